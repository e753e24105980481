package ji

/** kotlin-reflect's descriptor renderer options as the app's shrunk copy names them: a is the locked flag. */
class j {
    @JvmField
    var a: Boolean = false
}
