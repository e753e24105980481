package app.display

/** A value shown under a label; callers print the value. */
class LabeledValue(val value: Any?)
