// Part of the Compose stand-in: hosts one composition in a ViewGroup. A pass runs the content, forgets what it did not
// visit, binds the node tree to views and then runs the effects it queued; a real state change (P.j0_2.onChange)
// schedules one more pass of every live host on the main looper. A host whose activity is finishing leaves then.
package compose;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Host {
    private static final CopyOnWriteArrayList<Host> live = new CopyOnWriteArrayList<>();

    static {
        P.j0_2.onChange = Host::changed;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicBoolean pending = new AtomicBoolean();
    private final Activity activity;
    private final ViewGroup root;
    private final F2.e_2 content;
    public final P.p_2 composer;

    public Host(Activity activity, ViewGroup root, F2.e_2 content) {
        this.activity = activity;
        this.root = root;
        this.content = content;
        HashMap<Object, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.b, activity);
        locals.put(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, activity);
        composer = new P.p_2(locals);
        live.add(this);
        pass();
    }

    public static void changed() {
        for (Host h : live) h.schedule();
    }

    public void schedule() {
        if (pending.compareAndSet(false, true)) main.post(this::pass);
    }

    void pass() {
        pending.set(false);
        if (!live.contains(this)) return;
        if (activity.isFinishing() || activity.isDestroyed()) {
            dispose();
            return;
        }
        Node tree = composer.start();
        content.f(composer, 1);
        java.util.ArrayList<Runnable> effects = composer.finish();
        Views.kids(root, tree);
        for (Runnable r : effects) r.run();
    }

    /** The system back press: runs the enabled BackHandler's onBack, if any. */
    public boolean back() {
        F2.a_2 onBack = composer.back;
        if (onBack == null) return false;
        onBack.c();
        return true;
    }

    public void dispose() {
        live.remove(this);
        composer.dispose();
    }
}
