package app.network

/** The error a service answered. */
data class ServiceError(val text: String?)

/** A failed service call, with the service's own error when it sent one. */
class ServiceException(val serviceError: ServiceError?, message: String? = null) : Exception(message)
