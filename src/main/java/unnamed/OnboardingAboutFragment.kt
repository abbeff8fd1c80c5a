/*
 * Onboarding screen whose content is driven by its presenter. The fragment binds itself with its
 * arguments when the view is created and unbinds on destroy, and the presenter calls back to set
 * the title, description and image and to wire the main and skip buttons. The nested inflater
 * builds the view binding, checking each required child view in turn, and the factory packs the
 * page into the arguments.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import javax.inject.Inject

class OnboardingAboutFragment : BindingFragment<FragmentOnboardingAboutBinding>(OnboardingAboutBindingInflater), ChatCallbacks {

    @Inject
    lateinit var presenter: OnboardingAboutPresenterContract<ChatCallbacks>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments holds the page put there by Factory.newInstance, and is null if the fragment
        // was created another way.
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // The presenter drops this fragment before the superclass tears the view down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onRetry() {
        // The button gets its listener only when the presenter calls onRetry, so until then taps
        // do nothing.
        binding.button.setOnClickListener {
            presenter.showLoading()
        }
    }

    override fun onDismiss() {
        with(binding.skipButton) {
            // The skip button becomes visible only through this callback.
            visibility = View.VISIBLE
            setOnClickListener {
                presenter.hideLoading()
            }
        }
    }

    override fun onSelect(image: BannerImage) {
        // Glide ties the load to this fragment's lifecycle and shows placeholderRes until the
        // image arrives.
        Glide.with(this)
            .load(image.url)
            .placeholder(image.placeholderRes)
            .into(binding.image)
    }

    override fun onTextChanged(title: String) {
        binding.title.text = title
    }

    override fun onLinkClick(url: String) {
        // The given URL is shown as plain description text.
        binding.description.text = url
    }

    object OnboardingAboutBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingAboutBinding {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentOnboardingAboutBinding {
            // Always inflated detached; it is added to parent only when attachToParent is true,
            // which then needs a non-null parent.
            val view = inflater.inflate(2131558611, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // id of the first required view that is missing
            var id = 2131361813
            // Lookups run in a fixed chain and id is set before each one, so a failed lookup
            // leaves id naming that view. The guideline is checked but not kept in the binding.
            val image = ViewBindings.findChildViewById<View>(view, 2131361813) as AppCompatImageView?
            if (image != null) {
                id = 2131362402
                val button = ViewBindings.findChildViewById<View>(view, 2131362402) as AppCompatButton?
                if (button != null) {
                    id = 2131362673
                    if ((ViewBindings.findChildViewById<View>(view, 2131362673) as Guideline?) != null) {
                        id = 2131363703
                        val skipButton = ViewBindings.findChildViewById<View>(view, 2131363703) as AppCompatButton?
                        if (skipButton != null) {
                            id = 2131363803
                            val description = ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?
                            if (description != null) {
                                // The title id comes from the appsflyer library's R class, not
                                // this app's.
                                id = com.appsflyer.R.id.title
                                val title =
                                    ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                                if (title != null) {
                                    return FragmentOnboardingAboutBinding(
                                        view as ConstraintLayout,
                                        image,
                                        button,
                                        skipButton,
                                        description,
                                        title
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required view is missing; the exception carries its resource name.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    object Factory {

        @JvmStatic
        fun newInstance(page: SessionTab) =
            OnboardingAboutFragment().apply {
                // Stored under the key onboarding_page; bundleOf throws IllegalArgumentException
                // if SessionTab is not a type a Bundle can hold.
                arguments = bundleOf(
                    "onboarding_page" to page
                )
            }
    }
}
