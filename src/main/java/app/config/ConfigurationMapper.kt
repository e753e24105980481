package app.config

/** Hands an element's configuration on in the common form confirmation takes (the embedded element already keeps it so). */
object ConfigurationMapper {
    fun toCommon(configuration: Any?): Any? = configuration
}
