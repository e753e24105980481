package app.webview

/** An event the bank-connection web view raises for its host. */
abstract class WebViewEvent
