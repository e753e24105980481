/*
 * Holds a shared INSTANCE and one static text resource built from a resource id.
 */
package app.billing;

import strings.TextResource;
import strings.TextResources;

public final class StringResources {
    public static final StringResources INSTANCE = new StringResources();
    public static final TextResource label = TextResources.fromRes(2131952380);
}
