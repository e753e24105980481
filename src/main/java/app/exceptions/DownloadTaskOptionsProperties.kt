/*
 * Describes the single headers property of DownloadTaskOptions and reads or writes it by numeric
 * index. The metadata lists headers at index 0 with a String-to-String map type. It passes this
 * object as the property's accessor, so code holding the metadata routes gets and sets back
 * through the two when-based methods below.
 */
package app.exceptions

import expo.modules.filesystem.DownloadTaskOptions

/** Property metadata and index-based accessors for [DownloadTaskOptions]. */
public object DownloadTaskOptionsProperties: reflection.PropertyAccessor {
    @JvmField
    val metadata: reflection.ClassMetadata = reflection.ClassMetadata(
        DownloadTaskOptions::class.java,
        arrayOf(
            reflection.ArgumentSpec(annotations.UpdatesLogEntry::class.java, holders.ConverterHolder)
        ),
        arrayOf(
            reflection.PropertyMetadata("headers", 
            reflection.Visibility.PUBLIC, arrayOf(
                reflection.ArgumentSpec(converters.UriConverter::class.java, holders.ConverterHolder)), reflection.TypeFactory.parameterizedTypeOf(
            Map::class.java,
            true,
            com.google.android.gms.internal.auth.o.z(
            reflection.TypeFactory.stringArgument, reflection.TypeFactory.stringArgument
            )),
            0, this)
        ),
        reflection.InlineContentLambda.sharedMarkers
    )

    override
    /**
     * Index 0 returns headers, and any other index throws IndexOutOfBoundsException with the index
     * as its message. A non-DownloadTaskOptions instance fails the cast with ClassCastException.
     */
    fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
      0 -> {
        (instance as DownloadTaskOptions).headers
      }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override
    fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index)
        {
      // Null and any Map pass this cast, because the key and value types are not checked at
      // runtime. A non-Map value throws ClassCastException.
      0 -> (instance as DownloadTaskOptions).headers = value as Map<String, String>?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

}
