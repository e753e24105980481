/*
 * A composable lambda that draws a dropdown's entries in a column scope, one DropdownItem per
 * string. The selected index and the focus flag are shared states. Each item's
 * GloballyPositionedCallback writes into a shared coordinates Ref. The selected entry launches an
 * AccountUpdateCoroutine with the scroll state and that Ref. Each item receives a remembered
 * ItemSelectedAction carrying onSelect, its index and requestFocus.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.pincode

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import app.compose.lambdas.runComposable
import app.actions.ItemSelectedAction
import app.coroutines.AccountUpdateCoroutine
import app.layout.GloballyPositionedCallback
import kotlin.jvm.internal.Ref

/**
 * Content of a dropdown menu: one item per entry, with a scroll effect
 * attached to the selected entry.
 */
class DropdownMenuContent(
    val items: List<String>,
    val itemMinWidth: Long,
    val onSelect: DropdownSelectCallback,
    selectedIndex: MutableState<Int?>,
    val requestFocus: MutableState<Boolean>,
    val scrollState: ScrollState
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The same MutableState, exposed read-only, so this class reads the selection and never writes
     * it.
     */
    val selectedIndex: State<Int?> = selectedIndex

    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // The body is skipped only when the change flags report nothing new and the composer
        // permits skipping; otherwise every item is drawn again.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {

            // Shared between the items' position callbacks and the scroll effect.
            val menuCoords = Ref.ObjectRef<LayoutCoordinates?>()

            items.forEachIndexed { i, item ->

                val showDivider = Ref.BooleanRef()
                // Worked case: with selectedIndex 3, the bound is 2, so items 2 and up get true;
                // with no selection, null becomes -1, the bound is -2, and every item gets true.
                showDivider.element = i >= (selectedIndex.value ?: -1) - 1

                val selectedValue = selectedIndex.value
                // Selected and unselected entries open groups with different keys, so the
                // LaunchedEffect's slots exist only inside the selected entry's group.
                if (selectedValue == null || i != selectedValue) {
                    composer.startReplaceGroup(258805566)
                } else {
                    composer.startReplaceGroup(265540657)
                    val focusRequested = requestFocus.value
                    // The effect is keyed on the current requestFocus value, so it restarts
                    // whenever that flag changes.
                    composer.runComposable { LaunchedEffect(focusRequested, AccountUpdateCoroutine(scrollState, menuCoords, null, 15)) }
                }
                composer.endReplaceGroup()

                val isSelectedItem = selectedIndex.value == i

                val positionCallback = GloballyPositionedCallback(showDivider, menuCoords, 5)
                val itemPositionModifier = Modifier.onGloballyPositioned(positionCallback)

                // The remembered select action is rebuilt only when onSelect or the index changed
                // or the slot holds Composer.Empty; otherwise the cached one is reused.
                val onItemSelect = composer.changedInstance(onSelect) or composer.changed(i)
                var onSelectAction = composer.rememberedValue()
                if (onItemSelect || onSelectAction == Composer.Empty) {
                    onSelectAction = ItemSelectedAction(onSelect, i, requestFocus)
                    composer.updateRememberedValue(onSelectAction)
                }

                @Suppress("UNCHECKED_CAST")
                DropdownItemRenderer.DropdownItem(
                    item,
                    isSelectedItem,
                    itemMinWidth,
                    itemPositionModifier,
                    onSelectAction as () -> Unit,
                    composer,
                    0
                )

            }
        } else {
            // With unchanged inputs, the whole previous menu composition is kept.
            composer.skipToGroupEnd()
        }
    }
}
