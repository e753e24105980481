package unnamed;

/** The companion of {@link PerkState}; the switch tables only read it. */
public final class PerkStateCompanion {
}
