package queue;

import hierarchy.AsyncResultTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the hierarchy tasks one at a time, in the order they were added: a finished task clears
 * currentTask and calls runNext.
 */
public final class CardSubmitUseCase {
    public AsyncResultTask currentTask;
    private final ArrayDeque<AsyncResultTask> queue = new ArrayDeque<>();
    private final Executor executor;

    public CardSubmitUseCase(Executor executor) {
        this.executor = executor;
    }

    public void add(AsyncResultTask task) {
        task.callback = this;
        queue.add(task);
        if (currentTask == null) {
            runNext();
        }
    }

    public void runNext() {
        currentTask = queue.poll();
        if (currentTask != null) {
            currentTask.executeOnExecutor(executor);
        }
    }
}
