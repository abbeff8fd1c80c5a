package unnamed

/** A screen that a router shows, under the name the routers give it. */
typealias NavigationFragment = BindingFragment<*>
