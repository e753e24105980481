package builtins;

import java.util.List;

public final class WarningListSupplier implements sh.a_2 {
    public final int kind;
    public final Hh.p owner;

    public WarningListSupplier(Hh.p owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind 0 builds the warning annotation list
        if (this.kind != 0) {
            // Any nonzero kind skips the warning and returns this result directly.
            return this.owner.a.g_2.e();
        }
        // A new warning is built on every call with kind 0; nothing is cached.
        Jh.e warning = Jh.e.a(this.owner.a.g_2, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING");
        List list = com.google.android.gms.internal.auth.o.y(warning);
        if (list.isEmpty()) {
            return Jh.g.a;
        }
        return new Jh.i_2(list, 0);
    }
}
