// Stand-in for Kotlin's Result.Failure under the invented name; it is a t2.i_2, so both vocabularies see one failure.
package core;

public class Failure extends t2.i_2 {
    public Failure(Throwable exception) {
        super(exception);
    }
}
