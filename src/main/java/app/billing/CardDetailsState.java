/*
 * Immutable value holding card form state: the selected brand, whether the brand dropdown shows,
 * the available networks and the expiry date state. equals, hashCode and toString cover all four
 * fields, so states with equal fields compare and hash alike.
 */
package app.billing;

import java.util.List;

public final class CardDetailsState {
    public final DiscoverReadersCall selectedCardBrand;
    public final boolean shouldShowCardBrandDropdown;
    /**
     * Declared as Object, but the only constructor fills it from a List argument.
     */
    public final Object availableNetworks;
    public final ExpiryDateState expiryDateState;

    public CardDetailsState(DiscoverReadersCall selectedCardBrand, boolean shouldShowCardBrandDropdown, List availableNetworks, ExpiryDateState expiryDateState) {
        this.selectedCardBrand = selectedCardBrand;
        this.shouldShowCardBrandDropdown = shouldShowCardBrandDropdown;
        this.availableNetworks = availableNetworks;
        this.expiryDateState = expiryDateState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailsState)) {
            return false;
        }
        CardDetailsState cardDetailsState = (CardDetailsState) obj;
        // Each field of this instance is dereferenced, so a null field makes equals throw
        // NullPointerException.
        return this.selectedCardBrand.equals(cardDetailsState.selectedCardBrand) && this.shouldShowCardBrandDropdown == cardDetailsState.shouldShowCardBrandDropdown && this.availableNetworks.equals(cardDetailsState.availableNetworks) && this.expiryDateState.equals(cardDetailsState.expiryDateState);
    }

    @Override
    public final int hashCode() {
        // Adds expiryDateState's hash to a value built from the other three fields with the
        // multiplier 31. This keeps hashCode consistent with equals.
        return this.expiryDateState.hashCode() + androidx.datastore.preferences.protobuf.a_2.b(androidx.activity.b_2.g(this.selectedCardBrand.hashCode() * 31, 31, this.shouldShowCardBrandDropdown), 31, this.availableNetworks);
    }

    @Override
    public final String toString() {
        return "CardDetailsState(selectedCardBrand=" + this.selectedCardBrand + ", shouldShowCardBrandDropdown=" + this.shouldShowCardBrandDropdown + ", availableNetworks=" + this.availableNetworks + ", expiryDateState=" + this.expiryDateState + ")";
    }
}
