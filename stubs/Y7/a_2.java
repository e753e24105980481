// Stands in for react-native-pager-view's internal class of this name (npm-only); plain.
package Y7;

public class a_2 {
}
