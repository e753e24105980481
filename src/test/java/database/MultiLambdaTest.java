/*
 * Exercises several kinds of MultiLambda, where the number passed to the constructor picks the
 * rule invoke applies. The rules covered are item key joining, held-state mapping, header
 * detection, media event type checks and Json builder settings.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cvc.ui.ActiveState;
import app.cvc.ui.HeldState;
import app.cvc.ui.InactiveState;
import app.cvc.ui.StateHolder;
import app.pane.Section;
import app.pane.SectionList;
import app.pane.SectionType;
import app.repository2.ItemTag;
import app.repository2.TaggedItem;

import events.MediaEvent;
import events.MediaEventSubtype;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class MultiLambdaTest {

    /**
     * Builds a TaggedItem whose tag is null when no tag text is given.
     */
    private static TaggedItem item(String key, String tag) {
        return new TaggedItem() {
            @Override
            public String key() {
                return key;
            }

            @Override
            public ItemTag getTag() {
                return tag == null ? null : new ItemTag(tag);
            }
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void branchRules() {
        // Item keys join the key and the tag, leaving out a missing tag.
        assertEquals("a-b", new MultiLambda(21).invoke(item("a", "b")));
        assertEquals("a", new MultiLambda(21).invoke(item("a", null)));

        // Kind 7 turns a held state that is on into an ActiveState carrying its data, and one that
        // is off into the InactiveState singleton, dropping the data.
        assertEquals(new ActiveState<>("data"), new MultiLambda(7).invoke(new StateHolder<>(new HeldState<>(true, "data"))));
        assertSame(InactiveState.INSTANCE, new MultiLambda(7).invoke(new StateHolder<>(new HeldState<>(false, "data"))));

        List<Section> body = Arrays.asList(new Section(SectionType.BODY, "rows"));
        // Kind 29 is true only for a section list with a header; a null list, or one with only a
        // body, gives false.
        assertEquals(false, new MultiLambda(29).invoke(null));
        assertEquals(false, new MultiLambda(29).invoke(new SectionList(body)));
        assertEquals(true, new MultiLambda(29).invoke(new SectionList(Arrays.asList(new Section(SectionType.HEADER, "title"), body.get(0)))));

        // Kind 14 accepts a MediaEventSubtype but not a plain MediaEvent with the same name.
        assertEquals(true, new MultiLambda(14).invoke(new MediaEventSubtype("playing")));
        assertEquals(false, new MultiLambda(14).invoke(new MediaEvent("playing")));

        // The JSON set-ups: kind 9 reads unknown keys and lenient input and writes defaults.
        Json lenient = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new MultiLambda(9));
        assertEquals(true, lenient.getConfiguration().getIgnoreUnknownKeys());
        assertEquals(true, lenient.getConfiguration().isLenient());
        assertEquals(true, lenient.getConfiguration().getEncodeDefaults());
        Json plain = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new MultiLambda(4));
        // Kind 4 leaves lenient parsing off.
        assertEquals(false, plain.getConfiguration().isLenient());
    }
}
