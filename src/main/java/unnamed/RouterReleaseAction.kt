/*
 * Zero-argument function that closes the router of a RouterHost.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RouterReleaseAction(private val router: RouterHost) :
    Function0<Unit>,
    Lambda<Unit>(0) {

    override fun invoke() {
        router.router.close()
    }
}
