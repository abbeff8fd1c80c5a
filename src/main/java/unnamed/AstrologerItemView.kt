/*
 * Builds a centered vertical column in code, a picture above a name in white, and fills it from an
 * Astrologer in setModel.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * The astrologer the onboarding's astrologer page offers alone (see the page's call): their
 * picture and name.
 */
class AstrologerItemView(context: Context) : LinearLayout(context) {

    private val image = AppCompatImageView(context)
    private val name = AppCompatTextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 240 is in pixels, not dp, so the picture's size on screen changes with display density.
        addView(image, LayoutParams(240, 240))
        addView(name)
        name.setTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    fun setModel(model: Astrologer) {
        name.text = model.name
        // An empty imageUrl leaves the image as it was, so a second setModel may keep showing the
        // earlier picture.
        if (model.imageUrl.isNotEmpty()) Glide.with(this).load(model.imageUrl).into(image)
    }
}
