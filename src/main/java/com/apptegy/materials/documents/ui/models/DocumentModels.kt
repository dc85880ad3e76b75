/*
 * Models the documents screen's folder tree and document details. DocumentFolder holds backend
 * DocumentDto values directly, and DocumentDetail and Owner mirror the fields of DocumentDto and
 * OwnerDto.
 */
package com.apptegy.materials.documents.ui.models

import remote.DocumentDto

/** A folder with its subfolders and documents; DocumentFolder() is the empty root. */
data class DocumentFolder(
    val folderId: Long = 0L,
    val name: String = "",
    val folders: List<DocumentFolder> = emptyList(),
    val documents: List<DocumentDto> = emptyList(),
)

data class Owner(val id: Long, val name: String, val email: String, val photoUrl: String?)

data class DocumentDetail(
    val id: Long,
    val name: String,
    val mimeType: String,
    val url: String,
    val iconUrl: String?,
    val description: String?,
    val modifiedDate: String,
    val owner: Owner,
    val accessLevel: String,
    val size: Long,
    val isShared: Boolean,
)
