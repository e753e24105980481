package app.repository2

import android.content.Context
import jb.ErrorReporter
import wc.ImageLoader

/** The payment repository over its API source, image loader, error reporter and context (SwitchingProvider case 6). */
class PaymentRepository(
    @JvmField val apiSource: ApiSource,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val errorReporter: ErrorReporter,
    @JvmField val context: Context,
)
