/*
 * Mutable holder for an optional RemoteApi, null until a caller sets it.
 */
package unnamed

internal class BoundsHolder2 {
    var cache: RemoteApi? = null
}
