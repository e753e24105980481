// Stands in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding (not served here), under the
// minified name b the app calls: inflates the binding once, shows its root through AndroidView, runs
// update on it after each composition and onRelease when it leaves the composition.
@file:JvmName("AndroidViewBindingKt")

package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

@Composable
@JvmName("b")
fun <T : ViewBinding> AndroidViewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    modifier: Modifier,
    onRelease: T.() -> Unit,
    update: T.() -> Unit,
) {
    val binding = remember { arrayOfNulls<ViewBinding>(1) }
    @Suppress("UNCHECKED_CAST")
    AndroidView(
        factory = { context -> factory(LayoutInflater.from(context), FrameLayout(context), false).also { binding[0] = it }.root },
        modifier = modifier,
        onRelease = { (binding[0] as T).onRelease() },
        update = { (binding[0] as T).update() },
    )
}
