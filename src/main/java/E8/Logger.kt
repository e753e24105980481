package E8

/**
 * The payment SDK's logger type under its shrunk name; app.checkout.ServiceFactory.resolveLogger picks one of E8.Loggers's two.
 * The payment launcher's graph reads it as analytics.Analytics (its view-model factory) and logging.Analytics
 * (app.checkout.DependencyFactory kind 1); neither of E8.Loggers's loggers writes anything.
 */
interface Logger : analytics.Analytics, logging.Analytics {
    override fun log(message: String) {}
}
