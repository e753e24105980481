// Stands in for the Yandex ad SDK's internal helper of this name (not served here); plain: it hands on the view's text.
package yads;

public final class s95 {
    private s95() {}

    public static Object a(android.widget.TextView view) {
        return view.getText();
    }
}
