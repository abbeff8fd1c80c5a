/*
 * Fragment screen whose view binding is built by a hand-written inflater that checks every
 * required child view; user actions and lifecycle events are forwarded to an injected presenter.
 * The presenter attaches in onViewCreated with the fragment's arguments and unbinds in
 * onDestroyView before the base class tears the view down. The view methods load the icon image,
 * start the title animation, tint the divider, set the message text and wire the root and button
 * click handlers. The presenter must be assigned before any of these lifecycle calls or the back
 * callback run.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R

class GiftSessionFragment : BindingFragment<LayoutBinding>(GiftFragmentInflater), OnboardingView {

    /**
     * Lateinit and assigned from outside; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: FragmentLifecyclePresenter

    /**
     * Enabled from creation, so once registered it consumes system back and routes it to
     * presenter.onPause instead of the default handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onPause()
        }
    }

    object GiftFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> LayoutBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
        ): LayoutBinding {
            val view = inflater.inflate(2131558518, container, false)
            if (attachToRoot) {
                // A null container with attachToRoot true throws NullPointerException here.
                container!!.addView(view)
            }
            // missingId is set before each lookup, so when a lookup returns null the exception
            // below names exactly the view that was absent.
            var missingId = 2131362142
            val background = ViewBindings.findChildViewById<View>(view, 2131362142) as View?
            if (background != null) {
                missingId = com.ironsource.sdk.mediation.R.id.button
                val actionButton = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.button) as AppCompatButton?
                if (actionButton != null) {
                    missingId = 2131362332
                    val frameLayout = ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
                    if (frameLayout != null) {
                        // The root view is cast to ConstraintLayout and passed in both the first
                        // and fifth binding positions; a different root type throws
                        // ClassCastException.
                        val innerLayout = view as ConstraintLayout
                        missingId = com.appsflyer.R.id.image
                        val iconView = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.image) as AppCompatImageView?
                        if (iconView != null) {
                            missingId = 2131362843
                            val titleText = ViewBindings.findChildViewById<View>(view, 2131362843) as AppCompatTextView?
                            if (titleText != null) {
                                missingId = 2131363803
                                // This child is only checked for presence and is not stored in the
                                // binding.
                                if ((ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?) != null) {
                                    missingId = com.appsflyer.R.id.title
                                    val messageText = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
                                    if (messageText != null) {
                                        return LayoutBinding(
                                            innerLayout, background, actionButton, frameLayout,
                                            innerLayout, iconView, titleText, messageText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; the failing ID is turned into its
            // resource name for the error message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    companion object {
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher enables and removes
        // the callback along with the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attachView(this, arguments)
    }

    override fun onDestroyView() {
        // Runs before the base class's teardown, so the presenter stops referencing the view
        // first.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun showEmpty() {
        with(viewBinding) {
            // Glide shows the icon resource as a placeholder until the remote image loads.
            Glide.with(iconView).load(GiftNotificationSource.url).placeholder(GiftNotificationSource.iconRes)
                .into(iconView)
            // Posting runs the animation on a later main-thread pass, after the current layout
            // work.
            titleText.post { titleText.startAppearAnimation() }
        }
    }

    override fun showContent() {
        with(viewBinding) {
            // Taps anywhere on the root layout take the same path as system back,
            // presenter.onPause.
            innerLayout.setOnClickListener {
                presenter.onPause()
            }
        }
    }

    override fun hideProgress() {
        with(viewBinding) {
            divider.backgroundTint(16, "#131547")
        }
    }

    override fun showError(zodiacSign: ZodiacSign2) {
        // The string resource is used as a format pattern, with the zodiac sign inserted through
        // its toString.
        viewBinding.messageText.text = getString(R.string.enableNotificationsGift_title).format(zodiacSign)
    }

    override fun finishScreen() {
        // The action button routes to presenter.onResume.
        viewBinding.actionButton.setOnClickListener {
            presenter.onResume()
        }
    }
}
