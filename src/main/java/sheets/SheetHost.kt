/*
 * Puts a sheet's content, given as a plain (Composer, Int) function, into a full-width Surface and
 * Column.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.lambdas.runComposable

/** Hosts a sheet's content on a full-width surface. */
class SheetHost {
    /**
     * The changed flags are not passed on: content gets the composer that is current inside the
     * Column, and 0.
     */
    fun Content(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) = composer.runComposable {
        Surface(Modifier.fillMaxWidth()) { Column { content(currentComposer, 0) } }
    }
}
