package builtins;

import Lh.A_2;

public final class ModuleDescriptorWrapper {
    /**
     * Fixed at construction; a null module is not rejected here.
     */
    public final A_2 module;

    public ModuleDescriptorWrapper(A_2 module) {
        this.module = module;
    }
}
