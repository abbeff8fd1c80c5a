package unnamed

import android.graphics.Bitmap

/**
 * Screen contract for loading, then hiding content or showing a bitmap.
 */
interface MediaScreen<V> : ViewPresenter<V> {
    fun setLoading(loading: Boolean)
    fun hideContent()
    fun showImage(bitmap: Bitmap)
    fun onBackPressed()
    fun onPause()
    fun onResume()
}
