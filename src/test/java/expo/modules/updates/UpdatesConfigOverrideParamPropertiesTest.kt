/*
 * Checks the property descriptor for UpdatesModule.UpdatesConfigurationOverrideParam, which has
 * two properties: updateUrl at index 0 and requestHeaders at index 1, typed Map<String, String>.
 * Each property is read and written through the descriptor, and the descriptor uses an accessor
 * that dispatches on the property index.
 */
package expo.modules.updates

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatesConfigOverrideParamPropertiesTest {
    @Test
    fun readsAndWritesUpdateUrlAndRequestHeadersByIndex() {
        val descriptor = UpdatesConfigOverrideParamProperties.descriptor
        val (updateUrl, requestHeaders) = descriptor.properties
        assertEquals(listOf("updateUrl" to 0, "requestHeaders" to 1), descriptor.properties.map { it.name to it.index })
        // The headers type is compared as its raw classifier followed by the classifiers of its
        // two type arguments.
        assertEquals(listOf(Map::class, String::class, String::class),
            listOf(requestHeaders.type.classifier) + requestHeaders.type.arguments.map { it.type!!.classifier })

        val param = UpdatesModule.UpdatesConfigurationOverrideParam()
        updateUrl.set(param, Uri.parse("https://u.example/manifest"))
        requestHeaders.set(param, mapOf("channel" to "beta", "runtime" to "1.0"))
        assertEquals(Uri.parse("https://u.example/manifest"), param.updateUrl)
        assertEquals(mapOf("channel" to "beta", "runtime" to "1.0"), requestHeaders.get(param))

        val accessor = updateUrl.accessor
        // Index 2 is past the two declared properties, so the indexed getter throws. Writing a
        // String to the Uri-typed property fails its cast.
        assertThrows(IndexOutOfBoundsException::class.java) { accessor.`__pika$PropertyGet`(param, 2) }
        assertThrows(ClassCastException::class.java) { updateUrl.set(param, "https://not-a-uri") }
        // The failed set leaves the earlier Uri in place, read here directly through index 0.
        assertEquals(Uri.parse("https://u.example/manifest"), accessor.`__pika$PropertyGet`(param, 0))
    }
}
