/*
 * Holds the documents screens' shared dependencies and the factory that builds their view models.
 * The same backend, state flows and IO dispatcher go into every view model the factory creates, so
 * those view models share user, ward and class state.
 */
package com.apptegy.materials.documents.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.files.DocumentMapper
import app.materials.documents.DocumentDetailViewModel
import app.materials.documents.DocumentPreviewViewModel
import app.materials.documents.DocumentsViewModel
import classes.ClassesRepository
import directory.GetDirectoryUseCase
import directory.SearchDirectoryUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.SharedPreferencesManager
import remote.DocumentsBackend
import remote.DocumentsRepository
import schools.GetCurrentSchoolUseCase
import sections.GetCurrentSectionUseCase
import users.GetCurrentUserUseCase
import wards.GetCurrentWardUseCase
import wards.Ward

/** Builds the documents screens' view models with what they depend on. */
object DocumentsModule {
    /**
     * A var read on each create call, so replacing it affects only view models built afterwards.
     */
    var backend = DocumentsBackend()
    /**
     * Starts null until something sets it.
     */
    val currentUser = MutableStateFlow<String?>(null)
    val currentWard = MutableStateFlow<Ward?>(null)
    val classes = MutableStateFlow<List<String>?>(null)
    val dispatcher: CoroutineContext = Dispatchers.IO

    val factory = object : ViewModelProvider.Factory {
        // Matches the exact requested class. Any other class, subclasses included, throws
        // IllegalArgumentException with the class name.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
            when (modelClass) {
                DocumentsViewModel::class.java -> DocumentsViewModel(
                    ClassesRepository(classes), GetDirectoryUseCase(backend), SearchDirectoryUseCase(),
                    DocumentMapper(), SharedPreferencesManager(), GetCurrentUserUseCase(currentUser),
                    GetCurrentWardUseCase(currentWard), GetCurrentSchoolUseCase(), GetCurrentSectionUseCase(),
                )
                // Gets Dispatchers.IO and a repository over the shared backend.
                DocumentDetailViewModel::class.java ->
                    DocumentDetailViewModel(DocumentsRepository(backend), DocumentMapper(), dispatcher)
                DocumentPreviewViewModel::class.java -> DocumentPreviewViewModel()
                else -> throw IllegalArgumentException("Unknown view model ${modelClass.name}")
            },
        )!!
    }
}
