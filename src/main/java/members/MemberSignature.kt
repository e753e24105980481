package members

/** A JVM member signature, under the name the property helpers use. */
typealias MemberSignature = signatures.MemberSignature
