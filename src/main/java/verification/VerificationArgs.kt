package verification

/** What the verification host shows: the email the code went to. */
class VerificationArgs(@JvmField val email: String)
