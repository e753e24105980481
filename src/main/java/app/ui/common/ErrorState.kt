package app.ui.common

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics

/** Marks a field as in error for accessibility, with its message (empty when none is given). */
fun Modifier.errorState(isError: Boolean, message: String?): Modifier =
    if (isError) this.semantics { error(message ?: "") } else this
