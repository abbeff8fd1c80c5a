/*
 * Destination that uses a Visibility3 as its route, taking its name from it and recomputing
 * fallback on each read.
 */
package unnamed

abstract class ForwardingResourceWrapper(
    delegate: Visibility3,
) : Destination() {

    override val route = delegate

    override val name: String
        get() = route.name

    override val fallback: Destination
        get() = route.normalize().fromVisibility()
}
