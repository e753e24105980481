/*
 * Makes a DelegateItem available as an ItemSource by holding it unchanged.
 */
package app.model;

import app.delegates.DelegateItem;

public final class ItemHolder implements ItemSource {
    public final DelegateItem item;

    public ItemHolder(final DelegateItem item) {

        this.item = item;
    }
}
