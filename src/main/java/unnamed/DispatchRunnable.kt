/*
 * A single Runnable that runs one of 26 unrelated deferred actions on an untyped target, chosen by
 * caseId. Cases 0 to 24 each cast the target to their own type. Any other caseId falls into the
 * last branch, which treats the target as a CompatibilityStartFragment. A target of the wrong type
 * fails with a ClassCastException only when run() is called, not when the Runnable is built.
 */
package unnamed

import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.operation.load.LoadOperationState
import genesis.nebula.model.remotedata.NebulatalkPostOpen
import genesis.nebula.module.astrologer.chat.flow.chat.view.chatinput.AstrologerChatInputView
import genesis.nebula.module.astrologer.chat.flow.view.StatusTipContainer
import genesis.nebula.module.common.view.HorizontalProgress

/**
 * Case 6 resets the ad queue's current placement, entry and callback and empties its pending
 * queue. Case 7 passes the billing manager itself as the connection listener. Case 10 sends a chat
 * request only when the current chat has an id, and adds it to disposables only if they exist.
 * Case 15 throws if the fragment's binding is null. Case 21 smooth-scrolls to the last adapter
 * item unless R0 already returns that index. The last branch vibrates a click only on SDK 26 and
 * above when a vibrator is found, then always starts the presenter.
 */
class DispatchRunnable(private val target: Any?, private val caseId: Int) : Runnable { override fun run() { when (caseId) { 0 -> (target as LocationAwareLgpdImpl).checkConsentCountry(); 1 -> ViewVisibilityObserver.c(target as ViewVisibilityObserver); 2 -> (target as com.cyvazo.sdk.interaction.j).b(); 3 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener); 4 -> LoadOperationState.a(target as LoadOperationState); 5 -> (target as IUnityAdsInitializationListener).onInitializationComplete(); 6 -> with(target as AdQueueManager) { currentPlacement = null; currentEntry = null; onDone = null; pendingQueue.clear() }; 7 -> (target as BillingManagerImpl).billingClient?.startConnection(target); 8 -> with(target as BirthDatePresenter) { pendingTask?.cancel(); interactor.clear(); StickyEventBus.post(FlagsEvent()) }; 9 -> (target as PaymentPresenter).navigator.back(); 10 -> with(target as LiveChatPresenter) { currentChat().chatId?.let { val request = (featureApi() as ExtendedFeatureApi).send(ChatRequest(it)); disposables?.add(request) } }; 11 -> AstrologerChatInputView.updateInput(target as AstrologerChatInputView); 12 -> with(target as BalancePopupRouter) { popupWindow?.let { ViewUtils.showPopup(it, anchorHolder().anchorView()) } }; 13 -> (target as StatusTipContainer).visibility = 8; 14 -> AstrologerBannersView.update(target as AstrologerBannersView); 15 -> ViewUtils.showKeyboard((target as CollectEmailFragment).binding!!.inputView.getEditView()); 16 -> (target as HorizontalProgress).startAnimation(300L); 17 -> ViewUtils.showKeyboard((target as ChatInputView2).getEditView()); 18 -> (target as OfferFragment).router.navigate(OfferAction(ScreenSource.BlurReportMixedSource, 2)); 19 -> SelectedPageRefresh(target as HoroscopePresenter).run(); 20 -> CarouselView.scrollToNext(target as CarouselView); 21 -> (target as ScopeListView).let { scopeListView -> ScopeListView.scopeViewOf(scopeListView).adapter?.let { adapter -> val itemCount = adapter.itemCount; val layoutManager = scopeListView.layoutManager; val lastVisibleItem = layoutManager.R0(); val lastItemIndex = itemCount - 1; if (lastVisibleItem != lastItemIndex) { scopeListView.smoothScroller.setTargetPosition(lastItemIndex); layoutManager.startSmoothScroll(scopeListView.smoothScroller) } } }; 22 -> (target as ScreenCallbacks).onClose(); 23 -> StickyEventBus.post(target as NebulatalkPostOpen); 24 -> with(target as MenuPresenter) { view?.showItems(menuItems) }; else -> with(target as CompatibilityStartFragment) { val sdkInt = Build.VERSION.SDK_INT; (if (sdkInt >= 31) (context?.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator else context?.getSystemService("vibrator") as? Vibrator).let { if (sdkInt >= 26 && it != null) { it.vibrate(VibrationEffects.click()) } }; presenter.start() } } } }
