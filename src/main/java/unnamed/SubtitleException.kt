// Written from its callers: subtitle settings could not be applied.
package unnamed

class SubtitleException(message: String, cause: Throwable?) : Exception(message, cause)
