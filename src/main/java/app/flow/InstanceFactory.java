/*
 * Static provider for one process-wide ChallengeRepositoryFlow kept in SingletonHolder, created on
 * first request and locked on the holder's instance so concurrent first calls build it only once.
 */
package app.flow;

import dagger.internal.Factory;

public abstract class InstanceFactory implements Factory {
    // Lazily creates the shared repository with double-checked locking.
    public static ChallengeRepositoryFlow provide(MenuController menuController, com.google.firebase.messaging.t messaging) {
        SingletonHolder singletonHolder = SingletonHolder.instance;
        // An unlocked read of the volatile field is the fast path once the repository exists.
        ChallengeRepositoryFlow challengeRepositoryFlow = SingletonHolder.repository;
        if (challengeRepositoryFlow == null) {
            synchronized (singletonHolder) {
                // The field is re-read under the lock because another thread may have stored an
                // instance between the first check and acquiring the lock.
                challengeRepositoryFlow = SingletonHolder.repository;
                if (challengeRepositoryFlow == null) {
                    // Only the first successful caller's menuController and messaging are used.
                    // Later arguments are ignored once an instance exists.
                    challengeRepositoryFlow = new ChallengeRepositoryFlow(menuController, messaging);
                    SingletonHolder.repository = challengeRepositoryFlow;
                }
            }
        }
        return challengeRepositoryFlow;
    }
}
