/*
 * Adds a read-only isEnabled flag on top of JsonCallback.
 */
package unnamed

interface Checkable : JsonCallback {

    val isEnabled: Boolean

}
