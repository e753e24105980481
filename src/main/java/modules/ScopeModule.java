package modules;

/** The module object handed to a provider's constructor, which does not read it. */
public final class ScopeModule {
}
