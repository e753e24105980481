// Stands in for the Yandex ad SDK's class of this name (not served here), which app.payment.DispatchingComposable
// kinds 1-3 hand to the SDK's callbacks; plain, it holds nothing.
package yads;

public final class my3 {
}
