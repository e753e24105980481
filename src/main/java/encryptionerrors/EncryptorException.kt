package encryptionerrors

/** A SecureStore encryption failure. */
class EncryptorException(message: String?, @JvmField val kind: Int) : Exception(message)
