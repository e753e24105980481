/*
 * Holds the two shared Provider2 instances: primary makes main-dispatcher scopes, and secondary
 * returns an empty string.
 */
package app.di;

public abstract class Providers {
    public static final Provider2 primary = new Provider2(0);
    public static final Provider2 secondary = new Provider2(1);
}
