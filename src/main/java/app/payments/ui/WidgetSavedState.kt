/*
 * Saves a view's state into a Parcel as the parent state followed by a ConfigureFailure, with
 * value equality over both parts. A shared creator class rebuilds it.
 */
package app.payments.ui

import parcel.SavedStateCreator

class WidgetSavedState(
    superState: android.os.Parcelable?,
    val state: app.payments.ui.ConfigureFailure
) : android.view.View.BaseSavedState(superState) {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        // The parent state is written before the ConfigureFailure, and the creator must read them
        // back in that same order.
        out.writeParcelable(superState, flags)
        state.writeToParcel(out, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.payments.ui.WidgetSavedState) return false
        if (superState != other.superState) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // A null parent state hashes as 0, matching equals, which treats two null parent states as
        // equal.
        var result = superState?.hashCode() ?: 0
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedState(superSavedState=$superState, " +
                "state=$state)"
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.payments.ui.WidgetSavedState> = SavedStateCreator(20)
    }
}
