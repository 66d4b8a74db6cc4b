// Stand-in for androidx.core's FileProvider, the ContentProvider class that the manifest declares under
// <package>.fileprovider. getUriForFile finds the provider declared for the authority through the package manager, reads
// the files-path roots of its android.support.FILE_PROVIDER_PATHS resource (under the app's files directory) and gives a
// content:// Uri named after the root for a file inside one; no such provider, or a file outside its roots, throws
// IllegalArgumentException. The provider serves no queries here.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo info = packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser paths = info.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS")) {
            if (paths == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            String path = file.getCanonicalPath();
            for (int type = paths.next(); type != XmlPullParser.END_DOCUMENT; type = paths.next()) {
                if (type == XmlPullParser.START_TAG && paths.getName().equals("files-path")) {
                    String root = new File(context.getFilesDir(), paths.getAttributeValue(null, "path")).getCanonicalPath();
                    if (path.startsWith(root + File.separator)) {
                        String name = Uri.encode(paths.getAttributeValue(null, "name"));
                        return new Uri.Builder().scheme("content").authority(authority)
                                .encodedPath("/" + name + Uri.encode(path.substring(root.length()), "/")).build();
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + file);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("No queries");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("No types");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
