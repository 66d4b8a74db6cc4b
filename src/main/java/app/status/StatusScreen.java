/*
 * Picks which screen to show from one ConnectionState held in a mutable state made by P.d_2.I,
 * which starts at CONNECT. The SettingsStore, the state holder and each StateSetter callback are
 * built only when their slot reads back as empty. Every StateSetter writes a new ConnectionState
 * into that same holder, and later calls read the new value to pick the branch. CONNECT shows
 * ErrorScreen, RUNNING shows PoseScreen and ABOUT shows ProgressScreen. After the body, a
 * StatusScreenRestarter carrying $changed is attached to the restart scope so Content can be
 * called again.
 */
package app.status;

import G2.k_2;

import P.W_2;
import P.c0_2;
import P.l_2;
import P.p_2;
import P.r0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.error.ErrorScreen;
import app.pose.PoseScreen;
import app.progress.ProgressScreen;
import app.settings.SettingsStore;

/**
 * Top-level status screen — routes between three states: connect,
 * running, and about.
 */
public abstract class StatusScreen {

    /**
     * Paired by index with MODULE_VERSIONS; both arrays hold six entries, so any index valid in
     * one is valid in the other.
     */
    public static final String[] MODULE_NAMES = {
            "rest-api",
            "websocket-keypoints",
            "data-models",
            "skeleton-topology",
            "model-formats",
            "database"
    };

    public static final String[] MODULE_VERSIONS = {
            "0.5.0",
            "0.2.0",
            "0.7.0",
            "0.2.0",
            "0.5.0",
            "0.4.0"
    };

    /**
     * The body runs when $changed is nonzero or x() returns false; otherwise only L() is called.
     * Each Q call is matched by a later p(false) so the groups stay balanced on every branch.
     */
    public static final void Content(int $changed, p_2 $composer) {
        $composer.S(-361445289);
        if ($changed != 0 || !$composer.x()) {
            Context context = (Context) $composer.k(AndroidCompositionLocals_androidKt.b);
            $composer.Q(-1218045447);
            Object value$iv = $composer.G();
            W_2 empty = l_2.a;
            // A new SettingsStore is built only when the slot read by G() equals the empty marker
            // l_2.a. It is then stored with Z, so later reads of that slot get the same instance.
            if (value$iv == empty) {
                Context applicationContext = context.getApplicationContext();
                k_2.d(applicationContext, "getApplicationContext(...)");
                value$iv = new SettingsStore(applicationContext);
                $composer.Z(value$iv);
            }
            SettingsStore settingsStore = (SettingsStore) value$iv;
            Object value$iv2 = A1.d_2.d(-1218043184, $composer, false);
            if (value$iv2 == empty) {
                // The state starts at CONNECT, so the first pass takes the ordinal 0 branch and
                // shows ErrorScreen.
                value$iv2 = P.d_2.I(ConnectionState.CONNECT, W_2.i);
                $composer.Z(value$iv2);
            }
            c0_2 screenState = (c0_2) value$iv2;
            $composer.p(false);
            // isRunning is passed to c2.c_2.a together with the kind 0 setter, and that setter
            // returns the state to CONNECT.
            boolean isRunning = ((ConnectionState) screenState.getValue()) == ConnectionState.RUNNING;
            $composer.Q(-1218038996);
            Object value$iv3 = $composer.G();
            if (value$iv3 == empty) {
                value$iv3 = new StateSetter(screenState, 0);
                $composer.Z(value$iv3);
            }
            F2.a_2 onBack = (F2.a_2) value$iv3;
            $composer.p(false);
            c2.c_2.a(isRunning, onBack, $composer, 48);
            // The branch depends on the ordinal, so the order of the ConnectionState constants
            // decides the screen: 0 is CONNECT, 1 is RUNNING and 2 is ABOUT.
            int ordinal = ((ConnectionState) screenState.getValue()).ordinal();
            if (ordinal == 0) {
                $composer.Q(-1218036094);
                $composer.Q(-1218033984);
                Object value$iv4 = $composer.G();
                if (value$iv4 == empty) {
                    value$iv4 = new StateSetter(screenState, 1);
                    $composer.Z(value$iv4);
                }
                F2.a_2 callback$iv = (F2.a_2) value$iv4;
                Object value$iv5 = A1.d_2.d(-1218032354, $composer, false);
                if (value$iv5 == empty) {
                    value$iv5 = new StateSetter(screenState, 2);
                    $composer.Z(value$iv5);
                }
                F2.a_2 callback$iv2 = (F2.a_2) value$iv5;
                $composer.p(false);
                // ErrorScreen gets two setters: kind 1 moves the state to RUNNING and kind 2 moves
                // it to ABOUT.
                ErrorScreen.Content(settingsStore, callback$iv, callback$iv2, $composer, 432);
                $composer.p(false);
            } else if (ordinal == 1) {
                $composer.Q(-1218030224);
                $composer.Q(-1218028096);
                Object value$iv6 = $composer.G();
                if (value$iv6 == empty) {
                    value$iv6 = new StateSetter(screenState, 3);
                    $composer.Z(value$iv6);
                }
                F2.a_2 onDisconnected = (F2.a_2) value$iv6;
                $composer.p(false);
                // The kind 3 setter handed to PoseScreen moves the state back to CONNECT.
                PoseScreen.Content(settingsStore, onDisconnected, $composer, 48);
                $composer.p(false);
            } else if (ordinal == 2) {
                $composer.Q(-1218026003);
                $composer.Q(-1218024960);
                Object value$iv7 = $composer.G();
                if (value$iv7 == empty) {
                    value$iv7 = new StateSetter(screenState, 4);
                    $composer.Z(value$iv7);
                }
                F2.a_2 callback$iv3 = (F2.a_2) value$iv7;
                $composer.p(false);
                // The kind 4 setter handed to ProgressScreen also moves the state back to CONNECT.
                ProgressScreen.Content(callback$iv3, $composer, 6);
                $composer.p(false);
            } else {
                $composer.Q(-1218037157);
                $composer.p(false);
                // This is reached only for an ordinal outside 0 to 2, and none of the three
                // ConnectionState constants has one.
                throw new C1.c_2(6);
            }
        } else {
            $composer.L();
        }
        // r() may return null, and then no restarter is attached. Otherwise the scope's d field
        // gets a StatusScreenRestarter that holds the same $changed.
        r0_2 scope = $composer.r();
        if (scope != null) {
            scope.d = new StatusScreenRestarter($changed);
        }
    }
}
