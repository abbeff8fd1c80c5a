/*
 * Inflates the splash layout and binds its animation and image views into a FragmentSplashBinding,
 * throwing when either child is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView

object SplashBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSplashBinding {
        // Inflating with attach false and adding the view afterwards keeps the returned view as
        // the layout root; a true flag with a null parent throws at parent!!.
        val view = inflater.inflate(2131558647, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Tracks the id being looked up so a missing child can be reported by name
        var id = 2131361998
        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131361998) as LottieAnimationView?
        if (animationView != null) {
            id = 2131362145
            // The image view is looked up only after the animation view is found, so the error
            // names the first missing child.
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362145) as AppCompatImageView?
            if (imageView != null) {
                // The root is cast to ConstraintLayout, so a layout with any other root type fails
                // here with ClassCastException.
                val layout = view as ConstraintLayout
                return FragmentSplashBinding(layout, animationView, imageView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
