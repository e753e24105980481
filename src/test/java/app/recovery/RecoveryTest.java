/*
 * Exercises two recovery strategies that take an UnsatisfiedLinkError and an array of sources.
 * DataAppMoveRecovery compares the application's current sourceDir with the one it knows about.
 * When they differ, it rebuilds the u_2 entry in the caller's array in place and leaves other
 * entries alone. A shared SoSources lets a recovery built earlier still notice later changes.
 * SoSourceLockWaiter returns true after creating a dso_lock file only in the F_2 source's
 * directory. The second test also checks its offset mapping, event name, size reading and handler
 * wiring.
 */
package app.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.payments.ui.SoSources;

import com.facebook.soloader.F_2;
import com.facebook.soloader.e;
import com.facebook.soloader.u_2;
import com.facebook.soloader.z_2;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {

    @Test
    public void dataAppMoveRefreshesContextSourcesOnlyWhenSourceDirMoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File oldApk = Files.createTempFile("base", ".apk").toFile();
        context.getApplicationInfo().sourceDir = oldApk.getPath();
        // Built while sourceDir still points at the old apk, so the first recover call sees no
        // move and returns false.
        DataAppMoveRecovery recovery = new DataAppMoveRecovery(context, 1);
        u_2 contextSource = new u_2(context);
        e dirSource = new e(oldApk.getParentFile());
        z_2[] sources = {contextSource, dirSource};

        // Same sourceDir, same generation: nothing to do.
        assertFalse(recovery.recover(new UnsatisfiedLinkError("x"), sources));
        assertSame(contextSource, sources[0]);

        // The app moved: the context source is rebuilt in place, the directory source stays.
        File newApk = Files.createTempFile("moved", ".apk").toFile();
        context.getApplicationInfo().sourceDir = newApk.getPath();
        assertTrue(recovery.recover(new UnsatisfiedLinkError("x"), sources));
        // recover writes a new u_2 into slot 0 of the array it was given. Callers must therefore
        // pass the array they keep using, not a copy.
        assertNotSame(contextSource, sources[0]);
        assertTrue(sources[0] instanceof u_2);
        assertSame(dirSource, sources[1]);

        // A recovery built before another thread's update sees the new generation.
        SoSources shared = new SoSources(9);
        DataAppMoveRecovery early = new DataAppMoveRecovery(context, shared);
        shared.addSource("/data/app/other/base.apk");
        context.getApplicationInfo().sourceDir = new File(newApk.getParentFile(), "gone.apk").getPath();
        // recover returns true even for an empty array, so it reports recovery without having any
        // source to replace.
        assertTrue(early.recover(new UnsatisfiedLinkError("x"), new z_2[0]));
    }

    @Test
    public void lockWaiterTakesEachUnpackingSourcesLockAndMapsOffsets() throws Exception {
        File unpacked = new File(Files.createTempDirectory("so").toFile(), "lib-main");
        File plain = Files.createTempDirectory("plain").toFile();
        SoSourceLockWaiter waiter = new SoSourceLockWaiter();
        // Both sources are passed, yet only the F_2 directory gets a dso_lock file.
        assertTrue(waiter.recover(new UnsatisfiedLinkError("x"), new z_2[] {new e(plain), new F_2(unpacked)}));
        assertTrue(new File(unpacked, "dso_lock").exists());
        assertFalse(new File(plain, "dso_lock").exists());

        // The mapping is not a fixed shift: 4 maps to 5 and 9 to 7, while going back 5 gives 4 and
        // 8 gives 6. Each direction is therefore checked on its own.
        assertEquals(5, waiter.originalToTransformed(4));
        assertEquals(7, waiter.originalToTransformed(9));
        assertEquals(4, waiter.transformedToOriginal(5));
        assertEquals(6, waiter.transformedToOriginal(8));
        assertEquals("topTabSelectionRejected", waiter.getEventName());
        // sizeOf returns whatever size the EncodedImage lambda reports, here 12.
        assertEquals(12, waiter.sizeOf((image.EncodedImage) () -> 12));

        dispatch.HandlerConfig config = new dispatch.HandlerConfig();
        config.cacheLock = new app.payments2.ResultCache();
        // buildHandler hands the config's cacheLock to both the Dispatcher and its loader. The
        // executor is shut down afterwards so the test does not leave it running.
        dispatch.Dispatcher dispatcher = waiter.buildHandler(config);
        assertSame(config.cacheLock, dispatcher.cacheLock);
        assertSame(config.cacheLock, dispatcher.loader.cacheLock);
        dispatcher.executor.shutdown();
    }
}
