package app.dispatch7

/** A form section whose element reports its field's current state. */
class FieldSection(val element: Element) {
    class Element(val stateProvider: () -> Any?)
}

/** A field's current value. */
class FieldState(val value: Any?)
