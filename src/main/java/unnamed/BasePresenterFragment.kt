/*
 * Supplies a base fragment for paywall screens that owns a presenter and a view binding. A back
 * press posts an event to EventBus, and the view subscribes to that event stream with a 250 ms
 * throttle to update the presenter's buttons. The subscription is stored under the fragment in
 * EventBus.subscriptions and cleared on view teardown. Subclasses build their UI in setupContent,
 * which runs after the subscription is in place. setupPolicyText builds the clickable policy links
 * that open pages through the presenter.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.module.common.model.WebPage
import androidx.viewbinding.ViewBinding

abstract class BasePresenterFragment<P : PaywallPresenterContract<Nothing>, VB : ViewBinding>(
    purchaseBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BindingFragment<VB>(purchaseBinding), ClosablePaywallView {

    companion object {

        /**
         * The fragment argument is not read; every call posts the same DebounceEvent(true) on the
         * shared bus.
         */
        fun postBack(cs: BasePresenterFragment<*, *>) {
            EventBus.post(DebounceEvent(true))
        }
    }

    class DebounceEvent(val debounced: Boolean)

    lateinit var presenter: P

    /**
     * The callback is created enabled, so it intercepts back presses from registration until the
     * fragment is destroyed. Instead of navigating, it reports the press through postBack.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            postBack(this@BasePresenterFragment)
        }
    }

    /**
     * An empty default lets subclasses that have nothing to clean up skip overriding it.
     */
    override fun onClose() {}

    abstract fun setupContent()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Passing this fragment as lifecycle owner makes the dispatcher call the callback only
        // while the fragment is started, and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * The method is final, so the subscription is always set up; subclasses hook in through
     * setupContent instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Buttons are allowed only when the parent fragment is a PageHostBindingFragment; enabled follows the
        // event flag.
        val onEvent: (DebounceEvent) -> Unit = {
            presenter.setButtonsEnabled(
                isAllowed = parentFragment is PageHostBindingFragment<*>,
                enabled = it.debounced
            )
        }
        // The mode is fixed here, so only one branch of the following when ever runs. The ordinal
        // check handles three values and throws for any other.
        val mode = EventBus.ThrottleMode.Debounce
        val events = EventBus.events.ofType(DebounceEvent::class.java)
        // Apply the throttling mode to the event stream
        val throttled = when (mode.ordinal) {
            0 -> events.throttleLatest(250L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(250L, TimeUnit.MILLISECONDS)
            2 -> events.throttleFirst(250L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventBus.FunctionConsumer(onEvent))
        // Subscriptions are kept per owner and released in onDestroyView
        val subscriptions = EventBus.subscriptions
        // Several subscriptions from the same fragment share one CompositeDisposable, which is
        // created lazily on first use.
        var composite = subscriptions[this]
        if (composite == null) {
            composite = CompositeDisposable()
            subscriptions[this] = composite
        }
        composite.add(disposable)

        // This runs last, so subclass content is set up after the button-state subscription
        // exists.
        setupContent()
    }

    override fun onDestroyView() {
        // Unsubscribing before unbinding the presenter stops a pending throttled event from
        // reaching a presenter that has lost its view.
        EventBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    fun setupPolicyText(view: AppCompatTextView) {
        val tosText = getString(R.string.policy_tos)
        val privacyPolicy = getString(R.string.policy_pp)
        val subscriptionTerms = getString(R.string.policy_st)

        val separator = " \u00b7 " // точка-разделитель
        // For example, the strings A, B and C give "A · B · C". Each part is then matched
        // separately for its click handler.
        val fullText = tosText + separator + privacyPolicy + separator + subscriptionTerms
        val spannableString = SpannableString(fullText)

        setClickableText(spannableString, tosText) {
            presenter.showPrice(WebPage.TermOfService)
        }
        setClickableText(spannableString, privacyPolicy) {
            presenter.showPrice(WebPage.PrivacyPolicy)
        }

        setClickableText(spannableString, subscriptionTerms) {
            presenter.showPrice(WebPage.SubscriptionTerms)
        }

        // The color is applied with the literal arguments 0 and 6, independent of the lengths of
        // the strings.
        setForegroundColorWithDefaults(spannableString, Color.parseColor("#666C85"), 0, 6)

        view.text = spannableString
        // Without LinkMovementMethod, the TextView would not route taps to the clickable spans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
