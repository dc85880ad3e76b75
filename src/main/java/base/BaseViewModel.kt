package base

import androidx.lifecycle.ViewModel

/** The app's view models extend this one. */
abstract class BaseViewModel : ViewModel()
