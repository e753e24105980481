// Stands in for expo-updates' BSPatch (Expo modules are npm-only; the real one is a native binary
// patcher): applyPatch answers a non-zero status, no patch applied.
package expo.modules.updates

object BSPatch {
    @JvmStatic
    fun applyPatch(oldFilePath: String, newFilePath: String, patchFilePath: String): Int = -1
}
