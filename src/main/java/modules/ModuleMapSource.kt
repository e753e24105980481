package modules

/** Hands a package's native module infos over, keyed by module name. */
fun interface ModuleMapSource {
    fun getModules(): Map<*, *>
}
