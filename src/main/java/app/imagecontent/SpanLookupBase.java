/*
 * Base scaling strategy under which every instance equals every other SpanLookupBase, with one
 * constant hash code to match.
 */
package app.imagecontent;

import scaling.ScalingStrategy;

public abstract class SpanLookupBase extends ScalingStrategy {
    public boolean equals(Object obj) {
        return obj instanceof SpanLookupBase;
    }

    public int hashCode() {
        return 302008237;
    }
}
