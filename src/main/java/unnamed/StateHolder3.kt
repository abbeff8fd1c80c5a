/*
 * Holds one mutable, nullable NebulaApi reference, which stays null until it is assigned.
 */
package unnamed

class StateHolder3 {
    var state: NebulaApi? = null
}
