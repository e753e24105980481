/*
 * Singleton appearance context that themes content with AppTheme, takes its color from the app
 * palette's primary, and routes back handling through a modal host.
 */
package payment.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import app.menu.ModalConfig
import app.menu.ModalHost
import app.theme.AppTheme
import app.theme.LocalAppColors

@Parcelize
public object LinkElement : ElementContext {

  @Composable
  override fun getColor(): Color = Color(LocalAppColors.current.primary.toULong())

  @Composable
  override fun Content(content: @Composable () -> Unit) {
    AppTheme(null) { content() }
  }

  @Composable
  override fun showBackHandler(show: Boolean, onBack: () -> Unit) {
    ModalHost(
      ModalConfig(false, !show, null, false),
      null,
      { onBack() },
    )
  }

  override fun onClear() {
    // No resources to free.
  }

  override fun toString(): String = "Link"

  /**
   * A single instance makes a constant hash consistent with equality.
   */
  override fun hashCode(): Int = 367777705
}
