/*
 * Contract for a screen that shows a ReviewResult, optionally with a bitmap, or an error with a
 * status code.
 */
package unnamed

import android.graphics.Bitmap

interface ArticleView<V> : ScreenView<V> {

    fun showContent(model: ReviewResult)

    fun showImage(image: Bitmap, model: ReviewResult)

    fun showError(statusCode: Int, message: String)

    fun reload()

    fun onBackPressed()
}
