package app.recovery;

import com.facebook.soloader.z_2;

/**
 * Recovery step run when a native library fails to link.
 */
public interface SoRecovery {
  /**
   * Return true when the caller should retry the load. Entries of dependencies may be replaced in
   * place.
   */
  boolean recover(UnsatisfiedLinkError exception, z_2[] dependencies);
}
