/*
 * Wraps a thrown error as a value, and prints as that error.
 */
package unnamed;

public final class Failure {

    public final Throwable error;

    public Failure(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        return this.error.toString();
    }
}
