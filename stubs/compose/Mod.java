// Part of the Compose stand-in: one modifier element of a b0.m_2 chain (padding, fill, size, weight, scroll, click).
package compose;

public final class Mod {
    public static final int PAD = 1, FILL_W = 2, FILL = 3, HEIGHT_MAX = 4, SIZE = 5, WEIGHT = 6, SCROLL = 7, CLICK = 8;
    public final int kind;
    public final float l, t, r, b;
    public final Object o;

    public Mod(int kind, float l, float t, float r, float b, Object o) {
        this.kind = kind;
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
        this.o = o;
    }

    public Mod(int kind, float v) {
        this(kind, v, v, v, v, null);
    }

    /** The chain m (null = the empty modifier) followed by element e. */
    public static b0.m_2 with(Object m, Mod e) {
        return (m == null ? b0.m_2.a : (b0.m_2) m).plus(e);
    }
}
