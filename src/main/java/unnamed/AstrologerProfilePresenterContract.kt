/*
 * Presenter contract for a view V, covering lifecycle callbacks, back handling, a loading flag,
 * and image or error display.
 */
package unnamed

import android.graphics.Bitmap

interface AstrologerProfilePresenterContract<V> : ViewPresenter<V> {

    fun setLoading(isLoading: Boolean)

    fun onBackPressed()

    fun onStart()

    fun onStop()

    fun onDestroy()

    fun showImage(bitmap: Bitmap)

    fun showError()
}
