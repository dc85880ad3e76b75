/*
 * Lets the user pick files or one image, type a description and send each picked item for upload,
 * with the picked names, button states, upload results and messages all driven by
 * AttachmentsViewModel. The pickers hand their URIs to processSelectedUris and processSingleUri.
 * onItemsSelected appends picked items to viewModel.items, and uploadAttachment removes each item
 * once its upload succeeds. The view model's flows are collected in the view's lifecycle scope, so
 * collection stops when the view is destroyed and starts again with a new view.
 */
package com.apptegy.attachments

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.attachments.coroutines.handleUploadState
import app.attachments.coroutines.processSelectedUris
import app.attachments.coroutines.processSingleUri
import app.attachments.coroutines.showAlertMessage
import app.attachments.coroutines.submitAttachmentMetadata
import app.attachments.coroutines.updateButtonStates
import com.apptegy.attachments.databinding.AttachmentsDialogBinding
import kotlinx.coroutines.launch
import model.AttachmentItem

/**
 * The attachments dialog: picks files (or one image), takes a description and uploads each picked
 * file to the section named by the ARG_SECTION_NAME argument; ARG_LOCKED locks the attach button.
 */
class AttachmentsBottomSheetDialog : DialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AttachmentsDialogBinding
    /**
     * Fetched on first use; ViewModelProvider keeps one instance per fragment, so the picked items
     * and description outlive a view recreation.
     */
    val viewModel: AttachmentsViewModel by lazy {
        ViewModelProvider(this, AttachmentsModule.factory).get(AttachmentsViewModel::class.java)
    }
    val dispatchers = CoroutineDispatchers()
    var uploading = false

    /**
     * Registered while the fragment is constructed, since registerForActivityResult must be called
     * before the fragment is created. GetMultipleContents gives an empty list when the user
     * cancels, and the handling runs in the fragment's scope rather than the view's.
     */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        lifecycleScope.launch { processSelectedUris(uris) }
    }
    /**
     * GetContent gives null when the pick is cancelled, and processSingleUri receives that null
     * unchanged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        lifecycleScope.launch { processSingleUri(uri) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttachmentsDialogBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments or no such key the button starts unlocked; copy keeps the current
        // isLoading.
        val locked = arguments?.getBoolean(ARG_LOCKED) ?: false
        viewModel.buttonState.value = viewModel.buttonState.value.copy(isLocked = locked)
        // The attach button accepts any file type, while the camera button restricts the picker to
        // images.
        binding.attachButton.setOnClickListener { pickFiles.launch("*/*") }
        binding.cameraButton.setOnClickListener { pickImage.launch("image/*") }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.submitButton.setOnClickListener { submit() }
        // uploadState has no replay, so a result emitted while no view is collecting is never
        // shown.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uploadState.collect { handleUploadState(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.buttonState.collect { updateButtonStates(it) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // messages replays its last entry, so a collector on a new view shows the last message
            // again. Successes show briefly and failures for longer.
            viewModel.messages.collect { (text, success) ->
                Toast.makeText(requireContext(), text, if (success) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
            }
        }
        // Each change to the list rewrites the text with one display name per line, and with an
        // empty text when nothing is picked.
        viewModel.items.asLiveData().observe(viewLifecycleOwner) { items ->
            binding.itemsText.text = items.joinToString("\n") { getDisplayName(it.uri) }
        }
    }

    private fun submit() {
        // The description is stored before any upload starts, because uploadAttachment reads it
        // when it creates each attachment.
        viewModel.description.value = binding.descriptionText.text.toString()
        // The list is read once here, so items picked after the tap are not sent by this submit.
        val items = viewModel.items.value
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty list gets an alert instead of any upload.
            if (items.isEmpty()) {
                showAlertMessage()
            } else {
                items.forEach { item -> submitAttachmentMetadata(item.tempFile.inputStream(), item.uri) }
            }
        }
    }

    fun onItemsSelected(items: List<AttachmentItem>) {
        // Appends to the earlier picks, so a URI picked twice appears twice.
        viewModel.items.value = viewModel.items.value + items
    }

    /** Closes the dialog once every picked item is uploaded. */
    fun onUploadFinished() {
        // uploadAttachment removes each item it uploads, so the dialog stays open while any failed
        // item is left.
        if (viewModel.items.value.isEmpty()) dismiss()
    }

    fun getDisplayName(uri: Uri): String =
        query(uri, OpenableColumns.DISPLAY_NAME) { it.getString(0) } ?: uri.lastPathSegment.orEmpty()

    /** The content's size in bytes, -1 when the provider doesn't tell. */
    fun getFileSize(uri: Uri): Long = query(uri, OpenableColumns.SIZE) { it.getLong(0) } ?: -1L

    /**
     * Reads one column of the first row. Gives null when the resolver returns no cursor, the
     * cursor has no row, or the value is null. use closes the cursor in every case.
     */
    private fun <T> query(uri: Uri, column: String, read: (android.database.Cursor) -> T): T? =
        requireContext().contentResolver.query(uri, arrayOf(column), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) read(it) else null
        }

    companion object {
        const val ARG_SECTION_NAME = "section_name"
        const val ARG_LOCKED = "locked"
    }
}
