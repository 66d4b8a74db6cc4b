/*
 * Supplies a value that depends on kind. Kind 0 opens the installed APK as a zip file and returns
 * the ABIs it ships native libraries for (the <abi> of its lib/<abi>/ entries, each once, in the
 * order met) as a List, empty when there are none. PoseDetector hands a kind-0 instance to
 * r1.a_2.j to build its abiList. Any other kind calls h0 on the source and returns n_2.a.
 */
package pose;

import N2.h_2;
import U.g_2;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import t2.j_2;
import t2.n_2;

import u2.t_2;

public final class AbiListLoader implements F2.a_2 {
    public final int kind;
    public final Object source;

    public AbiListLoader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // F2.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                PoseDetector poseDetector = (PoseDetector) this.source;
                poseDetector.getClass();
                Object obj;
                try {
                    ApplicationInfo applicationInfo = poseDetector.context.getApplicationInfo();
                    G2.k_2.d(applicationInfo, "getApplicationInfo(...)");
                    ZipFile zipFile = new ZipFile(applicationInfo.sourceDir);
                    try {
                        Enumeration<? extends ZipEntry> entries = zipFile.entries();
                        G2.k_2.d(entries, "entries(...)");
                        EntryNameMapper entryNameMapper = new EntryNameMapper(0);
                        // The entry enumeration goes through the N2 helpers with EntryNameMapper
                        // kind 0, which turns each ZipEntry under lib/<abi>/ into its ABI and any
                        // other into null; the list keeps each ABI once and drops the nulls.
                        obj = c2.c_2.h(N2.k_2.V(new h_2(new N2.a_2(new N2.f(new g_2(entries), 1)), entryNameMapper)).stream()
                                .filter(java.util.Objects::nonNull).distinct().toList());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // On a failure while reading entries, a.a_2.x receives both the zip
                            // file and the original error, and that error is then rethrown to the
                            // outer handler.
                            a.a_2.x(zipFile, th);
                            throw th2;
                        }
                    }
                    zipFile.close();
                } catch (Throwable th3) {
                    // Any failure, including failing to open the APK, becomes a failure value from
                    // r2.c_2.c instead of propagating. j_2.a pulls the error back out below.
                    obj = r2.c_2.c(th3);
                }
                Throwable error = j_2.a(obj);
                // On failure the error is logged and t_2.d is returned instead, so callers always
                // get a List and never an exception.
                if (error != null) {
                    Log.w("PoseDetector", "读取 APK ABI 列表失败：" + error.getMessage(), error);
                    obj = t_2.d;
                }
                return (List) obj;
            default:
                ((c.g_2) this.source).h0();
                return n_2.a;
        }
    }
}
