package g3

/** React Native's view group under the name the shrinker gave it. */
typealias g = com.facebook.react.views.view.ReactViewGroup
