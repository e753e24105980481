package model;

// The companion of PaymentType; the switch maps only read it.
public final class PaymentTypeCompanion {
}
