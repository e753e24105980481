package deeplink

/** How a deep link is handled. */
enum class DeepLinkType { DIRECT_DEEPLINK, INTERMEDIATE_DEEPLINK }

/** Where a deep link leads. */
data class DeepLinkTarget(val url: String?)

/** A widget's deep link: whether it leads the screen, its label, its type and its target. */
data class DeepLinkState(val leading: Boolean, val label: String?, val type: DeepLinkType?, val target: DeepLinkTarget?) {
    companion object {
        /** The state with the flag, type and target handed; bit 1 of [mask] set keeps the label. */
        @JvmStatic
        fun copy(state: DeepLinkState, leading: Boolean, label: String?, type: DeepLinkType?, target: DeepLinkTarget?, mask: Int): DeepLinkState =
            DeepLinkState(leading, if (mask and 2 != 0) state.label else label, type, target)
    }
}
