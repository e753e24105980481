package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/** File locks over a source directory. */
public final class SourceDirectoryLock {
    private SourceDirectoryLock() {}

    /** Waits for and takes the lock on lockFile (creating dir if needed); closing releases it. */
    public static Closeable d(File dir, File lockFile) throws IOException {
        dir.mkdirs();
        RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
        FileLock lock;
        try {
            lock = file.getChannel().lock();
        } catch (IOException | RuntimeException ex) {
            file.close();
            throw ex;
        }
        return () -> {
            try {
                lock.release();
            } finally {
                file.close();
            }
        };
    }
}
