package media

/** Decorates events with a value it keeps; reset forgets it. */
open class EventDecorator {
    var value: Any? = null
        private set

    fun decorate(value: Any?) {
        this.value = value
    }

    fun reset() {
        value = null
    }
}
