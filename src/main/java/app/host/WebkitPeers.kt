@file:JvmName("WebkitPeers")

package app.host

import androidx.webkit.internal.NavigationImpl
import androidx.webkit.internal.PageImpl
import androidx.webkit.internal.WebViewRenderProcessImpl
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface

// androidx.webkit makes the navigation and page peers only through private constructors and keeps
// their boundary interface in non-public fields; the peer-creating callables the shrinker merged into
// TaskCallable (kinds 6 to 8) reach them here.

/** A navigation peer not yet bound to its boundary interface. */
fun newNavigation(): NavigationImpl =
    NavigationImpl::class.java.getDeclaredConstructor(WebViewNavigationBoundaryInterface::class.java)
        .apply { isAccessible = true }.newInstance(null)

/** A page peer wrapping [boundInterface]. */
fun newPage(boundInterface: WebViewPageBoundaryInterface): PageImpl =
    PageImpl::class.java.getDeclaredConstructor(WebViewPageBoundaryInterface::class.java)
        .apply { isAccessible = true }.newInstance(boundInterface)

/** Binds a navigation peer to its boundary interface. */
fun bind(navigation: NavigationImpl, boundInterface: WebViewNavigationBoundaryInterface) {
    NavigationImpl::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.set(navigation, boundInterface)
}

/** Binds a render-process peer to its boundary interface. */
fun bind(renderProcess: WebViewRenderProcessImpl, boundInterface: WebViewRendererBoundaryInterface) {
    WebViewRenderProcessImpl::class.java.getDeclaredField("mBoundaryInterface").apply { isAccessible = true }
        .set(renderProcess, boundInterface)
}
