/*
 * Fragment that inflates its view binding through the companion inflater and hands its lifecycle
 * to a presenter. The presenter is bound with the fragment arguments once the view is created and
 * unbound before the view is destroyed. On dismiss, the fragment loads the image keyed by
 * BackgroundTagHolder into the bound image view with Glide.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide

/**
 * Fragment whose layout has a required image view; the presenter drives it through DismissibleView.
 */
internal class CreateLocalRoomFragment : BindingFragment<ImageViewBinding>(BindingInflater), DismissibleView {

    /**
     * Must be assigned before onViewCreated, or reading this lateinit property throws.
     */
    lateinit var presenter: ViewPresenter<DismissibleView>

    override fun dismiss() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.imageView)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    companion object BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, ImageViewBinding> {

        // Inflates the layout; fails with the resource name of the first required child view that is missing.
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageViewBinding {
            // Always inflates detached and attaches by hand below; a null parent with
            // attachToParent true fails at parent!!.
            val view = inflater.inflate(2131558567, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // missingId is set to each ID just before its lookup, so a failed lookup reports that
            // ID.
            var missingId = 2131362145
            val imageView = ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?
            if (imageView != null) {
                missingId = 2131362414
                if ((ViewBindings.findChildViewById<View>(view, 2131362414) as ConstraintLayout?) != null) {
                    return ImageViewBinding(view as ConstraintLayout, imageView)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
