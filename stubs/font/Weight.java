// Stand-in for Compose's FontWeight under the invented name font.Weight; EMPHASIS is SemiBold.
package font;

public final class Weight {
    public static final Weight EMPHASIS = new Weight(600);
    public final int weight;

    public Weight(int weight) {
        this.weight = weight;
    }
}
