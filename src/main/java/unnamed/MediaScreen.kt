package unnamed

import com.google.android.material.tabs.TabLayout

import android.graphics.Bitmap

/**
 * Screen contract for loading, sharing, naming the tabs or showing a bitmap.
 */
interface MediaScreen<V> : ViewPresenter<V> {
    fun setLoading(loading: Boolean)
    fun onShareClick()
    fun configureTab(tab: TabLayout.Tab, position: Int)
    fun showImage(bitmap: Bitmap)
    fun onBackPressed()
    fun onPause()
    fun onResume()
}
