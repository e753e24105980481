/*
 * Stand-in for react-native-screens' stack presentation (npm only) under its shrunk name: the one
 * presentation the app names.
 */
package Pc;

public enum q {
    FORM_SHEET
}
