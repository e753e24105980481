// Stands in for the payment SDK's network client behind the payment element's API calls (the SDK
// isn't served): app.paymentsheet.coroutines.PaymentElementLauncher hands it each request, the
// operation and its arguments. Plain: it keeps the requests it is handed and answers none (null).
package app.paymentsheet.coroutines;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public final class ElementNetworkClient {
    public final List<Pair<String, List<Object>>> requests = Collections.synchronizedList(new ArrayList<>());

    public Object send(String operation, List<Object> args) {
        requests.add(new Pair<>(operation, args));
        return null;
    }
}
