package handlers

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's dismiss handler by [kind]; 21 hides the sheet in [scope] and then finishes the activity. */
@OptIn(ExperimentalMaterialApi::class)
class SheetHandlerLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val activity: Activity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            21 -> scope.launch {
                sheetState.hide()
                activity.finish()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
