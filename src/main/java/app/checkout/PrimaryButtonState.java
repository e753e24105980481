/*
 * Immutable value for the primary button: a payment method item as the label, a ButtonStatus and
 * an enabled flag. copy rebuilds it from a bit mask, and equals, hashCode and toString cover the
 * same three fields, with a fixed locked=true shown in the string and mixed into the hash.
 */
package app.checkout;

import app.methods.PaymentMethodItem;

import androidx.activity.b_2;

public final class PrimaryButtonState {
    public final PaymentMethodItem label;
    public final boolean enabled;
    public final ButtonStatus state;

    public PrimaryButtonState(PaymentMethodItem label, ButtonStatus state, boolean enabled) {
        this.label = label;
        this.state = state;
        this.enabled = enabled;
    }

    /**
     * The label always comes from the source object. Bit 4 of i keeps the old state instead of s,
     * and bit 8 keeps the old enabled instead of z. Example: i = 12 returns a copy equal to the
     * source whatever s and z are; i = 0 uses both new values.
     */
    public static PrimaryButtonState copy(PrimaryButtonState primaryButtonState, ButtonStatus s, boolean z, int i) {
        PaymentMethodItem label = primaryButtonState.label;
        boolean z2 = z;
        if ((i & 4) != 0) {
            s = primaryButtonState.state;
        }
        if ((i & 8) != 0) {
            z2 = primaryButtonState.enabled;
        }
        return new PrimaryButtonState(label, s, z2);
    }

    /**
     * State is compared by reference, and label through its own equals.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrimaryButtonState) {
                PrimaryButtonState primaryButtonState = (PrimaryButtonState)obj;
                if (!this.label.equals(primaryButtonState.label) || this.state != primaryButtonState.state || this.enabled != primaryButtonState.enabled) {
                } else {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The label hash times 31 goes into b_2.g with 31 and the fixed true; the result is mixed
        // with state and then enabled using multipliers of 31, so equal objects get equal hashes.
        int hash = b_2.g(this.label.hashCode() * 31, 31, true);
        int result = (this.state.hashCode() + hash) * 31;
        return Boolean.hashCode(this.enabled) + result;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PrimaryButton(label=");
        stringBuilder.append(this.label);
        // The locked value is written as the literal true, not read from any field.
        stringBuilder.append(", locked=true, state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", enabled=");
        return b_2.u(stringBuilder, this.enabled, ")");
    }
}
