/*
 * Holds one fixed k_2 value, EMPTY_BLOCK, built once from a hex literal in the static initializer.
 */
package app.zip;

import k3.k_2;

public abstract class DeflateConstants {
    public static final k_2 EMPTY_BLOCK;

    static {
        k_2 byteString = k_2.g;
        EMPTY_BLOCK = A1.g_2.i("000000ffff");
    }
}
