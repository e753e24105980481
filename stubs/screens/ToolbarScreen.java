// Stands in for react-native-screens' screen fragment (npm only): only its toolbar.
package screens;

public class ToolbarScreen {
    public Object toolbar;
}
