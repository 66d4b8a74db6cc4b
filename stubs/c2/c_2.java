// Stand-in for Kotlin's CollectionsKt.optimizeReadOnlyList and FilesKt.writeText, and for activity-compose's BackHandler (a),
// under the obfuscated name the app calls.
package c2;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private c_2() {
    }

    /** optimizeReadOnlyList. */
    public static List h(List list) {
        switch (list.size()) {
            case 0:
                return u2.t_2.d;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** writeText: overwrite the file with the text in UTF-8. */
    public static void Q(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** BackHandler(enabled, onBack): while enabled, the activity's system back press calls onBack. */
    public static void a(boolean enabled, F2.a_2 onBack, P.p_2 c, int changed) {
        if (enabled) c.back = onBack;
    }
}
