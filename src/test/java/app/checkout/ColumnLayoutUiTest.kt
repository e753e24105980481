package app.checkout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Screens

/** The collecting screen's spinner column, drawn directly and through its restart lambda. */
@RunWith(RobolectricTestRunner::class)
class ColumnLayoutUiTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun spinners() = Screens.nodes(activity, false).count {
        it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
    }

    @Test
    fun spacedColumnShowsOneSpinnerAndItsRestartLambdaDrawsItAgain() {
        // The first composition runs as the view attaches; the looper isn't idled, since the
        // spinner's endless animation would keep it busy.
        activity.setContent {
            Column {
                ColumnLayoutUi.SpacedColumn(0, currentComposer)
                // Kind 0 re-runs SpacedColumn, the way the recomposer calls the stored restart block.
                ComposeImageLambda(0, 0, 0.toByte()).invoke(currentComposer, 0)
            }
        }
        assertEquals(2, spinners())
    }
}
