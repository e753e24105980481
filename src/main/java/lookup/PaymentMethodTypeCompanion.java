package lookup;

/** Companion of models.PaymentMethodType; the parser looks types up through PaymentMethodType.entries. */
public final class PaymentMethodTypeCompanion {
}
