/*
 * A Repository that only carries an InlineContentLambda; it has no behaviour of its own.
 */
package app.repository;

import app.ui.lambda.InlineContentLambda;

public final class RepositoryHolder implements Repository {
    public final InlineContentLambda repository;

    public RepositoryHolder(InlineContentLambda repository) {
        this.repository = repository;
    }
}
