package models;

/**
 * Configuration keys, switched over by ordinal (parsers.ConfigurationKeySwitchMap writes slots up to
 * 32). No caller names a constant, so they carry neutral names by ordinal.
 */
public enum ConfigurationKey {
    Key00,
    Key01,
    Key02,
    Key03,
    Key04,
    Key05,
    Key06,
    Key07,
    Key08,
    Key09,
    Key10,
    Key11,
    Key12,
    Key13,
    Key14,
    Key15,
    Key16,
    Key17,
    Key18,
    Key19,
    Key20,
    Key21,
    Key22,
    Key23,
    Key24,
    Key25,
    Key26,
    Key27,
    Key28,
    Key29,
    Key30,
    Key31,
    Key32;

    public static final ConfigurationKeyCompanion Companion = new ConfigurationKeyCompanion();
}
