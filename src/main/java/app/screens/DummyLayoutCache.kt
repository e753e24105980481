package app.screens

/** The header sizes react-native-screens measured on its dummy layout; EMPTY before measuring. */
data class DummyLayoutCache(val toolbarHeight: Float, val titleFontSize: Float) {
    companion object {
        @JvmField val EMPTY = DummyLayoutCache(0f, 0f)
    }
}
