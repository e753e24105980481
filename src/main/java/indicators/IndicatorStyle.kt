package indicators

/** The indicator drawn beside a timed image. */
enum class IndicatorStyle { None, Spinner }
