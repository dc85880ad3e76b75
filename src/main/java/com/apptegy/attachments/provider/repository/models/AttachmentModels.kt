package com.apptegy.attachments.provider.repository.models

/** What the backend is told of a new attachment before its content is uploaded. */
data class CreateAttachmentRequestDTO(val fileName: String, val fileSize: Long, val description: String)

/** The new attachment: its id and the address its content is uploaded to. */
data class CreateAttachmentResponse(val id: String, val uploadUrl: String)
