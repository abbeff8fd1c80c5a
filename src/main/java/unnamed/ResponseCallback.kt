/*
 * Receives either a NearbyRooms result or the failure that prevented one.
 */
package unnamed

interface ResponseCallback {
    fun onResult(event: NearbyRooms)
    fun onError(throwable: Throwable)
}
