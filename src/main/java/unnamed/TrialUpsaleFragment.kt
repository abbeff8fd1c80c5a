/*
 * Shows the trial upsale screen and forwards user actions to TrialUpsalePresenter, which drives
 * the screen through the DescriptionScreenView callbacks. The system back button and the close
 * button both post a BackEvent on EventBus. onViewCreated subscribes to those events with a 250 ms
 * rate limit and calls presenter.onBackClick on the main thread. The subscription is stored under
 * this fragment in EventBus.disposables and is released in onDestroyView before the presenter is
 * unbound. The presenter must be injected before the view is created.
 */
package unnamed

import android.graphics.PointF
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.R
import java.io.Serializable
import java.util.concurrent.TimeUnit
import genesis.nebula.module.common.model.WebPage

class TrialUpsaleFragment : BindingFragment<TrialUpsaleBinding>(TrialUpsaleBinding::inflate), DescriptionScreenView {

    private val backCallback = BackCallback()

    lateinit var presenter: TrialUpsalePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as lifecycle owner, the dispatcher only uses the callback while the
        // fragment is started and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back events reach the presenter only after being rate-limited by the bus mode
        val mode = EventBus.ThrottleMode.Debounce
        val events = EventBus.events.ofType(BackEvent::class.java)
        // The operator is chosen by the mode's ordinal, so the enum's declaration order decides
        // which one applies. With debounce, back presses at 0 ms and 100 ms produce a single
        // onBackClick about 350 ms in.
        val limitedEvents = when (mode.ordinal) {
            0 -> events.throttleFirst(250L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(250L, TimeUnit.MILLISECONDS)
            2 -> events.throttleLast(250L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        val subscription = limitedEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onBackClick() }
        // The container is keyed by this fragment so that EventBus.unsubscribe(this) can dispose
        // it. getOrPut reuses a container that is already stored.
        EventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(subscription)
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // The subscription is disposed before unbinding, so a back event still queued on the main
        // thread does not reach the presenter after its view is gone.
        EventBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun hideLoading() {
        // This class wires the action button only once loading ends.
        viewBinding.actionButton.setOnClickListener { presenter.onActionClick() }
    }

    override fun showEmpty() {
        // Posts the same BackEvent as the system back button, so both go through the rate-limited
        // path.
        viewBinding.closeIb.setOnClickListener { EventBus.post(BackEvent()) }
        viewBinding.closeIb.applyTopMargin()
    }

    override fun showTitle(title: String) {
        Glide.with(this)
            .load("https://media.app.example/general-files/prod/special-offer/image/header_upsale.webp")
            .into(viewBinding.imageView)
        // doOnLayout waits until the label has been measured, because the gradient endpoints use
        // its size. The gradient runs from bottom-left (0, height) to top-right (width, 0), with
        // stops at 0, 0.5 and 0.7.
        viewBinding.label.doOnLayout { label ->
            label.applyGradient(
                intArrayOf(
                    "#9974F6".toColorInt(),
                    "#0969F8".toColorInt(),
                    "#0E32D8".toColorInt()
                ),
                floatArrayOf(0f, 0.5f, 0.7f),
                16,
                2,
                PointF(0f, label.measuredHeight.toFloat()),
                PointF(label.measuredWidth.toFloat(), 0f)
            )
        }
    }

    override fun showDescription(description: SpannableString) {
        viewBinding.descriptionView.text = description
    }

    override fun hideDescription() {
        val tos = getString(R.string.policy_tos)
        val privacy = getString(R.string.policy_pp)
        val statement = getString(R.string.policy_st)
        // Each link is located by its text inside this joined string.
        val text = "$tos · $privacy · $statement"
        val linkedString = SpannableString(text)
        linkedString.setClickableText(tos) { presenter.onWebPageClick(WebPage.TermOfService) }
        linkedString.setClickableText(privacy) { presenter.onWebPageClick(WebPage.PrivacyPolicy) }
        linkedString.setClickableText(statement) { presenter.onWebPageClick(WebPage.SubscriptionTerms) }
        viewBinding.subtitleView.apply {
            this.text = linkedString
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            this.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Accepts only a LifetimeUpsellSource but exposes it as the wider ScreenSource type.
     */
    class TrialUpsaleArgs(
        analyticsContext: ScreenSource.LifetimeUpsellSource
    ) : Serializable {
        val analyticsContext: ScreenSource = analyticsContext
    }

    /**
     * Enabled from construction, so it takes back presses while registered and turns each one into
     * a BackEvent.
     */
    class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            EventBus.post(BackEvent())
        }
    }

    /**
     * Carries no data; subscribers filter events by this class alone.
     */
    class BackEvent
}
