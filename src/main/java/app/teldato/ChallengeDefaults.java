/*
 * Holds one static DependencyFactory, built with argument 28 when the class is first initialised.
 */
package app.teldato;

import providers.DependencyFactory;

public abstract class ChallengeDefaults {
    public static final DependencyFactory dependencyFactory = new DependencyFactory(28);
}
