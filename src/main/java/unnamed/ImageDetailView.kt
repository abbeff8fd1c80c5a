/*
 * Contract for an image detail screen. It covers loading and error states, position and title
 * queries, progress, showing a loaded bitmap with its URL, and start and stop hooks.
 */
package unnamed

import android.graphics.Bitmap

interface ImageDetailView<V> : ViewPresenter<V> {
    fun refresh()
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun isEmpty(): Boolean
    fun getPosition(): Int
    fun updateIndex(position: Int)
    fun getTitle(): String
    fun setProgress(value: Int)
    fun showImage(bitmap: Bitmap, imageUrl: String)
    fun onStart()
    fun onStop()
    val sharedModel: AnimationCurve?
    fun clearSelection()
}
