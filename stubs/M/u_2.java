// Stand-in for material3 CardColors (also the top bar's colours), under the obfuscated name the app calls.
package M;

public final class u_2 {
    public final long container;

    public u_2(long container) {
        this.container = container;
    }
}
