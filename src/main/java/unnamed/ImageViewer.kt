/*
 * View contract for an image screen: loading, error, placeholder, image display and lifecycle
 * states.
 */
package unnamed

import android.graphics.Bitmap

interface ImageViewer<V> : ViewPresenter<V> {

    fun showLoading()
    fun hideLoading()
    fun showError()
    fun clearError()
    fun showImage(bitmap: Bitmap, contentDescription: String)
    fun onPause()
    fun onResume()
    fun showPlaceholder()
    fun reset()
}
