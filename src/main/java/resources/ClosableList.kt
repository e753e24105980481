package resources

/** A held resource (the challenge flow's job) that CancelHandler closes when the awaited work ends. */
interface ClosableList {
    fun close()
}
