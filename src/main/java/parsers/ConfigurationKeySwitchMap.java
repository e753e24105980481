/*
 * Static lookup table that maps ConfigurationKey ordinals to case numbers 1 to 10 for switch
 * statements elsewhere. It is built once in the static initializer, in an array sized to the
 * number of entries. Ordinals not listed stay 0, a value no case uses.
 */
package parsers;

import models.ConfigurationKey;
import models.ConfigurationKeyCompanion;

// Ordinal lookup table for switches over ConfigurationKey.
public abstract class ConfigurationKeySwitchMap {
    /**
     * Indexed by ordinal, holding the case number. The case numbers do not follow ordinal order:
     * index 4 holds 3 and index 3 holds 4, while indexes 17 and 32 hold 9 and 10.
     */
    public static final int[] $SwitchMap$models$ConfigurationKey;

    static {
        int[] mapping = new int[ConfigurationKey.values().length];
        // Each assignment has its own try, so a NoSuchFieldError in one step leaves the other
        // entries set.
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[17] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ConfigurationKeyCompanion companion = ConfigurationKey.Companion;
            mapping[32] = 10;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry has been written.
        $SwitchMap$models$ConfigurationKey = mapping;
    }
}
