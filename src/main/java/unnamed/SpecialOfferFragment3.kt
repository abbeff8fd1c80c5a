/*
 * Shows a special offer and routes its back and close actions through an event bus back to the
 * presenter. Back press and the close button both post a ScreenOpened event. The subscription made
 * in onViewCreated rate-limits these and calls presenter.refresh on the main thread. It is stored
 * under this fragment and removed in onDestroyView before the presenter is unbound.
 * onStateChanged, showContent and showError fill in the offer, the close button and the legal
 * links when called.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import genesis.nebula.module.common.model.WebPage

class SpecialOfferFragment3 : BindingFragment<FragmentSpecialOfferBinding>(SpecialOfferBindingInflater),
    ScreenCallback {

    lateinit var presenter: SpecialOfferPresenterContract<ScreenCallback>

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press never pops the screen; it only posts the event handled in
                // onViewCreated.
                RxBus.post(ScreenOpened())
            }
        }

    /**
     * Marker event with no data, used only to pick these events out of the bus by type.
     */
    class ScreenOpened

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        RxBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back-press events are rate-limited by the bus mode before they reach the presenter
        val mode = RxBus.Mode.Debounce
        val events = RxBus.subject.ofType(ScreenOpened::class.java)
        // Only the branch for the ordinal of the fixed mode runs; any other ordinal throws.
        val limited = when (mode.ordinal) {
            0 -> events.debounce(250L, TimeUnit.MILLISECONDS)
            1 -> events.c(250L, TimeUnit.MILLISECONDS)
            2 -> events.h(250L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = limited.observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.refresh() }
        // Keyed by this fragment so RxBus.unsubscribe(this) in onDestroyView removes it.
        RxBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)
        presenter.bindView(this, arguments)
    }

    override fun onStateChanged(state: OfferState) {
        with(binding) {
            animationView.playAnimation()
            val trial = state.trial
            // The trial may be null; the offer button gets the product and trial together and
            // starts checked.
            val productModel = ErrorMessageDetails(state.product, trial)
            offerButton.setProduct(productModel)
            offerButton.setChecked(true)
            // Without a trial the plain description is used; with one, amount and unit are joined
            // with a space, e.g. 7 and "days" give "7 days", and formatted into the second string.
            // If the fragment is detached, context is null and the text becomes null.
            descriptionView.text = if (trial == null) {
                context?.getString(2131953099)
            } else {
                context?.getString(2131953100, "${state.amount} ${state.unit}")
            }
            actionButton.setOnClickListener {
                presenter.onPurchaseClick()
            }
        }
    }

    override fun showContent() {
        with(binding) {
            closeIb.setOnClickListener { RxBus.post(ScreenOpened()) }
            closeIb.applyTopMargin()
        }
    }

    override fun showError() {
        val first = getString(2131953021)
        val second = getString(2131953018)
        val third = getString(2131953019)
        // The three labels are joined with " · " separators, and each label then opens its own web
        // page through the presenter.
        val string = "$first · $second · $third"

        val spannable = SpannableString(string).apply {
            setClickableText(first) { presenter.bindScreen(WebPage.TermOfService) }
            setClickableText(second) { presenter.bindScreen(WebPage.PrivacyPolicy) }
            setClickableText(third) { presenter.bindScreen(WebPage.SubscriptionTerms) }
        }
        binding.subtitleView.text = spannable
        // LinkMovementMethod is what lets the clickable spans receive taps.
        binding.subtitleView.movementMethod = LinkMovementMethod.getInstance()
    }
}
