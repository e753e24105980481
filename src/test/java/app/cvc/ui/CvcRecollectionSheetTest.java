/*
 * Launches the CVC recollection activity with a card label and test mode extras, then drives its
 * Compose screen through semantics. The first test checks the header, label and test mode texts,
 * types a CVC through the first SetText action it finds, and checks the result the activity
 * finishes with, first for Confirm and then for Back on a second launch. The second test reads the
 * text of the node tagged as the CVC label and checks that typed digits reach the view state. Each
 * test ends by replacing the content with an empty composable.
 */
package app.cvc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.payments.ResultHandlerJob;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import start.Screens;
import start.ShowActivity;

@RunWith(RobolectricTestRunner.class)
public class CvcRecollectionSheetTest {

    private static CvcRecollectionActivity launch() {
        // The start command's extras (start.ShowActivity): isTestMode=true goes as a boolean.
        Intent intent = ShowActivity.intent(CvcRecollectionActivity.class, "cardLabel=Visa 4242,isTestMode=true");
        CvcRecollectionActivity activity = Robolectric.buildActivity(CvcRecollectionActivity.class, intent).setup().get();
        // Settling after setup lets the first frame compose before any node lookup.
        Screens.settle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static void type(Activity activity, String text) {
        // The first node exposing SetText is treated as the field. If none exists, the loop ends
        // and an AssertionError fails the test.
        for (SemanticsNode node : Screens.nodes(activity, false)) {
            // From Java, the Kotlin action is a Function1, invoked with an AnnotatedString that
            // has no spans. Settling afterwards lets the new value recompose.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((Function1<AnnotatedString, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                        .invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                Screens.settle();
                return;
            }
        }
        throw new AssertionError("no text field");
    }

    @Test
    public void typedCvcConfirmsAndBackCancels() {
        CvcRecollectionActivity activity = launch();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("Confirm your CVC"));
        assertTrue(texts.contains("Visa 4242"));
        assertTrue(texts.contains("TEST MODE"));

        type(activity, "123");
        Screens.click(activity, "Confirm");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("123", shadowOf(activity).getResultIntent().getStringExtra(ResultHandlerJob.EXTRA_CVC));

        // A second launch gives a fresh activity for the back path, since the first one is already
        // finishing.
        CvcRecollectionActivity back = launch();
        Screens.click(back, "Back");
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        // getStringExtra is called on the result intent directly, so Back must still set a result
        // intent. Only its CVC extra is absent.
        assertNull(shadowOf(back).getResultIntent().getStringExtra(ResultHandlerJob.EXTRA_CVC));
        Function2<Composer, Integer, kotlin.Unit> empty = (c, i) -> kotlin.Unit.INSTANCE;
        // This Java call reaches setContent with a null parent composition and a body that returns
        // Unit without drawing.
        ComponentActivityKt.setContent(activity, null, empty);
        Screens.settle();
    }

    @Test
    public void cvcFieldShowsTaggedLabelAndTypedDigits() {
        CvcRecollectionActivity activity = launch();
        String label = null;
        for (SemanticsNode node : Screens.nodes(activity, false)) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                    && "TEST_TAG_CVC_LABEL".equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
                // Index 0 of the node's text list is taken as the label. If several nodes carry
                // the tag the last one found wins, and if none does the label stays null and the
                // assertion fails.
                label = node.getConfig().get(SemanticsProperties.INSTANCE.getText()).get(0).getText();
            }
        }
        assertEquals("CVC", label);
        type(activity, "4321");
        // The typed text must reach the CVC input of the view state, not only the field, for this
        // value to read 4321.
        assertEquals("4321", ((DiscoveryCallbackImpl) activity.l.getValue()).viewState.getValue().getCvcInput());
        Function2<Composer, Integer, kotlin.Unit> empty = (c, i) -> kotlin.Unit.INSTANCE;
        ComponentActivityKt.setContent(activity, null, empty);
        Screens.settle();
    }
}
