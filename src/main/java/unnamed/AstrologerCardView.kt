/*
 * Builds the card's views in code: over a fixed dark background, a vertical column holds a square
 * photo, a white name and a light-gray description. setModel fills the texts and loads the photo
 * through Glide into a target that calls the model's onReady after a successful load and after a
 * failed one, so the caller's next step runs once loading ends either way.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Drawable

/** The card of an astrologer that the profile's share draws: photo, name and description. */
class AstrologerCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val image = AppCompatImageView(context)
    private val name = AppCompatTextView(context).apply { setTextColor(Color.WHITE) }
    private val description = AppCompatTextView(context).apply { setTextColor(Color.LTGRAY) }

    init {
        setBackgroundColor(Color.parseColor("#1B1E2E"))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // SIZE_DP, 120dp, converted to pixels for both sides of the square.
            val side = context.dpToPx(SIZE_DP)
            addView(image, LinearLayout.LayoutParams(side, side))
            addView(name)
            addView(description)
        })
    }

    fun setModel(model: AstrologerCardModel) {
        name.text = model.name
        description.text = model.description
        Glide.with(this).load(model.imageUrl).into(object : DrawableImageViewTarget(image) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Calling super first puts the photo into the image before onReady runs, so
                // anything drawn then includes it.
                super.onResourceReady(resource, transition)
                model.onReady()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                model.onReady()
            }
        })
    }

    private companion object {
        const val SIZE_DP = 120
    }
}
