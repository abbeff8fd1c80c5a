/*
 * Describes a navigation target that decides whether it handles a route entry in a given context
 * and visibility, and names another destination to fall back to.
 */
package unnamed

abstract class Destination {

    abstract val route: RouteInfo

    abstract val name: String

    abstract fun canHandle(route: Routes.Entry, context: DestinationContext, visibility: Visibility): Boolean

    abstract fun fallback(): Destination

    /**
     * Returns the route's name, not the name property, so the two strings can differ.
     */
    override fun toString() = route.name

}
