package unnamed;

/** A perk model's enum as the switch tables read it: three constants under neutral names, and its companion. */
public enum PerkState {
    FIRST, SECOND, THIRD;

    public static final PerkStateCompanion Companion = new PerkStateCompanion();
}
