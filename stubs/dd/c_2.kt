// Stands in for react-native-screens' shrunk header option enum dd.c_2 (npm only).
package dd

enum class c_2 { OFF, ON }
