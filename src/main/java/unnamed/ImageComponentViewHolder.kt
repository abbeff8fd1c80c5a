/*
 * Binds a component's text and loads a fixed image into it with Glide, using the URL and
 * placeholder from ComponentImageSource rather than anything bound. ViewStyles.apply(16, …) is
 * applied to the image before each load. If the image view is not laid out yet, or a layout is
 * pending, the load waits for the first layout change; otherwise it happens at once in init.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide

class ImageComponentViewHolder constructor(componentBinding: ItemImageComponentBinding) : BaseViewHolder(
    componentBinding.root
) {
    val binding: ItemImageComponentBinding = componentBinding

    init {
        val image: AppCompatImageView = componentBinding.componentImage
        // The image is loaded once the view has been laid out
        if (!ViewCompat.isLaidOut(image) || image.isLayoutRequested()) {
            image.addOnLayoutChangeListener(ImageLayoutListener(componentBinding))
        } else {
            ViewStyles.apply(16, image)
            Glide.with(image).load(ComponentImageSource.url)
                .placeholder(ComponentImageSource.placeholder).into(image)
        }
    }

    /**
     * Only the text changes per bind; the image is loaded once, at construction.
     */
    fun bind(active: TextHolder4) {
        binding.componentText.text = active.text
    }

    class ImageLayoutListener constructor(val binding: ItemImageComponentBinding) : View.OnLayoutChangeListener {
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
            // Removing itself first makes the listener one-shot, so later layout changes do not
            // restart the Glide load.
            view.removeOnLayoutChangeListener(this)
            val image: AppCompatImageView = binding.componentImage
            ViewStyles.apply(16, image)
            Glide.with(binding.componentImage).load(ComponentImageSource.url)
                .placeholder(ComponentImageSource.placeholder).into(binding.componentImage)
        }
    }
}
