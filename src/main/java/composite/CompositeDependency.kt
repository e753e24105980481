package composite

import app.cvc.ui.SingletonHolder
import defaults.DefaultDependency

/** A default dependency paired with a shared holder (DependencyFactory kind 2). */
class CompositeDependency(@JvmField val dependency: DefaultDependency, @JvmField val holder: SingletonHolder)
