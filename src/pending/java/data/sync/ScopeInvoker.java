package data.sync;

import Ni.q;

import bh.z_2;

/**
 * Calls target.Q with the unit value each time it is invoked.
 */
public final class ScopeInvoker implements sh.a_2 {
    public final q target;

    public ScopeInvoker(q target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return this.target.Q(z_2.a);
    }
}
