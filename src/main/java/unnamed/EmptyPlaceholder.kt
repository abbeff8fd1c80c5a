/*
 * Declares an open class with no members, so it can be subclassed or created as is.
 */
package unnamed

open class EmptyPlaceholder
