/*
 * Presenter for the screen that lists online astrologers to choose from. bindView must run first:
 * it attaches the view, restores the model from the bundle, fills the screen and logs an open
 * event. onItemSelected records the chosen astrologer and shows a title built from its chat
 * offers. onPurchaseClicked starts a request for that astrologer, handled by PurchaseCallback, and
 * keeps the subscription in disposables until onDestroy.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment
import genesis.nebula.module.common.model.astrologer.Astrologer
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable

class ChatCreditPresenter: ChatCreditContract {
	/**
	 * These lateinit fields must be assigned before bindView or any click handler runs; otherwise
	 * Kotlin throws UninitializedPropertyAccessException.
	 */
	lateinit var context: Context
	lateinit var interactor: SettingsSource
	lateinit var router: ChooseOnlineAstrologerRouter
	lateinit var config: RemoteConfig
	lateinit var analyticsService: AnalyticsService

	var view: ArticleScreenCallbacks? = null
	var items: List<Astrologer> = emptyList()
	var selectedItem: Astrologer? = null
	val disposables = CompositeDisposable()

	override fun onPurchaseClicked() {
		// With no selection, the button only closes the screen.
		val selected = selectedItem
		if (selected == null) {
			router.navigateBack()
		} else {
			val callback = PurchaseCallback(selected, this)
			// The returned disposable is tracked so that onDestroy can cancel a request that is
			// still pending.
			val disposable = interactor.createRequest(selected.astrologerId, callback)
			disposables.add(disposable)
		}
	}

	override fun onCloseClicked() {
		router.navigateBack()
		val stickyEvents = StickyEventBus.stickyEvents
		StickyEventBus.postEvent(ChatCreditClosedEvent)
	}

	override fun onItemSelected(i: Int) {
		// getOrNull turns an out-of-range index into a cleared selection and leaves the shown
		// title unchanged.
		val astrologer = items.getOrNull(i)
		selectedItem = astrologer
		if (astrologer == null) return
		val sourceAstr = interactor.source
		// Whether free minutes are still left with this astrologer for the current source
		val hasMinutesLeft = sourceAstr != null && ResourceUtils.calculateMinutesLeft(astrologer.chatOffers, astrologer.astrologerId, sourceAstr) > 0
		// The title is picked in this order: the free-minutes offer when it is active and either
		// the interactor is enabled or minutes are left; otherwise the string for exactly 100
		// online seconds; otherwise a bold header plus a price span when seconds are positive;
		// otherwise the formatted offer price. For example, null seconds pass the first check,
		// count as 0 and reach the formatted price.
		val title: String = if (config.chatOfferConfig.isFreeMinutesOfferActive() && (interactor.isEnabled || hasMinutesLeft)) {
			context.getString(2131952371)
		} else {
			val onlineSeconds = ResourceUtils.getOnlineSecondsInt(astrologer.chatOffers)
			if (onlineSeconds == null || onlineSeconds != 100) {
				val remainingSeconds = ResourceUtils.getOnlineSecondsInt(astrologer.chatOffers)
				if ((if (remainingSeconds == null) 0 else remainingSeconds) > 0) {
					val header = SpannableString(context.getString(2131952344))
					header.setBold(0, 3)
					val text = TextUtils.concat(header, " ", ResourceUtils.buildPriceSpan(astrologer.chatOffers, context, Color.parseColor("#E0E0E0"), null)).toString()
					text
				} else {
					val format = context.getString(2131952264)
					val args = arrayOfNulls<Any>(1)
					val offers = astrologer.chatOffers
					val status = ChatOfferType.ONLINE
					val remoteConfig = config
					args[0] = offers.getOfferPriceText(status, astrologer.creditsMultiplier)
					String.format(format, *args)
				}
			} else {
				context.getString(2131951956)
			}
		}
		view?.showTitle(title)
	}

	override fun bindView(o: Any, bundle: Bundle?) {
		// Any other view type fails here with a ClassCastException.
		val screen = (o as ArticleScreenCallbacks)
		this.view = screen
		// The screen model is restored from the arguments bundle
		if (bundle != null) {
			val serializable: ChooseOnlineAstrologerFragment.Model?
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				serializable = bundle.getParcelable("model", ChooseOnlineAstrologerFragment.Model::class.java)
			} else {
				val value = bundle.getParcelable<ChooseOnlineAstrologerFragment.Model>("model")
				serializable = if (value is ChooseOnlineAstrologerFragment.Model) value else null
			}
			val args = serializable as ChooseOnlineAstrologerFragment.Model?
			if (args != null) {
				this.items = args.list
				screen.dismiss()
				screen.showMessage(EntityMappers.statusToMessage(args.fromStatus, context))
				screen.showItems(items)
				screen.hideProgress()
				val analyticsService = this.analyticsService
				// lowercase() (Locale.ROOT) keeps the event value the same whatever the device language.
				val s = args.fromStatus.name.lowercase()
				analyticsService.logEvent(AstrologerChatEvent.LiveChatAstrologerBusyScreenOpen(s))
				return
			}
			// A missing model and a missing bundle both end in the same exception.
			throw IllegalStateException("model must not be null")
		}
		throw IllegalStateException("model must not be null")
	}

	override fun onDestroy() {
		// Once the CompositeDisposable is disposed, anything added to it later is disposed at
		// once.
		this.disposables.dispose()
		// Clearing the view makes a later showTitle call a no-op.
		this.view = null
	}
}
