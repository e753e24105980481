// Stands in for React Native's internal class of this name (react-android is not served here); plain.
package com.facebook.react.uimanager;

public class O_2 {
}
