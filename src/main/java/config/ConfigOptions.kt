package config

/** Options a file source is read with. */
data class ConfigOptions(val mimeTypes: List<String>, val multiple: Boolean)
