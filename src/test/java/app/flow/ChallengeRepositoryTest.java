/*
 * Checks that InstanceFactory.provide builds one ChallengeRepositoryFlow on its first call and
 * hands the same object to every later caller and to SingletonHolder. It also checks that
 * CancelHandler closes its job once per invoke with either int argument and returns Unit.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ChallengeRepositoryTest {
    @Test
    public void everyCallerSharesTheFirstRepositoryAndTheHandlerClosesTheJobForBothKinds() {
        MenuController first = new MenuController() { };
        MenuController second = new MenuController() { };
        ChallengeRepositoryFlow repository = InstanceFactory.provide(first, null);
        // The second controller is ignored because provide returns the repository it already
        // holds, so getMenuController still yields first.
        assertSame(repository, InstanceFactory.provide(second, null));
        assertSame(first, repository.getMenuController());
        assertSame(repository, SingletonHolder.repository);

        // The one-element array lets the lambda count close calls: one handler gets a null cause
        // and one gets an exception, so two runs leave 2.
        int[] closed = new int[1];
        resources.ClosableList job = () -> closed[0]++;
        assertSame(kotlin.Unit.INSTANCE, new CancelHandler(job, 0).invoke(null));
        assertSame(kotlin.Unit.INSTANCE, new CancelHandler(job, 1).invoke(new IllegalStateException("failed")));
        assertEquals(2, closed[0]);
    }
}
