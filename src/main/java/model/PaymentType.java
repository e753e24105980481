package model;

// The payment method types the switch maps (app.billing.StateSwitchMap, EnumSwitchMaps) index by
// ordinal; they reach ordinal 32, and no file names the constants, so they carry neutral names.
public enum PaymentType {
    Type00,
    Type01,
    Type02,
    Type03,
    Type04,
    Type05,
    Type06,
    Type07,
    Type08,
    Type09,
    Type10,
    Type11,
    Type12,
    Type13,
    Type14,
    Type15,
    Type16,
    Type17,
    Type18,
    Type19,
    Type20,
    Type21,
    Type22,
    Type23,
    Type24,
    Type25,
    Type26,
    Type27,
    Type28,
    Type29,
    Type30,
    Type31,
    Type32;

    public static final PaymentTypeCompanion Companion = new PaymentTypeCompanion();
}
