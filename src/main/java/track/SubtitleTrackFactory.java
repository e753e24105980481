/*
 * Turns a media3 Format into a SubtitleTrack. It returns null if the format, its id or its
 * language is null, so there is no "Unknown" fallback.
 */
package track;

import androidx.media3.common.Format;

import expo.modules.video.records.SubtitleTrack;

import java.util.Locale;

public final class SubtitleTrackFactory {
    public static SubtitleTrack toSubtitleTrack(Format format) {
        if (format != null) {
            String id = format.id;
            String language;
            if (id != null && (language = format.language) != null) {
                Locale locale = new Locale(language);
                String displayName = locale.getDisplayLanguage();
                String label = format.label;
                int selectionFlags = format.selectionFlags;
                // Bit 1 (DEFAULT) and bit 4 (AUTOSELECT) become the booleans. For example, flags 1
                // gives true, false.
                return new SubtitleTrack(id, language, displayName, label, (selectionFlags & 1) != 0, (selectionFlags & 4) != 0);
            }
        }
        return null;
    }
}
