package unnamed;

/** The companion of {@link ElitePerkType}; the switch tables only read it. */
public final class ElitePerkTypeCompanion {
}
