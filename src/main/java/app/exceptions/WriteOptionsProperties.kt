/*
 * Exposes the encoding and append properties of WriteOptions under indices 0 and 1 for
 * metadata-driven access. The metadata records encoding as an EncodingType reference and append as
 * a boolean. It passes this object as accessor, so each entry's index selects the matching branch
 * in the get and set methods.
 */
package app.exceptions

import expo.modules.filesystem.EncodingType
import expo.modules.filesystem.WriteOptions

/** Property metadata and index-based accessors for [WriteOptions]. */
public object WriteOptionsProperties: reflection.PropertyAccessor {
    @JvmField
    val metadata: reflection.ClassMetadata = reflection.ClassMetadata(
        WriteOptions::class.java,
        arrayOf(
            reflection.ArgumentSpec(annotations.UpdatesLogEntry::class.java, holders.ConverterHolder)
        ),
        arrayOf(
            reflection.PropertyMetadata("encoding", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.typeOf(
            EncodingType::class.java, false, null),
            0, this)
            , reflection.PropertyMetadata("append", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.booleanType,
            1, this)
        ),
        Array<markers.FieldMarker>(6, { markers.FieldMarker(0x18) })
    )

    override
    /**
     * Index 0 returns encoding and index 1 returns append boxed, while other indices throw
     * IndexOutOfBoundsException.
     */
    fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
      0 -> {
        (instance as WriteOptions).encoding
      }
      1 -> {
        (instance as WriteOptions).append
      }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override
    /**
     * Both casts are to non-null types, so a null value throws rather than clearing the field.
     */
    fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index)
        {
      0 -> (instance as WriteOptions).encoding = value as EncodingType
      1 -> (instance as WriteOptions).append = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
