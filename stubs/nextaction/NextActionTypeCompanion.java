// Stands in for the companion object of the payment SDK's StripeIntent.NextActionType.
package nextaction;

public final class NextActionTypeCompanion {
}
