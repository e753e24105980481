package results

/** What an input screen gives back. */
interface InputResult

/** Text was entered. */
class TextResult(@JvmField val text: String) : InputResult

/** Nothing was entered. */
class EmptyResult private constructor() : InputResult {
    companion object {
        @JvmField
        val INSTANCE = EmptyResult()
    }
}
