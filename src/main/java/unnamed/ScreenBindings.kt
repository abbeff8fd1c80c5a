/*
 * Holds presenter and router as lateinit; reading either before assignment throws
 * UninitializedPropertyAccessException.
 */
package unnamed

class ScreenBindings {
    lateinit var presenter: NebulaApi
    lateinit var router: ComponentMapper
}
