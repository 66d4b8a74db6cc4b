/*
 * Runs one of three actions chosen by kind when c() is called, and every branch returns t2.n_2.a.
 * Kind 0 deletes the files under the app's crashes directory and clears a state holder. Kind 1
 * builds a text report of the app, the device and DebugLog.entries, saves it as
 * connection-log.txt, offers it through a share chooser and stores a summary message in the
 * holder. Any other kind opens a LicenseEntry's url. The state argument must match the kind: a
 * P.c0_2 for kinds 0 and 1 and a LicenseEntry otherwise, or the cast throws.
 */
package app.pose;

import P.c0_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedDeque;

import app.debug.DebugLog;

public final class ConnectionLogTask implements F2.a_2 {
    public final int kind;

    public final Object state;

    public final Context context;

    public ConnectionLogTask(Context context, Object state, int kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object c() {
        Object obj = t2.n_2.a;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                G2.k_2.e(context, "context");
                // listFiles() returns null when the crashes directory is missing or unreadable, so
                // the null check skips deletion instead of throwing; delete() results are ignored,
                // so a file that cannot be deleted is left silently.
                File[] listFiles = new File(context.getFilesDir(), "crashes").listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
                ((c0_2) this.state).setValue(null);
                return obj;
            case 1:
                G2.k_2.e(context, "context");
                File file2 = new File(context.getFilesDir(), "connection-log.txt");
                StringBuilder sb = new StringBuilder();
                sb.append("OpenDance Studio 辅助端 —— 连接日志");
                sb.append('\n');
                String packageName = context.getPackageName();
                Object versionName = "?";
                // A failed package lookup is caught, and a null versionName becomes ?; a caught
                // result that is a t2.i_2 instance also prints as ? in the header line below.
                try {
                    String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    versionName = str == null ? "?" : str;
                } catch (Throwable th) {
                    versionName = r2.c_2.c(th);
                }
                sb.append("应用版本：" + packageName + " " + (versionName instanceof t2.i_2 ? "?" : versionName));
                sb.append('\n');
                sb.append("设备：" + Build.MANUFACTURER + " " + Build.MODEL);
                sb.append('\n');
                int i = Build.VERSION.SDK_INT;
                sb.append("Android：" + Build.VERSION.RELEASE + "（API " + i + "）");
                sb.append('\n');
                String[] strArr = Build.SUPPORTED_ABIS;
                G2.k_2.d(strArr, "SUPPORTED_ABIS");
                sb.append("ABI：".concat(u2.k_2.A(strArr)));
                sb.append('\n');
                // Locale.US keeps the timestamp in ASCII digits whatever the device language; the
                // time zone is the device default.
                sb.append("导出时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                sb.append('\n');
                ConcurrentLinkedDeque concurrentLinkedDeque = DebugLog.entries;
                sb.append("记录条数：" + concurrentLinkedDeque.size());
                sb.append("\n----------------------------------------\n");
                // The deque's iterator is weakly consistent, so entries added by other threads
                // during the export neither throw nor are sure to appear; each entry becomes one
                // line.
                Iterator it = concurrentLinkedDeque.iterator();
                while (it.hasNext()) {
                    sb.append((String) it.next());
                    sb.append('\n');
                }
                String sb4 = sb.toString();
                G2.k_2.d(sb4, "toString(...)");
                c2.c_2.Q(file2, sb4);
                Object uriForFile = null;
                try {
                    // The authority is the package name plus .fileprovider and must match a
                    // FileProvider declared for the app that covers the files directory; otherwise
                    // the failure is logged, no chooser is shown, and the file already written
                    // stays.
                    uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                } catch (Throwable th2) {
                    uriForFile = r2.c_2.c(th2);
                }
                Throwable uriError = t2.j_2.a(uriForFile);
                if (uriError != null) {
                    Log.w("ConnectionLog", "无法生成 content:// URI（缺少 FileProvider 配置？）", uriError);
                } else {
                    Uri uri = (Uri) uriForFile;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.SUBJECT", "OpenDance 连接日志");
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                    // app read the content URI.
                    intent.addFlags(1);
                    Intent createChooser = Intent.createChooser(intent, "导出连接日志");
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                    createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object startActivity;
                    try {
                        context.startActivity(createChooser);
                        startActivity = file2;
                    } catch (Throwable th3) {
                        startActivity = r2.c_2.c(th3);
                    }
                    Throwable shareError = t2.j_2.a(startActivity);
                    if (shareError != null) {
                        // The log file stays on disk even when no app can receive it.
                        Log.w("ConnectionLog", "没有可用的分享目标，日志已保存到 " + file2.getAbsolutePath(), shareError);
                    }
                }
                // The count is read again here, so it reflects the deque at this moment; the
                // message is stored even when URI creation or sharing failed.
                String str3 = "连接日志已导出（" + DebugLog.entries.size() + " 条）：" + file2.getName();
                ((c0_2) this.state).setValue(str3);
                return obj;
            default:
                LicenseEntry licenseEntry = (LicenseEntry) this.state;
                try {
                    // Any failure, such as no app handling the URL or a null url, is caught and
                    // its result discarded, so nothing visible happens.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(licenseEntry.url)));
                } catch (Throwable th4) {
                    r2.c_2.c(th4);
                }
                return obj;
        }
    }
}
