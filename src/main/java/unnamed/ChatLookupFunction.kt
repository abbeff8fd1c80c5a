/*
 * Takes the first yz0 from a module's h0 result; throws NoSuchElementException if none.
 */
package unnamed

val MODULE_TO_PACKAGE_FRAGMENT: (cb6) -> yz0 = { module ->
    module.T(wh5.f).h0().filterIsInstance<yz0>().first()
}
