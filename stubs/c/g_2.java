// Stand-in for the unidentified object AbiListLoader kind 1 calls (R8 name c.g_2): one no-argument action, h0.
package c;

public interface g_2 {
    void h0();
}
