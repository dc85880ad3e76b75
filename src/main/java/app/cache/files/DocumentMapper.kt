package app.cache.files

import javax.inject.Inject

/**
 * Injected into the documents view models, which call nothing on it (FetchDocumentDetail only
 * takes it as a `with` receiver). Kept beside its callers until the app/cache/files folder builds.
 */
class DocumentMapper @Inject constructor()
