package app.navigation;

/** The navigator a provider builds anew on each get (callers only pass it on). */
public final class NavHostNavigator {
}
