package unnamed

/**
 * Mutable holder for one NebulaApi reference, which starts as null.
 */
class PayloadHolder {
    var payload: NebulaApi? = null
}
