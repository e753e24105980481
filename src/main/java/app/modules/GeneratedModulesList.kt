package app.modules

import expo.modules.kotlin.ModulesProvider

/** The app's list of Expo modules, built reflectively by its no-argument constructor. */
class GeneratedModulesList : ModulesProvider {
    companion object
}
