// Stand-in for Kotlin's Result.Failure (kotlin.Result$Failure), under the obfuscated name the app calls.
package t2;

import java.util.Objects;

public class i_2 {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Objects.equals(exception, ((i_2) other).exception);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(exception);
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
