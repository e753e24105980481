/*
 * Serves as a recovery step for native-library link failures. It checks whether the app's
 * installed sourceDir has moved, or whether another thread has already refreshed the shared
 * SoSources. Each instance remembers the SoSources generation it started from. recover first tries
 * to register the current sourceDir. If that succeeds, it rebinds the context-aware entries in the
 * caller's source array in place. Otherwise it treats a changed generation as evidence that
 * someone else already recovered.
 */
package app.recovery;

import android.content.Context;

import app.payments.ui.ContextSoSource;
import app.payments.ui.SoSources;

import appupdate.UpdateAppContextRecovery;

import com.facebook.soloader.u_2;
import com.facebook.soloader.z_2;

import config.SoSourceConfig;

import java.io.File;

import toast.ToastRecovery;

public final class DataAppMoveRecovery implements SoRecovery {
  private static final String TAG = "soloader.recovery.DetectDataAppMove";

  public final Context context;
  public final SoSources sources;
  /**
   * The generation snapshot that recover compares against the shared value to detect updates made
   * elsewhere.
   */
  public final int generation;

  public DataAppMoveRecovery(final Context context, int generation) {
    this.context = context;
    this.sources = new SoSources(9);
    this.generation = generation;
    // This constructor starts its own SoSources, seeded with the app's current sourceDir, and
    // takes its generation from the caller rather than from those sources.
    this.sources.addSource(context.getApplicationInfo().sourceDir);
  }

  public DataAppMoveRecovery(final Context context, final SoSources sources) {
    this.context = context;
    this.sources = sources;
    synchronized (sources) {
      // Read under the sources' lock, the same lock recover takes, so the snapshot is consistent
      // with writers that hold it.
      this.generation = sources.generation;
    }
  }

  public SoSources createSoSources() {
    final Context context = this.context;
    final SoSources sources = this.sources;
    SoSourceConfig config = new SoSourceConfig(11, false);
    // The config carries this instance's generation. The new DataAppMoveRecovery in the list
    // instead snapshots the shared sources' current generation.
    config.generation = this.generation;
    return new SoSources(new SoRecovery[] {new DataAppMoveRecovery(context, sources),
        new UpdateAppContextRecovery(context, sources, 7), new SoSourceLockWaiter(),
        new ContextSoSource(context), config,
        new ToastRecovery(29), new ExtractionRecovery(), new SoSourceLockWaiter()});
  }

  @Override
  public boolean recover(UnsatisfiedLinkError exception, z_2[] recoverable) {
    final SoSources sources = this.sources;
    Context context = this.context;
    // Check if we're in the middle of a `data/app` directory move
    String dataAppDirectory = context.getApplicationInfo().sourceDir;
    File dataAppDirectoryFile = new File(dataAppDirectory);
    // Because of the short-circuit, addSource runs only when the path exists on disk. Only a true
    // result from addSource counts as a move.
    if (dataAppDirectoryFile.exists() && sources.addSource(dataAppDirectory)) {
      // Update context for each SO source when updating SoSources
      for (int i = 0; i < recoverable.length; i++) {
        z_2 soSource = recoverable[i];
        if (soSource instanceof u_2) {
          // Each u_2 entry is replaced in the caller's array, so the caller retries with sources
          // bound to the current context.
          recoverable[i] = ((u_2) soSource).a(context);
        }
      }
      return true;
    }
    int currentGeneration;
    synchronized (sources) {
      currentGeneration = sources.generation;
    }
    // A changed generation means the context was updated elsewhere.
    if (generation != currentGeneration) {
      android.util.Log.w(TAG, "Context was updated (perhaps by another thread)");
      return true;
    }
    return false;
  }
}
