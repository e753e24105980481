package builtins;

import Ih.O_2;
import Ih.P_2;

import Lh.L_2;
import Lh.b_2;
import Lh.v_2;

import ch.x;

import java.util.List;

import yi.z_2;

public final class CloneFunctionsProvider extends ri.h {
    public static final hi.e CLONE_NAME = hi.e.f("clone");

    public CloneFunctionsProvider(xi.l_2 storage, b_2 owner) {
        super(storage, owner);
    }

    @Override
    public final List h() {
        P_2 kind = O_2.R8;
        L_2 function = L_2.b1(this.b, CLONE_NAME, 1, kind);
        v_2 receiver = this.b.z0();
        z_2 returnType = oi.d.e(this.b).e();
        x emptyList = x.c;
        // The same empty list fills all three list arguments; modality is OPEN.
        function.d1(null, receiver, emptyList, emptyList, emptyList, returnType, Ih.z_2.OPEN, Ih.p.c);
        return com.google.android.gms.internal.auth.o.y(function);
    }
}
