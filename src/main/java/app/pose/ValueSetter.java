/*
 * Wraps one P.c0_2 holder in a one-argument callback whose kind picks how the argument is stored.
 * Kind 0 and any kind above 6 store a String unchanged, kinds 1 and 3 store only its digit
 * characters, and kinds 2, 4, 5 and 6 store a Boolean. Every call returns t2.n_2.a.
 */
package app.pose;

import P.c0_2;

public final class ValueSetter implements F2.c_2 {
    public final int kind;

    public final c0_2 state;

    public ValueSetter(c0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                G2.k_2.e(it, "it");
                this.state.setValue(it);
                return t2.n_2.a;
            case 1:
                String it2 = (String) obj;
                G2.k_2.e(it2, "it");
                // Keep only the digits of the input.
                StringBuilder sb = new StringBuilder();
                // Character.isDigit also accepts non-ASCII Unicode digits, so those pass through
                // the filter as well.
                for (int i = 0; i < it2.length(); i++) {
                    char charAt = it2.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                String sb2 = sb.toString();
                G2.k_2.d(sb2, "toString(...)");
                this.state.setValue(sb2);
                return t2.n_2.a;
            case 2:
                ((Boolean) obj).booleanValue();
                // The unboxing just above makes a null argument throw NullPointerException before
                // the holder changes.
                this.state.setValue((Boolean) obj);
                return t2.n_2.a;
            case 3:
                String it3 = (String) obj;
                G2.k_2.e(it3, "it");
                // Same filter as kind 1: the input 87a6 5 is stored as 8765, and input with no
                // digits stores an empty string.
                StringBuilder sb3 = new StringBuilder();
                for (int i2 = 0; i2 < it3.length(); i2++) {
                    char charAt2 = it3.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb3.append(charAt2);
                    }
                }
                String sb4 = sb3.toString();
                G2.k_2.d(sb4, "toString(...)");
                this.state.setValue(sb4);
                return t2.n_2.a;
            case 4:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return t2.n_2.a;
            case 5:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return t2.n_2.a;
            case 6:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return t2.n_2.a;
            default:
                String m = (String) obj;
                G2.k_2.e(m, "message");
                this.state.setValue(m);
                return t2.n_2.a;
        }
    }
}
