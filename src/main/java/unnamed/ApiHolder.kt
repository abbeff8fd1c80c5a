/*
 * Holds a NebulaApi set later; reading it before assignment throws.
 */
package unnamed

class ApiHolder {
    lateinit var api: NebulaApi
}
