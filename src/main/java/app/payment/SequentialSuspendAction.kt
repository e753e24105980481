/*
 * Wraps a two-step sequence as a suspending function of CoroutineScope, so an instance can be
 * launched directly as a coroutine block.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import wallet.PaymentMethodItem

/** Runs [block], then hands [item] to [onItem]. */
public class SequentialSuspendAction(
  private val block: suspend () -> Unit,
  private val onItem: (PaymentMethodItem) -> Unit,
  private val item: PaymentMethodItem,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Every variant runs the same steps in the same order; onItem is reached only if block returns
    // without throwing.
    when (variant) {
      0 -> {
        this.block()
        this.onItem(item)
      }
      1 -> {
        this.block()
        this.onItem(item)
      }
      else -> {
        this.block()
        this.onItem(item)
      }
    }
  }
}
