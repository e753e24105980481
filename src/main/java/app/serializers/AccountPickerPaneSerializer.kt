/*
 * Converts AccountPickerPane to and from any kotlinx.serialization format as a structure with one
 * element, data_access_notice, whose text is handled by TextSerializer. The init block builds the
 * descriptor first. Both deserialize and serialize open and close a structure against that
 * descriptor, and deserialize loops over element indices until the decoder reports the end.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.serializers

import app.text.TextSerializer
import kotlinx.serialization.encoding.CompositeDecoder

object AccountPickerPaneSerializer : kotlinx.serialization.internal.GeneratedSerializer<AccountPickerPane> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    init {
        // The last argument, 1, is the element count, so exactly one addElement call must follow,
        // and it becomes index 0.
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.stripe.android.dordevik.model.AccountPickerPane", this, 1)
        serialDescriptor.addElement("data_access_notice", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // The order here follows the descriptor's element indices, so TextSerializer at position 0
        // serves data_access_notice.
        return arrayOf(TextSerializer)
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): AccountPickerPane {
        val desc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val beginStructure: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(desc)
        var reading = true
        var dataAccessNotice: String? = null
        // Bit mask of the elements that were present in the input
        var seenMask = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            // DECODE_DONE ends the object.
            if (decodeElementIndex == CompositeDecoder.DECODE_DONE) {
                reading = false
            } else {
                // Index 0 is the only element the descriptor lists, so any other index is
                // rejected.
                if (decodeElementIndex != 0) {
                    throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
                // The earlier value is passed back so the decoder can merge or replace it if the
                // key repeats.
                dataAccessNotice = beginStructure.decodeSerializableElement(desc, 0, TextSerializer, dataAccessNotice)
                seenMask = 1
            }
        }
        beginStructure.endStructure(desc)
        // The presence mask goes to the constructor along with the decoded text, which stays null
        // if the key never appeared.
        return AccountPickerPane(
            seenMask,
            dataAccessNotice
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value : AccountPickerPane) {
        val desc = descriptor
        val beginStructure: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(desc)
        beginStructure.encodeSerializableElement(desc, 0, TextSerializer, value.dataAccessNotice)
        beginStructure.endStructure(desc)
    }

}
