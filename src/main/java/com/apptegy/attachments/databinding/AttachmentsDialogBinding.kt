/*
 * Binds the attachments dialog layout's description field, item list text and four buttons,
 * looking up each view once when the binding is made.
 */
package com.apptegy.attachments.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.apptegy.attachments.R

/** View binding of res/layout/attachments_dialog.xml. */
class AttachmentsDialogBinding private constructor(val root: View) {
    /**
     * Each lookup throws NullPointerException at construction if the layout lacks the id, so a
     * missing view fails when the dialog's view is created rather than at first use.
     */
    val descriptionText: EditText = root.findViewById<EditText>(R.id.description_text)!!
    val itemsText: TextView = root.findViewById<TextView>(R.id.items_text)!!
    val submitButton: Button = root.findViewById<Button>(R.id.submit_button)!!
    val cancelButton: Button = root.findViewById<Button>(R.id.cancel_button)!!
    val attachButton: Button = root.findViewById<Button>(R.id.attach_button)!!
    val cameraButton: Button = root.findViewById<Button>(R.id.camera_button)!!

    companion object {
        /**
         * Inflates without attaching to parent, so the fragment that returns root does the
         * attaching; parent only supplies layout parameters.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            AttachmentsDialogBinding(inflater.inflate(R.layout.attachments_dialog, parent, false))
    }
}
