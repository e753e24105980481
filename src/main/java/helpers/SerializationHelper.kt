package helpers

import app.provider.ValueSupplier
import expo.modules.core.interfaces.Package

/** Expo's package list, read once (`ValueSupplier` kind 20: sorted, empty when it can't be read). */
object SerializationHelper {
    @Suppress("UNCHECKED_CAST")
    private val packages: List<Package> by lazy { ValueSupplier(20).invoke() as List<Package> }

    @JvmStatic
    fun getPackageList(): List<Package> = packages
}
