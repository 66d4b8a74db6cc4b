// Stand-in for Kotlin's Continuation under the invented name: the same as x2.d_2.
package continuations;

public interface Resumable extends x2.d_2 {
}
