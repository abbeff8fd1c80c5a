/*
 * A view contract for bitmap display, load progress and start/stop lifecycle callbacks.
 */
package unnamed

import android.graphics.Bitmap

interface BitmapView<V : Any> : ViewPresenter<V> {
    open fun setBitmap(bitmap: Bitmap?)
    open fun showBitmap(bitmap: Bitmap?)
    open fun onLoadStarted()
    open fun onLoadCancelled()
    open fun onStart()
    open fun onStop()
}
