package rules

/** A rule a field's value is checked against. */
interface ValidationRule
