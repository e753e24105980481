/*
 * Converts Display2 to and from a structure with one optional, nullable field named text, whose
 * value goes through TextSerializer. deserialize loops over element indices until the decoder
 * reports the end. serialize leaves the field out when it is null and defaults are not requested.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DisplaySerializer : GeneratedSerializer<Display2> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.Display", this, 1).apply {
    addElement("text", true)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(TextSerializer.nullable)
  override fun deserialize(decoder: Decoder): Display2 {
    var decoding: Boolean = true
    // bit mask of the fields that were present in the input
    var seen = 0
    var text: SessionOwner? = null
    val composite = decoder.beginStructure(descriptor)
    while (decoding) {
      // Index -1 ends the loop, and any index other than 0 throws UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          text = composite.decodeNullableSerializableElement(descriptor, 0, TextSerializer, text)
          // Sets bit 0 of the mask. So {"text":null} gives seen 1 and {} gives seen 0, even though
          // text is null in both cases.
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return Display2(seen, text)
  }
  override fun serialize(encoder: Encoder, value: Display2) {
    val serialDesc = descriptor
    val text: SessionOwner? = value.text
    val composite = encoder.beginStructure(serialDesc)
    // Under default Json settings shouldEncodeElementDefault returns false, so a null text is left
    // out and the output is {}.
    if (composite.shouldEncodeElementDefault(serialDesc, 0) || text != null) {
      composite.encodeNullableSerializableElement(serialDesc, 0, TextSerializer, text)
    }
    composite.endStructure(serialDesc)
  }
}
