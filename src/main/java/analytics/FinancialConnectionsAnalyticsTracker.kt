package analytics

/** Sends the flow's analytics events. */
interface FinancialConnectionsAnalyticsTracker
