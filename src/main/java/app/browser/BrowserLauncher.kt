package app.browser

/** Opens the browser for a payment's authentication, through its repository. */
class BrowserLauncher(val repository: Any)
