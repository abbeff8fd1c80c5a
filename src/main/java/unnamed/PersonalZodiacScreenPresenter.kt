/*
 * Declares the presenter contract for a zodiac screen: lifecycle, back navigation, loading,
 * content visibility, image and messages.
 */
package unnamed

import android.graphics.Bitmap

interface PersonalZodiacScreenPresenter<V> : ViewPresenter<V> {
    fun showMessage(feedPage: Int)
    fun getSegmentedMenu(): SegmentedMenu?
    fun showImage(bitmap: Bitmap?)
    fun hideLoading()
    fun onBackPressed()
    fun onStart()
    fun onStop()
    fun showContent()
    fun hideContent()
}
