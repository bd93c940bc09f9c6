/*
 * Checked IOException that carries an Android SQLException as its cause, with an optional message.
 */
package unnamed;

import android.database.SQLException;

import java.io.IOException;

public final class DatabaseIoException extends IOException {

    public DatabaseIoException(SQLException cause) {
        super(cause);
    }

    public DatabaseIoException(SQLException cause, String message) {
        super(message, cause);
    }

}
