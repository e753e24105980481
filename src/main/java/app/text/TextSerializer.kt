/*
 * Encodes and decodes a model's text field as a plain string, passing the value through unchanged
 * in both directions.
 */
package app.text

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A text field of a model, kept as the string the response holds. */
object TextSerializer : KSerializer<String> {
    /**
     * The primitive STRING kind makes formats write the field as a bare string under this serial
     * name.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.text.Text", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String = decoder.decodeString()

    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
