// Stands in for an ad SDK's ad listener (minified name; no registry here serves the SDK). Plain:
// it only notes the events it was handed.
package yads;

import java.util.ArrayList;
import java.util.List;

public class md2 {
    public final List<String> steps = new ArrayList<>();
}
