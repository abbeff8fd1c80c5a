/*
 * Presenter contract for a view with loading, image, refresh and lifecycle steps.
 */
package unnamed

import android.graphics.Bitmap

interface  LoadableView5 <V : MetricsTrackable> : ViewPresenter<V> {

    fun showLoading()

    fun refresh()

    fun clearContent()

    fun showImage(img: Bitmap?)

    fun onBackPressed()

    fun onStart()

    fun onStop()
    fun hideContent()

}
