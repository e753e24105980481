package payment.element;

import androidx.lifecycle.ViewModel;

import app.pincode.PinCodeResult;

/** The address element's view model. */
public class AddressState extends ViewModel implements PinCodeResult {
}
