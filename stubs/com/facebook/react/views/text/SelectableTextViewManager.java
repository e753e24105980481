// Stand-in for React Native's selectable text view manager, which the pinned react-android 0.81.5
// lacks: the plain text view manager.
package com.facebook.react.views.text;

public class SelectableTextViewManager extends ReactTextViewManager {
}
