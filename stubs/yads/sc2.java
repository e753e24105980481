// Stands in for the Yandex ad SDK's internal class of this name (not served here); plain: applying it to a value yields nothing.
package yads;

public class sc2 {
    public Object a(fk5 input) {
        return null;
    }
}
