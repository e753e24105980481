package theming

/** A themed view's mode; INHERIT takes the parent's theme. */
enum class ThemeMode { INHERIT }
