package app.callbacks

/** No-argument callbacks picked by kind; kind 28 (the loading previews' retry) does nothing. */
class CallbackLambda(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
