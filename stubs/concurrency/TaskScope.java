// Stand-in for kotlinx.coroutines' CoroutineScope under the invented name: the same as P2.z_2.
package concurrency;

public interface TaskScope extends P2.z_2 {
}
