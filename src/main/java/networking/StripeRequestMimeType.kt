package networking

/** The content type of an API request's body. */
enum class StripeRequestMimeType(val code: String) {
    Form("application/x-www-form-urlencoded"),
    MultipartForm("multipart/form-data"),
    Json("application/json"),
}
