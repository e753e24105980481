/*
 * Maps FileInfo's six properties to indices 0 through 5 and reads or writes them through
 * when-branches keyed by that index. Each metadata entry carries its index and this object as
 * accessor, so an index taken from the metadata selects the matching branch in both methods.
 * Adding or reordering a property means changing the metadata list and both when blocks together,
 * or indices will point at the wrong field. The metadata's marker array has ten entries, all built
 * with the same flag.
 */
package app.exceptions

import expo.modules.filesystem.FileInfo

/** Property metadata and index-based accessors for [FileInfo]. */
public object FileInfoProperties: reflection.PropertyAccessor {
    @JvmField
    val metadata: reflection.ClassMetadata = reflection.ClassMetadata(
        FileInfo::class.java,
        arrayOf(
            reflection.ArgumentSpec(annotations.UpdatesLogEntry::class.java, holders.ConverterHolder)
        ),
        arrayOf(
            reflection.PropertyMetadata("exists", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.booleanType,
            0, this)
            , reflection.PropertyMetadata("uri", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.stringType,
            1, this)
            , reflection.PropertyMetadata("md5", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.stringType,
            2, this)
            , reflection.PropertyMetadata("size", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.longType,
            3, this)
            , reflection.PropertyMetadata("modificationTime", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.longType,
            4, this)
            , reflection.PropertyMetadata("creationTime", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.longType,
            5, this)
        ),
        Array<markers.FieldMarker>(10, { markers.FieldMarker(0x18) })
    )

    override
    /**
     * Returns the selected property boxed as Any?. For example, index 3 yields size and index 0
     * yields exists. Indices outside 0..5 throw IndexOutOfBoundsException whose message is the
     * index.
     */
    fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
      0 -> {
        (instance as FileInfo).exists
      }
      1 -> {
        (instance as FileInfo).uri
      }
      2 -> {
        (instance as FileInfo).md5
      }
      3 -> {
        (instance as FileInfo).size
      }
      4 -> {
        (instance as FileInfo).modificationTime
      }
      5 -> {
        (instance as FileInfo).creationTime
      }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override
    /**
     * The value must already have the property's exact boxed type, since each branch casts without
     * converting.
     */
    fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index)
        {
      // exists is cast to non-null Boolean, so passing null throws instead of clearing it.
      0 -> (instance as FileInfo).exists = value as Boolean
      // This and the following setters cast to nullable types, so null clears the field. A wrong
      // boxed type, such as an Int for size, throws ClassCastException.
      1 -> (instance as FileInfo).uri = value as String?
      2 -> (instance as FileInfo).md5 = value as String?
      3 -> (instance as FileInfo).size = value as Long?
      4 -> (instance as FileInfo).modificationTime = value as Long?
      5 -> (instance as FileInfo).creationTime = value as Long?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
