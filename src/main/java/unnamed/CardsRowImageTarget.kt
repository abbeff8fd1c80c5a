/*
 * Glide target that shows one loaded bitmap on all five card views of the given CardsRowView, so
 * every card in the row shares the same image.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import genesis.nebula.module.horoscope.tarot.view.CardsRowView

class CardsRowImageTarget(val cardsRowView: CardsRowView) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        cardsRowView.binding.firstCard.setImageBitmap(resource)
        cardsRowView.binding.run {
            secondCard.setImageBitmap(resource)
            thirdCard.setImageBitmap(resource)
            fourthCard.setImageBitmap(resource)
            fifthCard.setImageBitmap(resource)
        }
    }

    /**
     * A failed load sets no error image, and clearing sets no placeholder, so the cards keep their
     * current bitmap.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) = Unit
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
