/*
 * Stand-in for the payment SDK's Shop Pay event (the SDK isn't served at the version the app
 * names): what the Shop Pay page reported, and whether it ends the flow.
 */
package shoppayevents

data class ShopPayEvent(val name: String, val finishes: Boolean = false)
