package app.selection

import app.menu.MenuItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A change of selection: the item now selected. */
data class SelectionEvent(val selected: Any?, val fromUser: Boolean)

/** What a selection screen reports to. */
fun interface SelectionCallbacks {
    fun onSelectionChanged(selection: Any?)
}

/** A selection screen's items and the selection changes it sees. */
class SelectionStateHolder(val events: Flow<Any?>) {
    val items = MutableStateFlow<Any?>(null)
}

/** Stores each collected item list in the holder (kind 0). */
class ItemsCollector(private val holder: SelectionStateHolder, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.items.value = value
    }
}

/** Maps a selection event to what it selected (kind 1). */
class SelectionMapper(val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? = (event as SelectionEvent).selected

    companion object {
        /** The confirmation option a selection stands for, or null when it stands for none. */
        fun toConfirmationOption(selection: Any?, configuration: Any?, linkConfiguration: Any?, options: Any?): Any? =
            (selection as? ConfirmableSelection)?.toConfirmationOption(configuration, linkConfiguration, options)
    }
}

/** A selection that can be confirmed: the option it confirms with, given the element's configuration. */
fun interface ConfirmableSelection {
    fun toConfirmationOption(configuration: Any?, linkConfiguration: Any?, options: Any?): Any?
}

/** Shows each collected selection on a menu entry (kind 0). */
class ModelCollector(private val model: MenuItemModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.selection = value
    }
}

/** Visibility changes gathered for one callback: key to visible. */
class VisibilityBatch(private val callback: (visible: List<Any?>, hidden: List<Any?>) -> Unit) {
    val visibility = LinkedHashMap<Any?, Boolean>()
    var dispatched = false

    fun onVisibilityChanged(visible: List<Any?>, hidden: List<Any?>) = callback(visible, hidden)
}
