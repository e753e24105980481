// Stands in for the Play Integrity client's component providers (minified name; not served): the
// providers it is built from. Plain: built with kind 23 it provides the integrity manager stand-in,
// otherwise itself.
package fg;

public final class l_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public l_2(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Object get() {
        return Integer.valueOf(23).equals(c) ? new s5.c_2() : this;
    }
}
