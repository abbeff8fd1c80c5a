package unnamed

import android.graphics.drawable.Drawable

class ImageLoadTarget(
    val view: ZodiacHalfView,
) : nd2<Drawable>() {

    /**
     * onClick runs after a successful load and also after an error, so the callback fires either
     * way.
     */
    override fun b(resource: Drawable, transition: ft9<Drawable>?) {
        with(view) {
            binding.content.image.setImageDrawable(resource)
            model?.onClick?.invoke()
        }
    }

    override fun e(placeholder: Drawable?) = Unit

    override fun h(errorDrawable: Drawable?) {
        view.model?.onClick?.invoke()
    }
}
