/*
 * Screen shown after an email is collected, acting as the view side of a
 * CollectEmailSuccessPresenter. The presenter is bound in onViewCreated with the fragment
 * arguments and unbound in onDestroyView. It calls the view setters, and taps and back presses are
 * sent back to it. Images load through Glide, and the policy line is one string with three
 * clickable parts.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import genesis.nebula.R
import javax.inject.Inject
import genesis.nebula.module.common.model.WebPage

class CollectEmailSuccessFragment : BindingFragment<CollectEmailSuccessBinding>(
    CollectEmailSuccessBindingInflater::inflate
), CollectEmailSuccessView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var presenter: CollectEmailSuccessPresenter<CollectEmailSuccessView>

    /**
     * Created enabled, so while the fragment is started it takes every back press and hands it to
     * the presenter.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun setButtonText(button: String) {
        binding.button.text = button
        // Each call replaces the previous click listener, so only the latest one runs.
        binding.button.setOnClickListener { presenter.hideLoader() }
    }

    override fun loadHeaderImage() {
        // The request is tied to the image view; the placeholder shows until the load finishes or
        // fails.
        Glide.with(binding.image)
            .load(CollectEmailSuccessEvent.typeSuccess)
            .placeholder(CollectEmailSuccessEvent.iconRes)
            .into(binding.image)
    }

    override fun loadBackgroundImage() {
        // With the fragment as the Glide owner, the request follows the fragment's lifecycle.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    override fun setTitle(title: String) {
        binding.title.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the dispatcher drops the
        // callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Unbinds before super so the presenter lets go of the view while the binding still
        // exists.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun setupPolicyText() {
        val tos = getString(R.string.policy_tos)
        val privacy = getString(R.string.policy_pp)
        val privacySafety = getString(R.string.policy_st)
        // The three labels are joined by " · ", and each one is made clickable by its own text.
        val spannable = SpannableString("$tos · $privacy · $privacySafety")
        spannable.setClickableText(tos) { presenter.showMessage(webPage = WebPage.TermOfService) }
        spannable.setClickableText(privacy) { presenter.showMessage(webPage = WebPage.PrivacyPolicy) }
        spannable.setClickableText(privacySafety) { presenter.showMessage(webPage = WebPage.SubscriptionTerms) }
        with(binding.policyText) {
            text = spannable
            // Without LinkMovementMethod, taps would never reach the clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun setDescription(description: String) {
        binding.description.text = description
    }

}
