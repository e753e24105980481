package streams

/** An item of the stream a sheet collector works through; app.shoppay.messaging.EmitContinuation holds the current one. */
interface StreamItem
