/*
 * Shows one page of the subscription-cancellation guide in a view-bound fragment. Factory puts the
 * page into the arguments, and BindingInflater builds and checks the binding. onViewCreated then
 * passes this fragment and its arguments to the presenter. The presenter fills the screen through
 * the AuthCallbacks methods: button title and click, description, image URL, title and image
 * sizing. Each callback dereferences binding with !!, so it needs a live view; the presenter is
 * bound in onViewCreated and unbound in onDestroyView.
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
import genesis.nebula.module.settings.cancelsubscription.mobile.model.CancelSubscriptionOnboardingPage

class UnsubscribeGuideFirstFragment : ViewBindingScreenFragment<FragmentUnsubscribeGuideFirstBinding>(BindingInflater), AuthCallbacks {

    /**
     * The listener is set here, not at inflation, so the button does nothing until the presenter
     * supplies its title.
     */
    override fun onUserIdSaved(buttonTitle: String) {
        with(binding!!) {
            button.text = buttonTitle
            // The step is done: the guide's presenter moves on.
            button.setOnClickListener { StickyEventBus.postEvent(UnsubscribeEvent) }
        }
    }

    override fun onNameSaved(text: String?) {
        with(binding!!) {
            description.text = text
        }
    }

    /**
     * Glide.with(image) ties the load to the lifecycle around the image view, so the request ends
     * with it.
     */
    override fun onEmailSaved(imageUrl: String) {
        with(binding!!) {
            Glide.with(image)
                .load(imageUrl)
                .into(image)
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(step: CancelSubscriptionOnboardingPage): UnsubscribeGuideFirstFragment {
            return UnsubscribeGuideFirstFragment()
                .also {
                    // Stored under "onboarding_page"; bundleOf throws IllegalArgumentException
                    // unless a Bundle can hold the page's type.
                    it.arguments = bundleOf("onboarding_page" to step)
                }
        }
    }

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUnsubscribeGuideFirstBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentUnsubscribeGuideFirstBinding {
            // Inflated with attachToParent false and added by hand afterwards, so attachToParent
            // true needs a non-null parent or parent!! throws.
            val view = inflater.inflate(2131558654, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Id of the first required child that is missing, reported in the exception below
            var missingId = 2131362225
            // Each lookup runs only if the one before succeeded and advances missingId first, so a
            // later absent view never hides an earlier one.
            val topView = ViewBindings.findChildViewById<View>(view, 2131362225)
            if (topView != null) {
                missingId = 2131362681
                // The Guideline must exist but is not kept in the binding.
                if (ViewBindings.findChildViewById<View>(view, 2131362681) as Guideline? != null) {
                    missingId = 2131362836
                    val image = ViewBindings.findChildViewById<View>(view, 2131362836) as AppCompatImageView?
                    if (image != null) {
                        missingId = 2131363173
                        val button = ViewBindings.findChildViewById<View>(view, 2131363173) as AppCompatButton?
                        if (button != null) {
                            missingId = 2131363789
                            val description = ViewBindings.findChildViewById<View>(view, 2131363789) as AppCompatTextView?
                            if (description != null) {
                                missingId = genesis.nebula.R.id.title
                                val title = ViewBindings.findChildViewById<View>(view, genesis.nebula.R.id.title) as AppCompatTextView?
                                if (title != null) {
                                    missingId = 2131363956
                                    val bottomView = ViewBindings.findChildViewById<View>(view, 2131363956)
                                    if (bottomView != null) {
                                        // The root view is cast to ConstraintLayout, so the
                                        // layout's root must be one.
                                        return FragmentUnsubscribeGuideFirstBinding(
                                            view as ConstraintLayout,
                                            topView,
                                            image,
                                            button,
                                            description,
                                            title,
                                            bottomView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onGclidSaved(title: String) {
        with(binding!!) {
            this.title.text = title
        }
    }

    /**
     * Only true has an effect: the image gets new MATCH_PARENT params, replacing its old ones and
     * their constraints. False leaves them untouched.
     */
    override fun setSpecialOfferChecked(isChecked: Boolean) {
        if (isChecked) {
            with(binding!!) {
                image.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }

    /**
     * Must be set before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ViewPresenter<AuthCallbacks>

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /**
     * The fragment arguments, holding the guide page, go to the presenter as its bundle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
