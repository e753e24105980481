/*
 * Builds inline content for two annotated ranges: one points at a real 96×48 PNG written to a temp
 * file, the other at a missing file. The test then checks what lands in the host flow. Only the
 * loadable URL becomes a key. Its placeholder is the bitmap size divided by density 2, so 96×48 px
 * gives 48×24 sp. The completion callback runs exactly once.
 */
package app.text.inline

import android.graphics.Bitmap
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import org.robolectric.RuntimeEnvironment
import images.ImageLoaderImpl
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InlineContentBuilderTest {
    @Test
    fun loadedRangesBecomePlaceholdersSizedByDensity() = runBlocking {
        val png = File.createTempFile("inline", ".png")
        png.outputStream().use { Bitmap.createBitmap(96, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val good = "file://${png.absolutePath}"
        val ranges = arrayListOf(
            AnnotatedString.Range(good, 0, 1, "img"),
            AnnotatedString.Range("file:///no/such.png", 2, 3, "img"),
        )
        val host = MutableStateFlow<Map<String, InlineTextContent>>(emptyMap())
        var completed = 0
        val builder = InlineContentBuilder(
            ranges, host, { completed++ }, ImageLoaderImpl(RuntimeEnvironment.getApplication()),
            Density(2f), PlaceholderVerticalAlign.Center,
        )
        // coroutineScope waits for every child launched in it, so the assertions see the finished
        // map.
        coroutineScope { builder.build(this) }
        assertEquals(setOf(good), host.value.keys)
        val placeholder = host.value.getValue(good).placeholder
        assertEquals(48.sp, placeholder.width)
        assertEquals(24.sp, placeholder.height)
        // One completion for two ranges: the failed load adds no entry and no extra call.
        assertEquals(1, completed)
    }
}
