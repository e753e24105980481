// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: it has no text.
package yads;

public class jt3 {
    public static String a(jt3 target) {
        return null;
    }
}
