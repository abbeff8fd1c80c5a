/*
 * Open subclass of EmptyPlaceholder that adds no members of its own.
 */
package unnamed

open class BaseStubView : EmptyPlaceholder()
