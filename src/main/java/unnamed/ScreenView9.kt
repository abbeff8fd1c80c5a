package unnamed

import android.graphics.Bitmap

/**
 * View contract for a screen that loads and then shows one titled image.
 */
interface ScreenView9<V> : ViewPresenter<V> {

    fun showLoading()
    fun hideLoading()
    fun showEmpty()

    fun showImage(image: Bitmap, title: String)

    fun onStart()
    fun onStop()

    fun close()

    fun showContent()
}
