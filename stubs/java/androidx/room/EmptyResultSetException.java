// Stand-in for room-rxjava2's EmptyResultSetException (that artifact is not served), as the generated DAOs throw it.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
