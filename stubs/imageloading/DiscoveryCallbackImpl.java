// Stands in for expo-image's image-view target (Expo is npm only), under the name the app's callers
// use: the load a result belongs to.
package imageloading;

public class DiscoveryCallbackImpl {
}
