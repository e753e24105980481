package payment.element;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.pincode.PinCodeResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The address element's view model. */
public class AddressState extends ViewModel implements PinCodeResult {
    /** The element's mode; its form takes values only while this is address.ActiveMode. */
    public final MutableStateFlow<Object> mode = StateFlowKt.MutableStateFlow(null);
    /** Values waiting to be applied to the form, or null. */
    public Map<String, String> pendingValues;
    /** The values the form started with, or null. */
    public Map<String, String> initialValues;
    public final FieldHolder fieldHolder = new FieldHolder();

    /** Holds the form's controller. */
    public static class FieldHolder {
        public Object controller = new forms.FormController();
    }
}
