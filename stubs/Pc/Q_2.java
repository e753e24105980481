// Stands in for a react-native-screens view (npm only) whose click the app forwards to a(); plain.
package Pc;

public class Q_2 {
    public static void a(Q_2 view) {
    }
}
