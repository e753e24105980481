package manage

/** The manage screen's state: the saved methods, the selected one, and whether the customer is done. */
data class ManageState(val methods: List<String>, val selected: String?, val done: Boolean)
