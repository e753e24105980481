package app.delegates

import androidx.compose.runtime.Composer

/** A screen part that draws itself on an explicit Composer; LambdaDispatcher (bridge2) 1 re-runs it. */
fun interface ContentHost {
    fun Content(changed: Int, composer: Composer)
}

/** As [ContentHost]; LambdaDispatcher (bridge2) 2 re-runs it. */
fun interface ContentFrame {
    fun Content(changed: Int, composer: Composer)
}

/** As [ContentHost]; LambdaDispatcher (bridge2) 3 re-runs it. */
fun interface ContentPanel {
    fun Content(changed: Int, composer: Composer)
}

/** As [ContentHost]; LambdaDispatcher (bridge2) 4 re-runs it. */
fun interface ContentSection {
    fun Content(changed: Int, composer: Composer)
}
