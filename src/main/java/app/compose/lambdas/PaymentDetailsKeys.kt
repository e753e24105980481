package app.compose.lambdas

/** The Link screen's payment-details destination: the route its navigation starts at. */
class PaymentDetailsKeys(val route: String)
