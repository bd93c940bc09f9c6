/*
 * A CancellationException subclass built with no message or cause.
 */
package unnamed

import java.util.concurrent.CancellationException

class TaskCancellationException : CancellationException()
