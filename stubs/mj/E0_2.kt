// Stand-in for a renamed kotlinx MutableStateFlow; l sets its value. It hands on to kotlinx's own.
package mj

import kotlinx.coroutines.flow.MutableStateFlow

class E0_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun l(value: Any?) {
        this.value = value
    }
}
