/*
 * Wraps an IllegalAccessException, possibly null, as the cause of a plain Exception.
 */
package unnamed

class ReflectionException(e: IllegalAccessException?) : Exception(e)
