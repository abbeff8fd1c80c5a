/*
 * Packs many small deferred actions into one Runnable. The kind field picks a branch in run, and
 * first and second carry that branch's two arguments, cast to the types the branch expects. A
 * wrong pairing of kind and arguments fails with ClassCastException only when run executes. Kinds
 * 0 to 15 forward to third-party SDK helpers; the rest update app screens, chat, the ad queue,
 * analytics and links. Any kind outside 0 to 28, negatives included, falls into the default
 * location-picker branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceRequest;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * All fields are final, so an instance always performs the same action and can be run more
     * than once.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Cases 0 and 4 to 15 only forward first and second to a static helper, in the order
            // that helper takes them. Cases 12 and 15 pass second before first.
            case 0:
                MintegralAdapter.c((String) this.first, (MintegralAdapter) this.second);
                break;
            case 1:
                // Cases 1 and 2 report an impression or a load failure to the listener held in the
                // ad's c field. When that field is null, the event is dropped without notice.
                LevelPlayNativeAd levelPlayNativeAd = (LevelPlayNativeAd) this.first;
                AdInfo adInfo = (AdInfo) this.second;
                // Intrinsics.checkNotNullParameter throws when its value is null; each branch uses
                // it to reject null arguments before doing any work.
                Intrinsics.checkNotNullParameter(levelPlayNativeAd, "");
                LevelPlayNativeAdListener levelPlayNativeAdListener = levelPlayNativeAd.c;
                if (levelPlayNativeAdListener != null) {
                    levelPlayNativeAdListener.onAdImpression(levelPlayNativeAd, adInfo);
                    break;
                }
                break;
            case 2:
                LevelPlayNativeAd levelPlayNativeAd2 = (LevelPlayNativeAd) this.first;
                IronSourceError ironSourceError = (IronSourceError) this.second;
                Intrinsics.checkNotNullParameter(levelPlayNativeAd2, "");
                LevelPlayNativeAdListener levelPlayNativeAdListener2 = levelPlayNativeAd2.c;
                if (levelPlayNativeAdListener2 != null) {
                    levelPlayNativeAdListener2.onAdLoadFailed(levelPlayNativeAd2, ironSourceError);
                    break;
                }
                break;
            case 3:
                // Case 3 expects the script in first and the popup in second. The script runs by
                // passing a javascript: URL to loadUrl on the popup's c field, so a script foo()
                // becomes javascript:foo().
                com.ironsource.mediationsdk.testSuite.e.b popup = (com.ironsource.mediationsdk.testSuite.e.b) this.second;
                String script = (String) this.first;
                Intrinsics.checkNotNullParameter(popup, "");
                Intrinsics.checkNotNullParameter(script, "$script");
                popup.c.loadUrl("javascript:".concat(script));
                break;
            case 4:
                IntentLauncher.a((IntentLauncher) this.first, (Intent) this.second);
                break;
            case 5:
                SmaatoSdkRepository.d((SmaatoSdkRepository) this.first, (Consumer) this.second);
                break;
            case 6:
                SmaatoSdkRepository.e((Consumer) this.first, (Exception) this.second);
                break;
            case 7:
                SmaatoSdkRepository.k((Consumer) this.first, (AdResponse) this.second);
                break;
            case 8:
                SmaatoSdkRepository.i((Consumer) this.first, (Throwable) this.second);
                break;
            case 9:
                SmaatoSdkRepository.a((SmaatoSdkRepository) this.first, (List) this.second);
                break;
            case 10:
                Intents.a((Context) this.first, (Intent) this.second);
                break;
            case 11:
                Threads.c((Runnable) this.first, (AtomicBoolean) this.second);
                break;
            case 12:
                AdQualityViolationReporter.a((AdQualityViolationReporter) this.second, (String) this.first);
                break;
            case 13:
                com.cyvazo.i4.b.b((com.cyvazo.i4.b) this.first, (Exception) this.second);
                break;
            case 14:
                ShowOperationState.a((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                break;
            case 15:
                ShowOperationState.b((ShowOperationState) this.second, (String) this.first);
                break;
            case 16:
                // Case 16 handles an ad request error. With nothing pending, it asks the session
                // store about the failed placement and passes a QueueRefreshAction. Otherwise it
                // reports an empty queue or shows the next placement, depending on the current
                // entry's units.
                AdQueueManager manager = (AdQueueManager) this.first;
                AdListener.AdResult error = (AdListener.AdResult) this.second;
                Intrinsics.checkNotNullParameter(manager, "");
                Intrinsics.checkNotNullParameter(error, "$error");
                if (manager.pendingQueue.isEmpty()) {
                    QueueRefreshAction refreshAction = new QueueRefreshAction(manager);
                    manager.sessionStore.request(error.placementId, refreshAction);
                } else {
                    UnitQueue currentEntry = manager.currentEntry;
                    Collection units;
                    boolean empty;
                    // a missing entry or unit list counts as empty
                    if (currentEntry != null && (units = currentEntry.units) != null) {
                        empty = units.isEmpty();
                    } else {
                        empty = true;
                    }
                    if (empty) {
                        manager.onQueueEmpty();
                    } else {
                        manager.showNextPlacement();
                    }
                }
                // The ad type's enum name is lowercased with Locale.ROOT, so the logged value does
                // not vary with device language; a name such as SOME_TYPE is logged as some_type.
                String lowerCase = error.adType.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // The error event is logged on every path, after the queue handling above.
                manager.tracker.logEvent(new AnalyticsEvent.AdRequestErrorEvent(error.errorMessage, error.errorCode, lowerCase), null);
                break;
            case 17:
                // Case 17 turns the query part of a link's URI into a JSON object and passes it to
                // the output callback. A null link, URI or query means the callback is never
                // invoked.
                LinkData linkData = (LinkData) this.first;
                Function1 output = (Function1) this.second;
                Intrinsics.checkNotNullParameter(output, "$output");
                if (linkData != null) {
                    Uri uri = linkData.uri;
                    if (uri != null) {
                        String query = uri.getQuery();
                        if (query != null) {
                            HashMap queryMap = AnalyticsHelper.parseQuery(query);
                            output.invoke(new JSONObject(queryMap));
                        }
                    }
                }
                break;
            case 18:
                // Case 18 hands the URL of an intercepted web resource request to the fragment
                // presenter's handleUrl.
                TokenizedMethodWebFragment webFragment = (TokenizedMethodWebFragment) this.first;
                WebResourceRequest it = (WebResourceRequest) this.second;
                int marker = TokenizedMethodWebFragment.Companion.initMarker;
                Intrinsics.checkNotNullParameter(webFragment, "");
                Intrinsics.checkNotNullParameter(it, "");
                WebPresenter<IosContentWebsView> presenter = webFragment.getPresenter();
                Uri url = it.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "it.url");
                presenter.handleUrl(url);
                break;
            case 19:
                // Cases 19 and 27 replace a fragment adapter's items with the given list. An
                // adapter that was never assigned raises Kotlin's uninitialized-property
                // exception, so the throw null after it is never reached.
                ChatBalanceWebFragment chatBalanceWebFragment = (ChatBalanceWebFragment) this.first;
                List list = (List) this.second;
                int marker2 = ChatBalanceWebFragment.initMarker;
                Intrinsics.checkNotNullParameter(chatBalanceWebFragment, "");
                Intrinsics.checkNotNullParameter(list, "");
                RecyclerAdapter<ChatBalanceItem> baseListAdapter = chatBalanceWebFragment.adapter;
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                baseListAdapter.setItems(list);
                break;
            case 20:
                // Case 20 sends the message to the chat id from the view's arguments, falling back
                // to the draft chat id when that is null. The send's Disposable joins the view's
                // CompositeDisposable when one exists, so disposing that composite also cancels
                // the send.
                MessageListView messageListView = (MessageListView) this.first;
                ChatMessage message = (ChatMessage) this.second;
                Intrinsics.checkNotNullParameter(messageListView, "");
                Intrinsics.checkNotNullParameter(message, "$message");
                MessageService messageService = messageListView.getMessageService();
                String chatId = messageListView.getChatArgs().chatId;
                if (chatId == null) {
                    chatId = messageListView.draftChatId;
                    if (chatId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("draftChatId");
                        throw null;
                    }
                }
                Disposable sendDisposable = messageService.sendMessage(message, chatId);
                CompositeDisposable compositeDisposable = messageListView.disposables;
                if (compositeDisposable != null) {
                    compositeDisposable.add(sendDisposable);
                }
                break;
            case 21:
                // Case 21 shows the intro offer with the chat config's offer-after-chat setting
                // and the purchase screen args from second. It throws if the offer service was
                // never assigned.
                MessageListView messageListView2 = (MessageListView) this.first;
                AstrologerIntroOfferService.PurchaseScreenArgs it2 = (AstrologerIntroOfferService.PurchaseScreenArgs) this.second;
                Intrinsics.checkNotNullParameter(messageListView2, "");
                Intrinsics.checkNotNullParameter(it2, "");
                AstrologerIntroOfferService astrologerIntroOfferService = messageListView2.astrologerIntroOfferService;
                if (astrologerIntroOfferService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("astrologerIntroOfferService");
                    throw null;
                }
                astrologerIntroOfferService.showOffer(messageListView2.getConfigProvider().getChatConfig().getOfferAfterChat(), it2);
                break;
            case 22:
                // Case 22 removes the presenter's pending TaskRunner from its handler before
                // invoking the action, so a previously posted task does not run as well. If either
                // the task or the handler is null, the action still runs.
                QuizPresenter quizPresenter = (QuizPresenter) this.first;
                Function0 action = (Function0) this.second;
                Intrinsics.checkNotNullParameter(quizPresenter, "");
                Intrinsics.checkNotNullParameter(action, "$action");
                TaskRunner taskRunner = quizPresenter.pendingTask;
                if (taskRunner != null) {
                    Handler handler = quizPresenter.handler;
                    if (handler != null) {
                        handler.removeCallbacks(taskRunner);
                    }
                }
                action.invoke();
                break;
            case 23:
                // Cases 23 and 25 render text with a large first letter by passing the body view,
                // the letter view and the content to applyFirstLetter. Case 25 takes both views
                // from the binding's first paragraph.
                TextItemBinding textItemBinding = (TextItemBinding) this.first;
                TextWithHugeFirstLetter textModel = (TextWithHugeFirstLetter) this.second;
                int viewType = BindingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(textItemBinding, "$this_with");
                Intrinsics.checkNotNullParameter(textModel, "");
                AppCompatTextView text = textItemBinding.secondaryText;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                AppCompatTextView letter = textItemBinding.primaryText;
                Intrinsics.checkNotNullExpressionValue(letter, "letter");
                CommonUtils.applyFirstLetter(text, letter, textModel.content);
                break;
            case 24:
                // Case 24 starts the given smooth scroller on the layout manager.
                RecyclerView.LayoutManager layoutManager = (LinearLayoutManager) this.first;
                FastSmoothScroller scroller = (FastSmoothScroller) this.second;
                Intrinsics.checkNotNullParameter(layoutManager, "$layoutManager");
                Intrinsics.checkNotNullParameter(scroller, "$scroller");
                layoutManager.startSmoothScroll(scroller);
                break;
            case 25:
                DecoratedTextBinding decoratedBinding = (DecoratedTextBinding) this.first;
                TextWithHugeFirstLetter firstParagraphModel = (TextWithHugeFirstLetter) this.second;
                int viewType2 = ContentViewHolders.TextDecoratedViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(decoratedBinding, "$this_with");
                Intrinsics.checkNotNullParameter(firstParagraphModel, "$firstParagraphModel");
                TextItemBinding textItemBinding2 = decoratedBinding.firstParagraph;
                AppCompatTextView text2 = textItemBinding2.secondaryText;
                Intrinsics.checkNotNullExpressionValue(text2, "firstParagraph.text");
                AppCompatTextView letter2 = textItemBinding2.primaryText;
                Intrinsics.checkNotNullExpressionValue(letter2, "firstParagraph.letter");
                CommonUtils.applyFirstLetter(text2, letter2, firstParagraphModel.content);
                break;
            case 26:
                // Case 26 posts a LinkStateEvent carrying the id and the event's enabled flag to
                // StickyEventBus.
                String id = (String) this.first;
                LinkParams event = (LinkParams) this.second;
                Intrinsics.checkNotNullParameter(id, "");
                Intrinsics.checkNotNullParameter(event, "$event");
                LinkedHashMap events = StickyEventBus.events;
                boolean flag = event.enabled;
                StickyEventBus.post(new LinkStateEvent(id, flag));
                break;
            case 27:
                HoroscopeFragment horoscopeFragment = (HoroscopeFragment) this.first;
                List offers = (List) this.second;
                int marker3 = HoroscopeFragment.initMarker;
                Intrinsics.checkNotNullParameter(horoscopeFragment, "");
                Intrinsics.checkNotNullParameter(offers, "");
                RecyclerAdapter<FriendItem> baseListAdapter2 = horoscopeFragment.friendsAdapter;
                if (baseListAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("friendsAdapter");
                    throw null;
                }
                baseListAdapter2.setItems(offers);
                break;
            case 28:
                // Case 28 pads the bottom of the content list by the bottom bar's measured height
                // so the last items are not covered by the bar. Nothing happens while the fragment
                // is not visible, and a bar that has not been measured yet gives zero padding.
                Fragment fragment = (BottomBarFragment) this.first;
                BottomBarBinding bottomBarBinding = (BottomBarBinding) this.second;
                int marker4 = BottomBarFragment.initMarker;
                Intrinsics.checkNotNullParameter(fragment, "");
                Intrinsics.checkNotNullParameter(bottomBarBinding, "$this_with");
                if (fragment.isVisible()) {
                    int measuredHeight = bottomBarBinding.bottomBar.getMeasuredHeight();
                    bottomBarBinding.contentList.setPadding(0, 0, 0, measuredHeight);
                }
                break;
            default:
                // Default branch: formats the addresses and shows them on the location picker
                // view, skipping the call when the presenter has no view attached.
                PresenterBase presenterBase = (LocationPickerPresenter) this.first;
                List addresses = (List) this.second;
                Intrinsics.checkNotNullParameter(presenterBase, "");
                Intrinsics.checkNotNullParameter(addresses, "");
                LocationPickerView locationPickerView = (LocationPickerView) presenterBase.view;
                if (locationPickerView != null) {
                    locationPickerView.showAddresses(LocationPickerPresenter.formatAddress(addresses));
                }
                break;
        }
    }

    /**
     * A String second argument selects this overload. It stores the string in first and the third
     * argument in second, the layout that cases 3, 12 and 15 read.
     */
    public TaskRunner(int opcode, String payload, Object callbackRepository) {
        this.kind = opcode;
        this.second = callbackRepository;
        this.first = payload;
    }
}
