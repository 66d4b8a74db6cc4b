// Stand-in for androidx.activity.ComponentActivity with activity-compose's setContent: hosts the composition
// (compose.Host) in the window, hands system back to the BackHandler, is the LifecycleOwner, and routes permission
// results to the launcher that asked (androidx.activity.result.ActivityResultLauncher).
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private compose.Host host;
    public F2.c_2 permissionResult;
    private final Life life = new Life();

    public void setContent(F2.e_2 content) {
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        if (host != null) host.dispose();
        host = new compose.Host(this, root, content);
    }

    @Override
    public void onBackPressed() {
        if (host == null || !host.back()) super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] results) {
        F2.c_2 r = permissionResult;
        permissionResult = null;
        // The request code and permission names are ignored and only the first result counts,
        // whereas ComponentActivity routes results to the launcher registered under that request
        // code.
        if (r != null) r.invoke(results.length > 0 && results[0] == 0);
    }

    @Override
    public Lifecycle getLifecycle() {
        return life;
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        life.move(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        life.move(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        life.move(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        life.move(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        life.move(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (host != null) host.dispose();
        life.move(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    private final class Life extends Lifecycle {
        private volatile State state = State.INITIALIZED;
        private final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

        void move(Event e) {
            state = e.getTargetState();
            for (LifecycleObserver o : observers)
                if (o instanceof LifecycleEventObserver) ((LifecycleEventObserver) o).onStateChanged(ComponentActivity.this, e);
        }

        @Override
        public void addObserver(LifecycleObserver o) {
            // An observer added here gets only later events, unlike LifecycleRegistry, which first
            // brings it up to the current state; observers that are not LifecycleEventObserver
            // never hear anything.
            observers.add(o);
        }

        @Override
        public void removeObserver(LifecycleObserver o) {
            observers.remove(o);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
