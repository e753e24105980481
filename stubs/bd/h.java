// Stands in for the Play Integrity client's service provider (minified name; not served): the
// provider it is built from. Plain.
package bd;

public final class h {
    public final Object a;

    public h(Object a) {
        this.a = a;
    }
}
