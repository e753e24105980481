/*
 * A File that also keeps the given id as label and the given uri as path.
 */
package medialibrary;

import java.io.File;

public final class TaggedFile extends File {
  public final String label;

  public final String path;

  public TaggedFile(String pathname, String id, String uri) {
    super(pathname);
    this.label = id;
    this.path = uri;
  }
}
