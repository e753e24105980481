// Stands in for react-native-screens' shrunk header-subview change listener cd.b_2 (npm only):
// m(reason) is told the header subviews changed; it keeps the reasons.
package cd

open class b_2 {
    val reasons = mutableListOf<Int>()

    fun m(reason: Int) {
        reasons += reason
    }
}
