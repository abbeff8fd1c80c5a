/*
 * Shows a special offer screen that a presenter drives through showContent, onStateChanged and
 * showError. onViewCreated subscribes to DebounceEvent on EventBus and then binds the presenter
 * with the fragment's arguments. The close button calls presenter.refresh() directly. A back press
 * posts a DebounceEvent, which reaches presenter.refresh() only after a 250 ms throttle.
 * onDestroyView unsubscribes from EventBus and unbinds the presenter before the view is torn down.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import genesis.nebula.module.common.model.WebPage

class SpecialOfferFragment : ViewBindingScreenFragment<FragmentSpecialOfferComplianceBinding>(
	SpecialOfferBindingInflater
), ScreenCallback {

	/**
	 * It is lateinit, so it must be set before onViewCreated calls bindView on it.
	 */
	lateinit var presenter: SpecialOfferPresenterContract<ScreenCallback>

	/**
	 * There is a single instance, registered in onCreate, and it stays enabled. While this
	 * fragment is started, it takes back presses instead of the default navigation.
	 */
	private val backPressCallback = BackPressCallback()

	override fun showContent() {
		with(viewBinding) {
			// Closing does not navigate here. It asks the presenter to refresh, the same call a
			// back press reaches through the throttled event.
			closeIb.setOnClickListener { presenter.refresh() }
			closeIb.applyTopMargin()
		}
	}

	override fun onStateChanged(state: SpecialOfferState) {
		with(viewBinding) {
			// Uses the nullable context, so a detached fragment gets null title text instead of
			// throwing.
			title.text = context?.getString(R.string.special_offer_header_title, state.name)

			Glide.with(icon2).load(state.avatarUrl).into(icon2)
			Glide.with(avatar)
				.load(SpecialOfferGradientAssets.gradientKey)
				.placeholder(SpecialOfferGradientAssets.gradientDrawableRes)
				.into(avatar)
			Glide.with(icon1)
				.load(SpecialOfferMoonsConfig.assetKey)
				.placeholder(SpecialOfferMoonsConfig.iconResId)
				.into(icon1)

			state.readings?.let { readings ->
				val itemContext = context ?: return@let
				// Each reading inflates one unattached row, fills its icon and title, and appends
				// the row to whatever actionsBar already holds.
				readings.forEach { item ->
					val actionView = LayoutInflater.from(itemContext).inflate(
						R.layout.item_special_offer_feature,
						actionsBar,
						false
					)

					val foundIcon: View? = ViewBindings.findChildViewById<View>(actionView, com.appsflyer.R.id.icon)
					// A missing icon or title id in the row layout raises NullPointerException
					// naming the resource.
					val actionIcon = foundIcon as AppCompatImageView?
						?: throw NullPointerException(
							"Missing required view with ID: ".plus(actionView.resources.getResourceName(com.appsflyer.R.id.icon))
						)
					val foundTitle: View? = ViewBindings.findChildViewById<View>(actionView, com.appsflyer.R.id.title)
					val actionTitle = foundTitle as AppCompatTextView?
						?: throw NullPointerException(
							"Missing required view with ID: ".plus(actionView.resources.getResourceName(com.appsflyer.R.id.title))
						)

					actionIcon.setImageDrawable(item.getDrawable(itemContext))
					actionTitle.text = item.getTitle(itemContext)
					// The cast requires the row layout's root to be a ConstraintLayout.
					actionsBar.addView(actionView as ConstraintLayout)
				}
			}

			// Each state change replaces the click listener, so a tap sends the latest state's
			// product details and discount.
			val productInfo = ProgressDescriptor(state.productDetails, state.discount)

			pulseButton.setOnClickListener { presenter.showChatMessage(productInfo) }

			root.context.let { ctx ->
				label4.text = when {
					productInfo.details.introductoryPrice != null -> SpannableString(
						ctx.getString(R.string.local_compl_start_trial, productInfo.details.introductoryPrice)
					)
					productInfo.details.trialDays != null -> SpannableString(
						String.format(ctx.getString(R.string.billing_free_trial), productInfo.details.trialDays)
					)
					productInfo.details.type == PurchaseType.InAPP -> SpannableString(ctx.getString(R.string.onb_offer_button_text))
					else -> productInfo.buildSpannedText(ctx, productInfo.details.price)
				}

				// Trial offers show the per-month price line. Other offers build text from
				// priceAmount and currencyCode, formatted with two decimals.
				label2.text = when (productInfo.details.trialDays != null) {
					true -> productInfo.buildSpannedText(
						ctx,
						"${ctx.getString(R.string.just_per_month)} ${productInfo.details.price}"
					)

					else -> {
						val priceOfMonth = ctx.getString(2131952176) + " " +
							String.format(
								"%.2f",
								productInfo.details.priceAmount / 104
							) + " " +
							productInfo.details.currencyCode + " / " +
							ctx.getString(R.string.lifetime_access)

						SpannableString(priceOfMonth)
					}
				}
			}

			// Lets the price text wrap its content, limited to the screen width minus 80dp
			ConstraintSet().apply {
				// Copies the container's current constraints, so only this view's width changes
				// when the set is applied back.
				clone(container)
				// This is the id the inflater resolves to label2, so these settings govern label2.
				getConstraint(2131363807).layout.mWidth = -2
				// For example, on a 1080 px wide screen where dpToPx(80) returns 220, the text can
				// grow to 860 px.
				val maxWidth = resources.displayMetrics.widthPixels - dpToPx(80)
				getConstraint(2131363807).layout.widthMax = maxWidth
				applyTo(container)
			}

			// Each border repeats one color, so its gradient is uniform. The two borders differ in
			// alpha and width, 5 outside and 1 inside.
			outsideBorder.applyGradientBorder(
				colors = intArrayOf(
					Color.parseColor("#3390A2FF"),
					Color.parseColor("#3390A2FF")
				),
				gradientPositions = floatArrayOf(
					0.0f, 1.0f
				),
				mask = 16,
				width = 5
			)

			insideBorder.applyGradientBorder(
				colors = intArrayOf(
					Color.parseColor("#9990A2FF"),
					Color.parseColor("#9990A2FF")
				),
				gradientPositions = floatArrayOf(
					0.0f, 1.0f
				),
				mask = 16,
				width = 1
			)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Passing the fragment as lifecycle owner means the dispatcher uses the callback only
		// while the fragment is started, and drops it when the fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(
			this,
			backPressCallback
		)
	}

	override fun onDestroyView() {
		// Uses this fragment as the key, the same key under which onViewCreated stores its
		// CompositeDisposable.
		EventBus.unsubscribe(this)
		presenter.unbindView()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Each DebounceEvent that passes the throttle leads to one presenter.refresh() call on the
		// main thread.
		val onEvent: (DebounceEvent) -> Unit = {
			presenter.refresh()
		}
		val mode = EventBus.ThrottleMode.Debounce
		val events = EventBus.publisher.ofType(DebounceEvent::class.java)
		// The branch is chosen by the mode's ordinal, and every branch uses a 250 ms window. With
		// five presses 100 ms apart, debounce emits once after the last, while throttleFirst
		// passes the first.
		val throttled = when (mode.ordinal) {
			0 -> events.debounce(250L, TimeUnit.MILLISECONDS)
			1 -> events.throttleFirst(250L, TimeUnit.MILLISECONDS)
			2 -> events.throttleLast(250L, TimeUnit.MILLISECONDS)
			else -> throw NoWhenBranchMatchedException()
		}
		val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(EventBus.FunctionConsumer(onEvent))
		// getOrPut reuses an existing group for this fragment, so a recreated view adds to the
		// same CompositeDisposable.
		val disposables = EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }
		disposables.add(disposable)

		// Runs last, after the subscription exists. The arguments are those from newInstance, or
		// null if none were set.
		presenter.bindView(this, arguments)
	}

	/**
	 * Builds the legal footer: three policy titles separated by middle dots, each opening its
	 * WebPage through the presenter.
	 */
	override fun showError() {
		val termsOfUse = getString(R.string.policy_tos)
		val privacyPolicy = getString(R.string.policy_pp)
		val disclaimer = getString(R.string.policy_st)

		val str = "$termsOfUse \u00b7 $privacyPolicy \u00b7 $disclaimer"
		val spannable = SpannableString(str)

		spannable.setClickableText(termsOfUse) {
			presenter.bindScreen(WebPage.TermOfService)
		}
		spannable.setClickableText(privacyPolicy) {
			presenter.bindScreen(WebPage.PrivacyPolicy)
		}
		spannable.setClickableText(disclaimer) {
			presenter.bindScreen(WebPage.SubscriptionTerms)
		}

		viewBinding.label1.text = spannable
		// Without a link movement method the text view would not pass taps to clickable spans.
		viewBinding.label1.movementMethod = LinkMovementMethod.getInstance()
	}

	/**
	 * Hand-written inflate function passed to ViewBindingScreenFragment's constructor.
	 */
	private object SpecialOfferBindingInflater :
		(LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialOfferComplianceBinding {

		override fun invoke(
			inflater: LayoutInflater,
			parent: ViewGroup?,
			attachToParent: Boolean
		): FragmentSpecialOfferComplianceBinding {
			// The view is added to the parent only when attachToParent is true, and a true flag
			// with a null parent throws on parent!!.
			val view = inflater.inflate(R.layout.fragment_special_offer_compliance, parent, false)
			if (attachToParent) {
				parent!!.addView(view)
			}

			// Fails the same way as generated view binding code when a view is missing
			fun requireView(id: Int): View {
				val found: View? = ViewBindings.findChildViewById<View>(view, id)
				return found ?: throw NullPointerException(
					"Missing required view with ID: ".plus(view.resources.getResourceName(id))
				)
			}

			// Views whose result is discarded are still looked up and cast, so a missing id or
			// wrong type fails here.
			requireView(2131362161) as Barrier
			requireView(2131362162) as Barrier
			val actionsBar = requireView(2131362179) as LinearLayoutCompat
			val frameContainer = requireView(2131362332) as FrameLayout
			val closeIb = requireView(2131362351) as AppCompatImageButton
			val pulseButton = requireView(2131362401) as PulsarButton
			val avatar = requireView(2131362649) as AppCompatImageView
			val imageBackground = requireView(2131362650)
			val insideBorder = requireView(2131362808)
			val outsideBorder = requireView(2131363261)
			val label1 = requireView(2131363371) as AppCompatTextView
			requireView(2131363618) as NestedScrollView
			val container = requireView(2131363619) as ConstraintLayout
			requireView(2131363799) as AppCompatTextView
			requireView(2131363803) as AppCompatTextView
			val label2 = requireView(2131363807) as AppCompatTextView
			val title = requireView(com.appsflyer.R.id.title) as AppCompatTextView
			val label4 = requireView(2131363923) as AppCompatTextView
			val icon1 = requireView(2131364090) as AppCompatImageView
			val icon2 = requireView(2131364091) as AppCompatImageView

			// The root cast throws unless the layout root is a ConstraintLayout.
			return FragmentSpecialOfferComplianceBinding(
				view as ConstraintLayout,
				actionsBar,
				frameContainer,
				closeIb,
				pulseButton,
				avatar,
				imageBackground,
				insideBorder,
				outsideBorder,
				label1,
				container,
				label2,
				title,
				label4,
				icon1,
				icon2
			)
		}
	}

	/**
	 * It consumes each back press while registered and posts a DebounceEvent instead of leaving
	 * the screen.
	 */
	private class BackPressCallback : OnBackPressedCallback(
		enabled = true
	) {
		override fun handleOnBackPressed() {
			EventBus.post(DebounceEvent())
		}
	}

	companion object Factory {

		/**
		 * productId and discount are stored only when non-null, while the context key is always
		 * written, possibly as null.
		 */
		fun newInstance(
			productId: String? = null,
			discount: Float? = null,
			horoscopeUpsellSource: ScreenSource.HoroscopeUpsellSource? = null
		) = SpecialOfferFragment().apply {
			arguments = Bundle().apply {
				if (productId != null) {
					putString("productId", productId)
				}
				if (discount != null) {
					putFloat("discount", discount)
				}
				putSerializable(
					"context",
					horoscopeUpsellSource
				)
			}
		}

	}

	/**
	 * Carries no data; only its type matters, as the ofType filter.
	 */
	class DebounceEvent
}
