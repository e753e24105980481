// Stands in for react-native-screens' top screen fragment (npm only): its menu handler and menu selection; plain.
package screens;

public class ScreenController {
    public Object menuHandler;

    public void selectMenuItem(Object toolbar, String menuItemId, Object extra) {
    }
}
