package app.di;

/**
 * Index 0 builds a new value on every get(). Every other index returns the same constant string.
 */
public final class Provider2 implements Vd.d {
    public final int index;

    public Provider2(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // read for its class-initialization side effect
                Ui.e dispatcher = Ni.M_2.a;
                return Ni.B_2.a(Si.o.a);
            default:
                return "";
        }
    }
}
