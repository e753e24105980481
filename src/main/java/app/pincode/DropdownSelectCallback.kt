package app.pincode

/** Told which entry of a dropdown menu was chosen, by index. */
fun interface DropdownSelectCallback {
    fun onSelect(index: Int)
}
