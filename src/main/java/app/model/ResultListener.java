/*
 * Callback that receives a repository item and a result message together.
 */
package app.model;

import messages.ResultMessage;

import app.repository2.RepositoryItem;

public interface ResultListener {
    void onResult(final RepositoryItem item, final ResultMessage message);
}
