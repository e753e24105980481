package functions

/** A compiled column-scoped composable lambda: (scope, composer, changed flags). */
typealias ComposableContent3 = (Any?, Any?, Any?) -> Any?
