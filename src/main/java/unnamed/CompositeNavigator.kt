/*
 * Open subclass of NavigatorBase that adds no members of its own.
 */
package unnamed

open class CompositeNavigator : NavigatorBase()
