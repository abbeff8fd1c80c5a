/*
 * Open subclass of PlaceholderBase that declares no members of its own.
 */
package unnamed

open class DefaultPlaceholder : PlaceholderBase()
