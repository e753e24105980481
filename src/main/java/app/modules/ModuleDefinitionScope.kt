package app.modules

import kotlinx.coroutines.CoroutineScope

/** A native module's app context: the scope its coroutines run in. */
class ModuleAppContext(val scope: CoroutineScope)

/** A native module. */
class NativeModule(val appContext: ModuleAppContext)

/** Where a module's definition runs. */
class ModuleDefinitionScope(val module: NativeModule)
