/*
 * Checks that four hand-written kotlinx.serialization serializers, plus one obtained from a
 * holder, decode sample JSON into the expected values and encode those values back to the same
 * JSON. A second test feeds each serializer missing required keys through the shared Json
 * instance. It also calls each serializer directly with a minimal decoder that names an element
 * index outside its descriptor, expecting the unknown-field error. The file-level opt-in covers
 * the internal and experimental serialization APIs these tests touch.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.serializers

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class PaneSerializersTest {
    /**
     * ignoreUnknownKeys lets decoding skip the extra "x" key in the first sample instead of
     * failing. Encoding only writes known fields, so the re-encoded JSON no longer has that key.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun serializersRoundTripTheirJson() {
        val pane = json.decodeFromString(AccountPickerPaneSerializer, """{"data_access_notice":"We read balances","x":1}""")
        assertEquals("We read balances", pane.dataAccessNotice)
        assertEquals("""{"data_access_notice":"We read balances"}""", json.encodeToString(AccountPickerPaneSerializer, pane))

        val display = json.decodeFromString(DisplaySerializer, """{"text":{"title":"Connect","body":"Pick a bank"}}""")
        assertEquals(SessionOwner("Connect", "Pick a bank"), display.text)
        // An empty object decodes with a null text, so that element is optional. A
        // default-constructed Display2 then encodes to an empty object, so a null text is not
        // written out.
        assertNull(json.decodeFromString(DisplaySerializer, "{}").text)
        assertEquals("{}", json.encodeToString(DisplaySerializer, Display2()))

        val selected = json.decodeFromString(InstitutionSelectedSerializer, """{"institution_name":"First Bank"}""")
        assertEquals(InstitutionSelected("First Bank"), selected)
        assertEquals("""{"institution_name":"First Bank"}""", json.encodeToString(InstitutionSelectedSerializer, selected))

        val body = json.decodeFromString(NetworkingLinkSignupBodySerializer, """{"bullets":["Fast","Safe"]}""")
        assertEquals(listOf("Fast", "Safe"), body.bullets)
        assertEquals("""{"bullets":["Fast","Safe"]}""", json.encodeToString(NetworkingLinkSignupBodySerializer, body))

        @Suppress("UNCHECKED_CAST")
        val holderSerializer = shared.SerializerHolder().serializer() as kotlinx.serialization.KSerializer<shared.SharedText>
        assertEquals("\"Hello\"", json.encodeToString(holderSerializer, shared.SharedText("Hello")))
        assertEquals(shared.SharedText("Hi"), json.decodeFromString(holderSerializer, "\"Hi\""))
    }

    @Test
    fun missingRequiredFieldsAndUnknownIndicesThrow() {
        // These two types have a required field, so an empty object fails with
        // MissingFieldException, whereas Display accepts an empty object.
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(InstitutionSelectedSerializer, "{}") }
        assertThrows(MissingFieldException::class.java) { json.decodeFromString(NetworkingLinkSignupBodySerializer, "{}") }
        for (serializer in listOf(AccountPickerPaneSerializer, DisplaySerializer, InstitutionSelectedSerializer, NetworkingLinkSignupBodySerializer)) {
            // Calling deserialize directly bypasses Json, so every serializer sees the same
            // out-of-range index and must reject it. The exception is matched by simple class name
            // only.
            val e = assertThrows(SerializationException::class.java) { serializer.deserialize(UnknownIndexDecoder()) }
            assertEquals("UnknownFieldException", e.javaClass.simpleName)
        }
    }

    /** A decoder whose input names an element index the descriptor does not have. */
    private class UnknownIndexDecoder : AbstractDecoder() {
        override val serializersModule = EmptySerializersModule()
        /**
         * Always answers 3, an index none of the four descriptors accepts, so the first element
         * read takes the unknown-field path.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 3
        /**
         * Returns itself so the serializer's structure reads go back through the overridden
         * decodeElementIndex.
         */
        override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this
    }
}
