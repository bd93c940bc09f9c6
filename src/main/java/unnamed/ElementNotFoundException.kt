package unnamed

import java.util.NoSuchElementException

/**
 * This exception is thrown when an element was not found
 */
class ElementNotFoundException(message: String?) : NoSuchElementException(message)
