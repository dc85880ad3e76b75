/*
 * Carries the document id into and out of a Bundle under the key documentId.
 */
package com.apptegy.materials.documents.ui

import android.os.Bundle

/** The arguments of the document details screen. */
data class DocumentDetailsFragmentArgs(val documentId: String) {
    fun toBundle() = Bundle().apply { putString("documentId", documentId) }

    companion object {
        /**
         * Throws NullPointerException when the bundle has no documentId; the output of toBundle
         * reads back to equal args.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DocumentDetailsFragmentArgs(bundle.getString("documentId")!!)
    }
}
