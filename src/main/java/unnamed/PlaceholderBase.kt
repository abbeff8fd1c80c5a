/*
 * An open CompositeNavigator subclass that adds no members of its own.
 */
package unnamed

open class PlaceholderBase : CompositeNavigator()
