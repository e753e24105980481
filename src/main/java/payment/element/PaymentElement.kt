/*
 * Appearance context built on an Appearance value: it themes content with ElementTheme, uses the
 * Material primary color, and releases the appearance when cleared.
 */
package payment.element

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.repository2.Appearance
import customization.release
import kotlinx.parcelize.Parcelize
import androidx.activity.compose.BackHandler
import style.ElementTheme

@Parcelize
public data class PaymentElement(
  public val appearance: Appearance,
) : ElementContext {

  @Composable
  override fun getColor(): Color = MaterialTheme.colors.primary

  @Composable
  override fun Content(content: @Composable () -> Unit) {
    ElementTheme { content() }
  }

  @Composable
  override fun showBackHandler(show:Boolean, onBack: () -> Unit) {
    // The back handler intercepts back presses only while show is true.
    BackHandler(show) { onBack() }
  }

  override fun onClear() {
    appearance.release()
  }
}
