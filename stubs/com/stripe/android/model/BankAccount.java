// Stands in for the payment SDK's BankAccount (not served by any registry here at the version the
// code calls): only its Type and Status enums, which app.dispatch9.EnumSwitchMaps indexes by ordinal
// (two and five constants, under neutral names).
package com.stripe.android.model;

public final class BankAccount {
    public enum Type {
        Type00,
        Type01
    }

    public enum Status {
        Type00,
        Type01,
        Type02,
        Type03,
        Type04
    }
}
