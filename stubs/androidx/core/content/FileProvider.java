// Stand-in for androidx.core's FileProvider: getUriForFile gives a content:// Uri under the given authority for a file in
// the app's files directory (the only root the app shares).
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root = context.getFilesDir().getAbsolutePath();
        String path = file.getAbsolutePath();
        if (!path.startsWith(root + File.separator)) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath("/files" + Uri.encode(path.substring(root.length()), "/")).build();
    }
}
