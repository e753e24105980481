// Stands in for Expo's expo.modules.core.ModulePriorities (expo-modules-core, npm-only): the priority
// a package's class name gives it in the package list. Plain: no package has a priority here.
package naming

object ClassNames {
    @JvmStatic
    fun nameKey(className: String?): Int = 0
}
