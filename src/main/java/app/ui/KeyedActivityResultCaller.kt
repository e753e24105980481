/*
 * Registers activity-result contracts under keys built from a fixed prefix and the contract's
 * class name, so one caller holds one registration per contract class.
 */
package app.ui

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract

class KeyedActivityResultCaller(val key: String, val registryOwner: ActivityResultRegistryOwner) : ActivityResultCaller {
    override fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        // With key "pick" and a contract class named a.b.C, the registry key is "pick_a.b.C". Two
        // contracts of the same class under one key therefore share that registry key.
        return registryOwner.activityResultRegistry.register("${key}_${contract.javaClass.name}", contract, callback)
    }

    /** The same key, in the registry given instead of the owner's. */
    override fun <I, O> registerForActivityResult(contract: ActivityResultContract<I, O>, registry: ActivityResultRegistry, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        registry.register("${key}_${contract.javaClass.name}", contract, callback)
}
