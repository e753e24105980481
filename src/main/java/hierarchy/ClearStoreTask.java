/*
 * Clears the shared holder's value in the background, then lets the base class advance the queue
 * with a null result.
 */
package hierarchy;

import state.ComposeStateHolder;

public final class ClearStoreTask extends AsyncResultTask {
    @Override
    public final Object doInBackground(Object[] args) {
        this.store.value = null;
        return null;
    }

    public ClearStoreTask(ComposeStateHolder composeStateHolder) {
        super(composeStateHolder);
    }
}
