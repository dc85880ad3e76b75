package sections

import javax.inject.Inject

/** Injected into the documents view model, which calls nothing on it. */
class GetCurrentSectionUseCase @Inject constructor()
