// Stands in for the Expo modules package list that Expo's autolinking generates into an app
// (expo.modules.ExpoModulesPackageList; Expo is npm-only): no Expo package is linked in this build.
package packages

import expo.modules.core.interfaces.Package

class PackageList {
    companion object {
        @JvmStatic
        fun getPackageList(): List<Package> = emptyList()
    }
}
