package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import app.compose.lambdas.runComposable

@OptIn(ExperimentalMaterialApi::class)
object SheetStateKt {
    /** A remembered bottom-sheet state, expanded unless [initial] says otherwise (bit 0 of [defaults]: take the default). */
    @JvmStatic
    fun rememberSheetState(initial: ModalBottomSheetValue?, composer: Composer, changed: Int, defaults: Int): ModalBottomSheetState =
        composer.runComposable { rememberModalBottomSheetState(if (defaults and 1 != 0 || initial == null) ModalBottomSheetValue.Expanded else initial) }
}
