// Stands in for a react-native-screens view (npm only) whose click the app forwards to k(); plain.
package Pc;

public class k0_2 {
    public static void k(k0_2 view) {
    }
}
