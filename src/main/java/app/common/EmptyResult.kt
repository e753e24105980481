package app.common

/** A result that holds nothing. */
object EmptyResult
