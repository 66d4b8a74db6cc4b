// Stand-in for Kotlin's Function1 under the invented name: the same as F2.c_2.
package functions;

public interface ValueCallback extends F2.c_2 {
}
