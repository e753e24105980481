/*
 * Presents a DelegateValue as an ItemSource by keeping it in a final field.
 */
package app.model;

import app.delegates.DelegateValue;

public final class ValueHolder implements ItemSource {
    public final DelegateValue value;

    public ValueHolder(final DelegateValue stub) {
        this.value = stub;
    }
}
