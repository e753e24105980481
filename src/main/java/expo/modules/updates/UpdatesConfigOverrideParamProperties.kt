/*
 * Gives a reflection layer indexed read and write access to the two properties of the update
 * configuration override parameter. It also holds a static descriptor of those properties, built
 * once when the companion initializes. The descriptor records each property's name, visibility,
 * argument specs, type and index. The getter and setter map index 0 to updateUrl and index 1 to
 * requestHeaders, so these indices must stay in step with the descriptor entries.
 */
package expo.modules.updates

import markers.FieldMarker
import reflection.ArgumentSpec
import reflection.ClassMetadata
import reflection.PropertyAccessor
import reflection.PropertyMetadata
import reflection.TypeFactory
import reflection.Visibility
import converters.UriConverter
import android.net.Uri
import com.google.android.gms.internal.auth.o
import annotations.UpdatesLogEntry

class UpdatesConfigOverrideParamProperties : PropertyAccessor {
  override fun `__pika$PropertyGet`(
    instance: Any?,
    index: Int,
  ): Any? {
    return when (index) {
      // Any index other than 0 or 1 throws IndexOutOfBoundsException carrying that index.
      0 -> (instance as UpdatesModule.UpdatesConfigurationOverrideParam).updateUrl
      1 -> (instance as UpdatesModule.UpdatesConfigurationOverrideParam).requestHeaders
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun `__pika$PropertySet`(
    instance: Any?,
    index: Int,
    value: Any?,
  ) {
    when (index) {
      // The value is cast before assignment, so a value of the wrong type throws
      // ClassCastException.
      0 -> (instance as UpdatesModule.UpdatesConfigurationOverrideParam).updateUrl = value as Uri
      1 -> (instance as UpdatesModule.UpdatesConfigurationOverrideParam).requestHeaders = value as Map<String, String>
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  companion object {
    @JvmField
    val descriptor: ClassMetadata

    init {
      // One accessor instance is shared by both properties
      val accessor = UpdatesConfigOverrideParamProperties()
      val converters = emptyMap<String, Any?>()
      val classArguments = arrayOf(ArgumentSpec(UpdatesLogEntry::class.java, converters))
      // The property order and the index argument of each entry match the when branches of the
      // getter and setter.
      val properties =
        arrayOf(
          PropertyMetadata(
            "updateUrl",
            Visibility.PUBLIC,
            arrayOf(ArgumentSpec(UriConverter::class.java, converters)),
            TypeFactory.typeOf(Uri::class.java, false, null),
            0,
            accessor,
          ),
          PropertyMetadata(
            "requestHeaders",
            Visibility.PUBLIC,
            arrayOf(ArgumentSpec(UriConverter::class.java, converters)),
            TypeFactory.parameterizedTypeOf(
              Map::class.java,
              false,
              o.z(arrayOf(TypeFactory.stringArgument, TypeFactory.stringArgument)),
            ),
            1,
            accessor,
          ),
        )
      descriptor =
        ClassMetadata(
          UpdatesModule.UpdatesConfigurationOverrideParam::class.java,
          classArguments,
          properties,
          Array(7) { FieldMarker(24) },
        )
    }
  }
}
