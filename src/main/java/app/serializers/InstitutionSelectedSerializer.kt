/*
 * Converts InstitutionSelected to and from a structure with one required string field,
 * institution_name. deserialize reads the field into a local variable and records its presence in
 * a bit mask before building the object. serialize always writes the field.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InstitutionSelectedSerializer : GeneratedSerializer<InstitutionSelected> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.stripe.android.financialconnections.model.UserFacingEventResponse.InstitutionSelected", this, 1).apply {
    // Passing false marks this element as not optional.
    addElement("institution_name", false)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())
  override fun deserialize(decoder: Decoder): InstitutionSelected {
    var decoding: Boolean = true
    // bit mask of the fields that were present in the input
    var seen = 0
    var s: String? = null
    val composite = decoder.beginStructure(descriptor)
    // The loop stops when the decoder returns -1, and any index other than 0 throws
    // UnknownFieldException.
    while (decoding) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          s = composite.decodeStringElement(descriptor, 0)
          // Setting seen to 1 records that the key appeared. If it never appears, s stays null and
          // seen stays 0, and both are passed unchanged to InstitutionSelected.
          seen = 1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return InstitutionSelected(seen, s)
  }
  override fun serialize(encoder: Encoder, value: InstitutionSelected) {
    val serialDesc = descriptor
    val composite = encoder.beginStructure(serialDesc)
    // The field is written without a shouldEncodeElementDefault check because the descriptor marks
    // it as required.
    composite.encodeStringElement(serialDesc, 0, value.institutionName)
    composite.endStructure(serialDesc)
  }
}
