package unnamed;

/** A perk model's enum as the switch tables read it: three constants under neutral names, and its companion. */
public enum ElitePerkType {
    FIRST, SECOND, THIRD;

    public static final ElitePerkTypeCompanion Companion = new ElitePerkTypeCompanion();
}
