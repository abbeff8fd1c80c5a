/*
 * Holds a lateinit NebulaApi; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package unnamed

class ApiHolder5 {
    lateinit var api: NebulaApi
}
