package reporting

/** Error events the SDK reports. */
enum class ErrorEvent {
    TAP_TO_ADD_LOCATION_PERMISSIONS_FAILURE,
    PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND,
}
