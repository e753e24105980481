/*
 * The code lives in Compose state, so readers recompose after update, the only writer, replaces
 * it.
 */
package elements

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Holds the verification code being typed. */
class CodeController {
    var code by mutableStateOf("")
        private set

    fun update(value: String) {
        code = value
    }
}
