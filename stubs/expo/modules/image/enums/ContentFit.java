// Stands in for expo-image's contentFit values (Expo is npm only).
package expo.modules.image.enums;

public enum ContentFit {
    Contain, Cover, Fill, None, ScaleDown
}
