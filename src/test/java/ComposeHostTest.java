import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.pose.SettingsLabels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Compose stand-in hosting the first commit's SettingsLabels in an activity: views, input, recomposition, disposal. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    /** Connect page: the IP field and the 关于 TextButton (labels from SettingsLabels) and an effect; about page: the title. */
    static final class Pages implements F2.e_2 {
        final P.c0_2 about = P.d_2.I(Boolean.FALSE, P.W_2.i), host = P.d_2.I("", P.W_2.i);
        int effectRuns, disposals;

        public Object f(Object composer, Object changed) {
            P.p_2 c = (P.p_2) composer;
            if (!(Boolean) about.getValue()) {
                c.Q(1);
                effects.Effects.disposable("socket", scope -> {
                    effectRuns++;
                    return (effects.EffectResult) () -> disposals++;
                }, c);
                M.B0_2.a((String) host.getValue(), v -> {
                    host.setValue(v);
                    return t2.n_2.a;
                }, null, false, false, null, new X.a_2(2, SettingsLabels.IP_ADDRESS, false), null, null, null, null, null, null,
                        false, null, null, null, true, 0, 0, null, null, null, c, 0, 0, 0, 8257464);
                M.K0_2.f(() -> {
                    about.setValue(true);
                    return t2.n_2.a;
                }, null, false, null, null, null, null, null, null, new X.a_2(3, SettingsLabels.ABOUT, false), c, 805306368);
                c.p(false);
            } else {
                new X.a_2(4, SettingsLabels.CONNECTION, false).run(null, c, 0);
            }
            return t2.n_2.a;
        }
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type, text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void composesIntoViewsAndRecomposesOnStateChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Pages pages = new Pages();
        activity.setContent(pages);
        View root = activity.getWindow().getDecorView();
        EditText field = find(root, EditText.class, null);
        assertEquals("IP \u5730\u5740", field.getHint().toString());

        field.setText("10.0.0.7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10.0.0.7", pages.host.getValue());
        assertSame(field, find(root, EditText.class, null));
        assertEquals("10.0.0.7", field.getText().toString());
        assertEquals(1, pages.effectRuns);

        find(root, Button.class, "\u5173\u4e8e").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(root, TextView.class, "\u8fde\u63a5\u8bbe\u7f6e"));
        assertNull(find(root, Button.class, "\u5173\u4e8e"));
        assertEquals(1, pages.disposals);
        assertTrue(pages.effectRuns == 1);
    }
}
