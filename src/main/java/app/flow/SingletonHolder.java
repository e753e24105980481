/*
 * Static storage for the shared repository. Its volatile field makes a stored instance visible
 * across threads, and instance serves as the lock object.
 */
package app.flow;

public final class SingletonHolder {

    public static final SingletonHolder instance = new SingletonHolder();
    public static volatile ChallengeRepositoryFlow repository;
}
