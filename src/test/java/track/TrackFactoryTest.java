/*
 * Checks that AudioTrackFactory and SubtitleTrackFactory turn media3 Formats into the app's track
 * records. The id and label carry over, the language code becomes a display name, and the
 * selection flags become the default and auto-select fields. The second test covers which missing
 * inputs give null instead of a record.
 */
package track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import expo.modules.video.records.AudioTrack;
import expo.modules.video.records.SubtitleTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TrackFactoryTest {

    /**
     * The label is always "Track " plus the id, so "a1" gives "Track a1" and label checks follow
     * from the id alone.
     */
    private static Format format(String id, String language, int flags) {
        return new Format.Builder().setId(id).setLanguage(language).setLabel("Track " + id).setSelectionFlags(flags).build();
    }

    @Test
    public void formatsBecomeTrackRecords() {
        // The expected names are English, so the default locale is fixed to US first and the
        // display names do not depend on the machine running the test.
        Locale.setDefault(Locale.US);
        AudioTrack french = AudioTrackFactory.toAudioTrack(format("a1", "fr", C.SELECTION_FLAG_DEFAULT | C.SELECTION_FLAG_AUTOSELECT));
        assertEquals("a1", french.getId());
        assertEquals("French", french.getName());
        assertEquals("Track a1", french.getLabel());
        assertTrue(french.isDefault());
        assertTrue(french.getAutoSelect());

        // FORCED alone sets neither DEFAULT nor AUTOSELECT, so both fields read false.
        SubtitleTrack german = SubtitleTrackFactory.toSubtitleTrack(format("s1", "de", C.SELECTION_FLAG_FORCED));
        assertEquals("German", german.getName());
        assertFalse(german.isDefault());
        assertFalse(german.getAutoSelect());
    }

    @Test
    public void missingFormatIdOrLanguage() {
        assertNull(AudioTrackFactory.toAudioTrack(null));
        // A null format, or one without an id, yields no audio track at all.
        assertNull(AudioTrackFactory.toAudioTrack(format(null, "fr", 0)));
        // An audio track without a language is still a track; a subtitle track is none.
        assertEquals("Unknown", AudioTrackFactory.toAudioTrack(format("a2", null, 0)).getName());
        assertNull(SubtitleTrackFactory.toSubtitleTrack(format("s2", null, 0)));
    }
}
