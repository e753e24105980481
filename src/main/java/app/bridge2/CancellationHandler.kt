package app.bridge2

/** The form sheet's presentation states (react-native-screens), in the order a sheet passes them. */
enum class CancellationHandler { INITIAL, PRESENTING, PRESENTED, DISMISSING, DISMISSED }
