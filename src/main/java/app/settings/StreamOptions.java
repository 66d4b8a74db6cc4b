/* The frame sizes the settings screen offers, as "WxH" keys, and their labels. */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class StreamOptions {
    public static final List<String> options = Arrays.asList("480x360", "640x480", "960x720", "1280x720");

    private StreamOptions() {
    }

    public static String label(String key) {
        switch (key) {
            case "480x360": return "480×360（省流）";
            case "640x480": return "640×480（推荐）";
            case "960x720": return "960×720";
            case "1280x720": return "1280×720（高清）";
            default: return key;
        }
    }
}
