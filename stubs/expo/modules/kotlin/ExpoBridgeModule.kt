// Stands in for Expo modules core's bridge module (npm-only): a(module) is the name it registers under.
package expo.modules.kotlin

class ExpoBridgeModule(@JvmField val name: String) {
    companion object {
        @JvmStatic
        fun a(module: ExpoBridgeModule): String = module.name
    }
}
