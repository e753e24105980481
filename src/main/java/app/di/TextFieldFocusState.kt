package app.di

import kotlin.coroutines.Continuation

/** A step run as a suspend call; ResumableCall is its frame and re-enters execute when resumed. */
interface TextFieldFocusState {
    fun execute(first: Any?, second: Any?, continuation: Continuation<Any?>): Any?
}
