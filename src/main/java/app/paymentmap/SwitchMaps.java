/*
 * Fills two tables once, at class initialisation, that turn an enum ordinal into a 1-based case
 * number for switches over ElitePerkType and PerkState. Each table is sized from values(), and its
 * first three slots get 1, 2 and 3. So ordinal 1 maps to case 2.
 */
package app.paymentmap;

import unnamed.ElitePerkType;
import unnamed.ElitePerkTypeCompanion;
import unnamed.PerkState;
import unnamed.PerkStateCompanion;

// Ordinal-to-case tables used by switches over the two enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ElitePerkType;
    public static final int[] $SwitchMap$unnamed$PerkState;

    static {
        // A NoSuchFieldError while filling a slot is caught and leaves that slot 0. Since 0
        // matches no numbered case, a switch on that ordinal goes to default.
        int[] typeMap = new int[ElitePerkType.values().length];
        try {
            ElitePerkTypeCompanion companion = ElitePerkType.Companion;
            typeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ElitePerkTypeCompanion companion = ElitePerkType.Companion;
            typeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ElitePerkTypeCompanion companion = ElitePerkType.Companion;
            typeMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ElitePerkType = typeMap;
        int[] stateMap = new int[PerkState.values().length];
        try {
            PerkStateCompanion companion = PerkState.Companion;
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PerkStateCompanion companion = PerkState.Companion;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            PerkStateCompanion companion = PerkState.Companion;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PerkState = stateMap;
    }
}
