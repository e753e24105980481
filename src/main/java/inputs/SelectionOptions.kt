package inputs

/** Which choice of a list is picked. */
data class SelectionOptions(val selected: String?)
