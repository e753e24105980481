package substitution

/** A substitution of type parameters. */
class TypeSubstitutionRef
