package authentication

// Stands in for expo-secure-store's biometric authentication parts (Expo, npm only). Plain: the
// stand-in never asks for authentication.

class AuthenticationException(message: String?) : Exception(message)

class AuthenticationHelper

fun interface Completion {
    fun onComplete(result: Any?)
}
