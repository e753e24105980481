// Stands in for the Yandex ad SDK's internal player-event handler of this name (not served here); plain: an event does nothing.
package yads;

public class w32 {
    public void a(hf4 event) {
    }

    public static void a(fq3 target, hf4 event) {
    }

    public static void a(pf0 target, hf4 event) {
    }

    public static void a(ms0 target, hf4 event) {
    }

    public static void a(o06 target, hf4 event) {
    }
}
