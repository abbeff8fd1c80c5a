/*
 * Loads into the locked panel's LinearLayout (the binding's progress) and sets each drawable Glide
 * delivers as that layout's background.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Puts a locked horoscope page's blurred picture (or its placeholder) behind the unlock buttons.
 */
class CardImageTarget(binding: CardViewBinding) : CustomViewTarget<LinearLayout, Drawable>(binding.progress) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load with no error drawable leaves the current background unchanged.
        errorDrawable?.let { view.background = it }
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // The placeholder, possibly null, replaces the background once Glide clears the loaded
        // drawable.
        view.background = placeholder
    }
}
