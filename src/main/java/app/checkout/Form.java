package app.checkout;

import format.Formatter;

import java.util.List;

/**
 * Value holder for a list of form items whose equality, hash and text depend only on that list,
 * with an enabled flag that is always reported as true.
 */
public final class Form {
    public final List items;

    public Form(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Form) {
            return this.items.equals(((Form) other).items);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so an empty list, whose hash is 1, gives 1231 + 31 =
        // 1262.
        return Boolean.hashCode(true) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.format("Form(elements=", ", enabled=true)", this.items);
    }
}
