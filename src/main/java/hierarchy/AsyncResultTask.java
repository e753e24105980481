/*
 * Base AsyncTask whose onPostExecute passes its String result to deliverResult, which frees the
 * owning CardSubmitUseCase to run its next task; subclasses share the ComposeStateHolder given at
 * construction.
 */
package hierarchy;

import queue.CardSubmitUseCase;

import android.os.AsyncTask;

import state.ComposeStateHolder;

public abstract class AsyncResultTask extends AsyncTask {
    /**
     * Set from outside after construction; while it is null, a finished task advances nothing.
     */
    public CardSubmitUseCase callback;
    public final ComposeStateHolder store;

    public AsyncResultTask(ComposeStateHolder composeStateHolder) {
        this.store = composeStateHolder;
    }

    // Clears the finished task on the callback and lets it start the next one.
    public void deliverResult(String result) {
        CardSubmitUseCase cardSubmitUseCase = this.callback;
        if (cardSubmitUseCase != null) {
            cardSubmitUseCase.currentTask = null;
            cardSubmitUseCase.runNext();
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((String) obj);
    }
}
