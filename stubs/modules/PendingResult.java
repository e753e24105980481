// Stands in for Expo modules core's pending promise (npm only); plain.
package modules;

public class PendingResult {
}
