/*
 * Turns a media3 Format into an AudioTrack, or returns null when the format or its id is null. A
 * null language still gives a track, with display name "Unknown".
 */
package track;

import androidx.media3.common.Format;

import expo.modules.video.records.AudioTrack;

import java.util.Locale;

public final class AudioTrackFactory {
    public static AudioTrack toAudioTrack(Format format) {
        String id;
        String displayLanguage;
        Locale locale;
        if (format == null || (id = format.id) == null) {
            return null;
        }
        String language = format.language;
        // The display name comes from Locale.getDisplayLanguage for the format's language code.
        if (language == null || (locale = new Locale(language)) == null || (displayLanguage = locale.getDisplayLanguage()) == null) {
            displayLanguage = "Unknown";
        }
        String label = format.label;
        int selectionFlags = format.selectionFlags;
        // These are the media3 selection bits DEFAULT (1) and AUTOSELECT (4). For example, flags 5
        // sets both booleans and flags 4 sets only the second.
        return new AudioTrack(id, language, displayLanguage, label, (selectionFlags & 1) != 0, (selectionFlags & 4) != 0);
    }
}
