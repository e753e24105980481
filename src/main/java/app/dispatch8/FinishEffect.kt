/*
 * Carries a ParcelableModel result as a TextFieldFocusState view effect.
 */
package app.dispatch8

import paymentoptions.ParcelableModel

internal data class Finish(val result: ParcelableModel) : TextFieldFocusState
