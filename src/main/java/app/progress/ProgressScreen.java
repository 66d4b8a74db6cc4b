/*
 * The about screen: the about top bar (back arrow) over AboutContent's scrolling column.
 */
package app.progress;

import app.pose.AboutContent;
import app.pose.ScreenBody;

public final class ProgressScreen {
    public static void Content(F2.a_2 onBack, P.p_2 c, int changed) {
        Object context = c.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        material.ScreenFrame.scaffold(X.f.b(-1523108101, new ScreenBody(onBack, 1), c),
                X.f.b(552101376, new AboutContent(context, 1), c), c);
    }
}
