// Stands in for an ad SDK's load error (minified name; no registry here serves the SDK): its
// description.
package yads;

public class np3 {
    public final String description;

    public np3(String description) {
        this.description = description;
    }
}
