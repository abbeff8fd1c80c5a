/*
 * Declares a setter for a ProfileImageState listener and a dismiss callback.
 */
package unnamed

interface BannerCallbacks {

    fun setListener(listener: ProfileImageState)
    fun onDismiss()
}
