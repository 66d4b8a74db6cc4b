// Stand-in for Compose's FillElement modifier (fillMaxWidth/fillMaxSize), a one-element b0.m_2 chain.
package androidx.compose.foundation.layout;

public final class FillElement extends b0.m_2 {
    FillElement(compose.Mod fill) {
        super(fill);
    }
}
