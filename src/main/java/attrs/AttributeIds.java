/*
 * Holds two attribute ids in a shared array whose entries stay writable.
 */
package attrs;

public abstract class AttributeIds {
    public static final int[] attributeIds = {2130968873, 2130970178};
}
