/*
 * Source of a profile, returned as a Single whose element type is left open.
 */
package unnamed

import io.reactivex.Single

interface ProfileProvider {
    fun get(): Single<*>
}
