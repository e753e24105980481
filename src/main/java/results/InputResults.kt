package results

/** What an input screen gives back. */
interface InputResult

/** Text was entered. */
class TextResult(@JvmField val text: String) : InputResult

/** Nothing was entered; as a pane's result step: nothing yet, the step loads. */
class EmptyResult private constructor() : ResultState(), InputResult {
    companion object {
        @JvmField
        val INSTANCE = EmptyResult()
    }
}
