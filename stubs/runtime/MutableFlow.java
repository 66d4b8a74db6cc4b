// Stand-in for Compose runtime's MutableState under the invented name: the same as P.c0_2 (every P.j0_2 is one).
package runtime;

public interface MutableFlow extends P.c0_2 {
}
