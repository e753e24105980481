/*
 * Immutable holder that pairs each of the four edges, top, right, bottom and left, with an
 * AccountCaption value, and compares them by reference per edge.
 */
package app.geometry;

public final class SafeAreaViewEdges {
    public final AccountCaption top;
    public final AccountCaption right;
    public final AccountCaption bottom;
    public final AccountCaption left;

    /**
     * Every edge must be non-null: hashCode calls hashCode on all four, while equals only compares
     * references.
     */
    public SafeAreaViewEdges(AccountCaption accountCaption, AccountCaption accountCaption2, AccountCaption accountCaption3, AccountCaption accountCaption4) {
        this.top = accountCaption;
        this.right = accountCaption2;
        this.bottom = accountCaption3;
        this.left = accountCaption4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeAreaViewEdges)) {
            return false;
        }
        SafeAreaViewEdges safeAreaViewEdges = (SafeAreaViewEdges) obj;
        // Uses ==, so two holders are equal only when each edge is the very same AccountCaption
        // instance.
        return this.top == safeAreaViewEdges.top && this.right == safeAreaViewEdges.right && this.bottom == safeAreaViewEdges.bottom && this.left == safeAreaViewEdges.left;
    }

    public final int hashCode() {
        // Combines the four edge hashes as ((top*31 + right)*31 + bottom)*31 + left.
        return this.left.hashCode() + ((this.bottom.hashCode() + ((this.right.hashCode() + (this.top.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "SafeAreaViewEdges(top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", left=" + this.left + ")";
    }
}
