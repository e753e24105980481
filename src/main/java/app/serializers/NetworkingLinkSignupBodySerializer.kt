/*
 * Converts NetworkingLinkSignupBody to and from kotlinx.serialization formats as a structure with
 * one non-optional element, bullets, a list of nullable strings. The list serializer is not fixed
 * here. It is read lazily from the class's childSerializers array, and childSerializers,
 * deserialize and serialize each take the entry at index 0 and cast it to the type they need.
 */
@file:[Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") OptIn(kotlinx.serialization.InternalSerializationApi::class)]
package app.serializers

object NetworkingLinkSignupBodySerializer : kotlinx.serialization.internal.GeneratedSerializer<NetworkingLinkSignupBody> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val serialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.stripe.android.dordevik.model.NetworkingLinkSignupBody", this, 1)
        serialDescriptor.addElement("bullets", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        // Reading .value forces the lazy entry, and the array's order must follow the descriptor's
        // element indices.
        return arrayOf(NetworkingLinkSignupBody.childSerializers[0].value as kotlinx.serialization.KSerializer<*>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): NetworkingLinkSignupBody {
        val desc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val beginStructure: kotlinx.serialization.encoding.CompositeDecoder = decoder.beginStructure(desc)
        // Bit mask of the elements that were present in the input
        var seenMask = 0
        var reading = true
        var bullets: List<String?>? = null
        // It is captured once so that every pass of the loop reads the same lazy entries.
        val childSerializerLazies = NetworkingLinkSignupBody.childSerializers
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(desc)
            // -1 is the value of CompositeDecoder.DECODE_DONE and means no elements remain.
            if (decodeElementIndex == -1) {
                reading = false
            } else {
                if (decodeElementIndex != 0) {
                    throw kotlinx.serialization.UnknownFieldException(decodeElementIndex)
                }
                // The cast is unchecked because the array stores star-typed serializers, and a
                // repeated key hands the earlier list back to the decoder.
                bullets = beginStructure.decodeSerializableElement(desc, 0, childSerializerLazies[0].value as kotlinx.serialization.KSerializer<List<String?>>, bullets)
                // Bit 0x1 records that bullets was read; for example, a mask of 0 becomes 1.
                seenMask = seenMask or 0x1
            }
        }
        beginStructure.endStructure(desc)
        // If the key never appeared, bullets is still null here and the mask stays 0.
        return NetworkingLinkSignupBody(
            seenMask,
            bullets
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, networkingLinkSignupBody : NetworkingLinkSignupBody)  {
        val desc: kotlinx.serialization.descriptors.SerialDescriptor = descriptor
        val beginStructure: kotlinx.serialization.encoding.CompositeEncoder = encoder.beginStructure(desc)
        // This writes bullets at index 0 with the same lazy serializer that deserialize uses, so
        // both directions agree on the list's format.
        beginStructure.encodeSerializableElement(
            desc,
            0,
            NetworkingLinkSignupBody.childSerializers[0].value as kotlinx.serialization.KSerializer<List<String?>>,
            networkingLinkSignupBody.bullets
        )
        beginStructure.endStructure(desc)
    }
}
