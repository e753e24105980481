package app.serializers

/** Whether an item may be selected: its settings must allow it and its status must not block it. */
data class SelectionState(val settings: SelectionSettings, val status: SelectionStatus)

/** The selection settings in force. */
data class SelectionSettings(val enabled: Boolean)

/** The item's status: a blocked one can't be selected. */
data class SelectionStatus(val blocked: Boolean)
