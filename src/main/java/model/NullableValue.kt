package model

/** A string column value that was present; an absent one is a null NullableValue, never a wrapped null. */
data class NullableValue(val value: String)
