/*
 * Holds one ComposeHost reference in a final field set at construction.
 */
package payments.ui.lambdas;

import host.ComposeHost;

public final class LocalValueHolder {
    public final ComposeHost value;

    public LocalValueHolder(ComposeHost composeHost) {
        this.value = composeHost;
    }
}
