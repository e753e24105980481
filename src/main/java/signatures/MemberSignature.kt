package signatures

/** A JVM member signature: a method's name and descriptor, or a field's name#descriptor. */
data class MemberSignature(val signature: String)
