/*
 * Holds four dp insets as a parcelable value, with one preset of fixed numbers and one copied from
 * the theme's form insets.
 */
package app.repository2

import android.os.Parcelable
import app.theme.ThemeDefaults
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Insets2(
    val startDp: Float,
    val topDp: Float,
    val endDp: Float,
    val bottomDp: Float,
) : Parcelable {
    /**
     * The printed name is Insets, not the class name that the data-class default would show.
     */
    override fun toString(): String {
        return "Insets(startDp=$startDp, topDp=$topDp, endDp=$endDp, bottomDp=$bottomDp)"
    }

    companion object {
        val defaultInsets = Insets2(
            startDp = 20f,
            topDp = 0f,
            endDp = 20f,
            bottomDp = 40f
        )

        /**
         * Built once when the companion object is first initialized, so it holds the values
         * ThemeDefaults.formInsets had at that moment.
         */
        val themeInsets: Insets2 = with(ThemeDefaults.formInsets) {
            Insets2(
                startDp = start,
                topDp = top,
                endDp = end,
                bottomDp = bottom,
            )
        }
    }
}
