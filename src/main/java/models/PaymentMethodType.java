package models;

import java.util.List;

import lookup.PaymentMethodTypeCompanion;

/** Kind of a saved payment method, by its API code. Card and BankAccount carry nested details. */
public enum PaymentMethodType {
    Card("card"),
    BankAccount("bank_account"),
    Link("link");

    public static final PaymentMethodTypeCompanion Companion = new PaymentMethodTypeCompanion();
    public static final List<PaymentMethodType> entries = List.of(values());

    public final String code;

    PaymentMethodType(String code) {
        this.code = code;
    }
}
