package unnamed

/**
 * Mutable holder. state stays null until something assigns it.
 */
class StateHolder {
    var state: NebulaApi? = null
}
