package app.composeui

import androidx.compose.runtime.Composer

/** Content drawn inline in a composition: the (Composer, changed) body NavigationEffectBlock.content runs. */
class InlineContentLambda(@JvmField val body: (Composer, Int) -> Unit)
