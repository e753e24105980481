// Stands in for Expo's expo.modules.core.interfaces.Package (expo-modules-core, npm-only): a package
// of Expo modules, named here only as the element type of the package list.
package expo.modules.core.interfaces;

public interface Package {
}
