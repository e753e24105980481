package results

/** The lambda groups' return value: hands on kotlin.Unit. */
object Outcome { @JvmField val instance = Unit }
