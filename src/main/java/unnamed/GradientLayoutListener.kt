/*
 * One-shot layout listener that paints a two-colour gradient on the holder's item view once its
 * size is known.
 */
package unnamed

import android.graphics.Color
import android.graphics.PointF
import android.view.View

class GradientLayoutListener(val holder: ArticleAdapter.CelebrityDescriptionViewHolder) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first means the gradient is applied only on the first layout pass.
        view.removeOnLayoutChangeListener(this)
        with(holder.itemView) {
            ViewUtils2.applyGradient(
                this,
                intArrayOf(
                    Color.parseColor("#303783"), Color.parseColor("#0E1432")
                ),
                floatArrayOf(0f, 0.85f),
                16,
                0,
                PointF(width / 4f, height.toFloat()),
                PointF(width - (width / 4f), 0f)
            )
        }
    }
}
