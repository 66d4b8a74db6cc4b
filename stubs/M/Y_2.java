// Stand-in for material3's suspend pointer-input block of the menu anchor, under the obfuscated name the app calls: a tap
// runs a (the E.F_2 toggle).
package M;

public final class Y_2 {
    public final F2.a_2 a;

    public Y_2(E.F_2 toggle, Object continuation) {
        a = toggle;
    }
}
