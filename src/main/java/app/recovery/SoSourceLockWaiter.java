/*
 * Bundles several unrelated small implementations in one class. It builds a Dispatcher from a
 * HandlerConfig, sizes EncodedImage objects, and maps cursor offsets for a text field that gains
 * one extra character after the third. It also names a tab-rejection event with its callback. As a
 * SoRecovery step, it waits on each unpacking source's directory lock before a native library load
 * is retried.
 */
package app.recovery;

import androidx.compose.ui.text.input.OffsetMapping;

import app.payments2.ResultCache;

import com.facebook.soloader.SourceDirectoryLock;
import com.facebook.soloader.F_2;
import com.facebook.soloader.e;
import com.facebook.soloader.z_2;

import dispatch.Dispatcher;
import dispatch.HandlerConfig;
import dispatch.Loader;
import dispatch.Scheduler;

import events.EventNamed;

import image.EncodedImage;

import java.io.File;
import java.util.concurrent.Executors;

import sizing.CallbackSizer;

public final class SoSourceLockWaiter
    implements SoRecovery,
        CallbackSizer,
        OffsetMapping,
        EventNamed {

    public Dispatcher buildHandler(HandlerConfig config) {
        ResultCache cacheLock;
        return new Dispatcher(
                new Loader(
                        config.root,
                        config.dataDir,
                        config.lookup,
                        cacheLock = config.cacheLock),
                config.listener,
                new Scheduler(config.scope, config.policy, config.limits),
                config.flags,
                cacheLock,
                Executors.newSingleThreadExecutor());
    }

    @Override
    public int sizeOf(Object o) {
        return ((EncodedImage) o).size();
    }

    @Override
    public int transformedToOriginal(int offset) {
        // Inverse of the mapping below: transformed 5 gives 4, transformed 3 stays 3, and anything
        // past 6 clamps to 6.
        if (offset <= 3) return offset;
        if (offset <= 6) return offset - 1;
        return 6;
    }

    @Override
    public String getEventName() {
        // The event name and the callback name are returned as a fixed pair.
        return "topTabSelectionRejected";
    }

    @Override
    public String getCallbackName() {
        return "onTabSelectionRejected";
    }

    @Override
    public int originalToTransformed(int offset) {
        // One character is inserted after original offset 3. Original 2 stays 2, original 4
        // becomes 5, and anything past 5 clamps to 7, the end of the transformed text.
        if (offset <= 2) return offset;
        if (offset <= 5) return offset + 1;
        return 7;
    }

  @Override
  public boolean recover(UnsatisfiedLinkError exception, z_2[] recoverable) {
    // Only F_2 sources are handled, through the e type and its a field, which serves as the
    // directory. Other entries are skipped.
    for (z_2 source : recoverable) {
      if (source instanceof F_2) {
        final e soSource = (F_2) source;
        android.util.Log.e("SoLoader", "Waiting on SoSource ".concat(source.b()));
        final File lockFile = new File(soSource.a, "dso_lock");
        try {
          // The "dso_lock" file in the source directory is opened and closed at once, only to wait
          // until it can be taken, as the log messages describe.
          SourceDirectoryLock.d(soSource.a, lockFile).close();
        } catch (Exception e) {
          // A failure is logged and the loop continues with the next source instead of aborting
          // recovery.
          android.util.Log.e(
              "fb-UnpackingSoSource",
              "Encountered exception during wait for unpacking trying to acquire file lock for "
                  + soSource.getClass().getName()
                  + " ("
                  + soSource.a
                  + "): ",
              e);
        }
      }
    }
    // Returns true for every input, including an empty array, so a retry always follows this step.
    return true;
  }
}
