/*
 * Packs many different deferred actions into a single Runnable. The constructor stores an opcode
 * plus a target and an argument, and run() casts both to the types that opcode expects before
 * performing the action. Callers must pair each opcode with objects of the matching types, because
 * a mismatch only surfaces as a ClassCastException when run() executes. Many cases forward to a
 * static helper. The rest do the work inline: delivering a network response, notifying listener
 * lists, showing dialogs or updating views. Any opcode without its own case, including negatives
 * and values above 28, falls to the default adapter update.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.Fragment;

import com.inmobi.ads.AdMetaInfo;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mediationsdk.testSuite.a_2;
import com.mbridge.msdk.out.MBBannerView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.cyvazo.sdk.common.utils.FragmentTransactionObserver;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    public final Object argument;
    /**
     * Selects the branch in run(). Values 0 through 28 have their own case, and every other value
     * takes the default branch.
     */
    public final int opcode;
    public final Object target;

    /**
     * No checking happens here; target and argument are only cast when run() reaches the chosen
     * case.
     */
    public SwitchRunnable(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int opcode = this.opcode;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            // Cases 0 to 6, 10, 12 to 14 and 16 to 22 only cast their two objects and forward them
            // to a static helper.
            case 0:
                com.inmobi.media.k3.a((WindowInsets) target, (Context) argument);
                return;
            case 1:
                com.inmobi.media.n9.a((com.inmobi.media.n9) target, (String) argument);
                return;
            case 2:
                com.inmobi.media.s7.B((com.inmobi.media.s7) target, (AdMetaInfo) argument);
                return;
            case 3:
                com.inmobi.media.t9.a((com.inmobi.media.t9) target, (com.inmobi.media.v9) argument);
                return;
            case 4:
                com.inmobi.media.x0.b((com.inmobi.media.e) target, (String) argument);
                return;
            case 5:
                com.inmobi.media.z7.a((com.inmobi.media.p7) target, (com.inmobi.media.q7) argument);
                return;
            case 6:
                MintegralAdapter.e((MBBannerView) target, (MintegralAdapter) argument);
                return;
            case 7:
                // The wrapped task runs on the current thread before the DispatchRunnable3 built
                // from the latch. That step therefore happens only after the task returns, and it
                // is skipped if the task throws.
                Runnable it = (Runnable) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                IronSourceThreadManager threadManager = IronSourceThreadManager.INSTANCE;
                Intrinsics.checkNotNullParameter(it, "$it");
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                it.run();
                new DispatchRunnable3(countDownLatch, 22).run();
                return;
            case 8:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) target;
                AdInfo adInfo = (AdInfo) argument;
                Intrinsics.checkNotNullParameter(nativeAd, "this$0");
                // Clicks are dropped silently when no listener is stored in the ad's c field.
                LevelPlayNativeAdListener levelPlayNativeAdListener = nativeAd.c;
                if (levelPlayNativeAdListener != null) {
                    levelPlayNativeAdListener.onAdClicked(nativeAd, adInfo);
                    return;
                }
                return;
            case 9:
                a_2 testSuiteView = (a_2) target;
                TestSuiteActivity activity = (TestSuiteActivity) argument;
                Intrinsics.checkNotNullParameter(testSuiteView, "this$0");
                // The inner view d goes into container c before c itself is attached to the
                // activity's container, so c arrives already populated.
                ViewGroup viewGroup = testSuiteView.c;
                if (viewGroup != null) {
                    viewGroup.addView(testSuiteView.d);
                }
                activity.getContainer().addView(testSuiteView.c);
                return;
            case 10:
                AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) target, (Runnable) argument);
                return;
            case 11:
                ExecutorFlow flow = (ExecutorFlow) target;
                ExecutorFlow.ForwardingSubscriber downstream = (ExecutorFlow.ForwardingSubscriber) argument;
                // The subscription happens on whichever thread executes this runnable, not on the
                // thread that created it.
                flow.source.subscribe(downstream);
                return;
            case 12:
                LinkHandler.c((LinkHandler) target, (List) argument);
                return;
            case 13:
                SmaatoSdkRepository.h((Consumer) target, (Exception) argument);
                return;
            case 14:
                SmaatoSdkRepository.o((Consumer) target, (AdResponse) argument);
                return;
            case 15:
                com.smaato.sdk.core.network.f networkCall = (com.smaato.sdk.core.network.f) target;
                Callback callback = (Callback) argument;
                // getClass() serves only as a null check; a null call object throws
                // NullPointerException here.
                networkCall.getClass();
                try {
                    // The call runs synchronously, and the response is closed on every path,
                    // whether onResponse returns or throws.
                    Response response = networkCall.call();
                    try {
                        callback.onResponse(networkCall, response);
                    } catch (Throwable error) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            // If closing also fails, that failure is attached to the callback's
                            // error as suppressed rather than replacing it.
                            error.addSuppressed(closeError);
                        }
                        // A rethrown Exception lands in the outer handler, so a callback whose
                        // onResponse throws also receives onFailure. Errors propagate out of
                        // run().
                        throw error;
                    }
                    response.close();
                    return;
                } catch (Exception e) {
                    // Report the first IOException in the cause chain, or a generic one if there is none
                    Throwable cause = e;
                    IOException ioException = null;
                    // For example, a RuntimeException caused by a SocketTimeoutException reports
                    // that SocketTimeoutException, while an IllegalStateException with no cause
                    // gets the generic IOException.
                    while (true) {
                        if (cause == null) {
                            break;
                        } else if (cause instanceof IOException) {
                            ioException = (IOException) cause;
                            break;
                        } else {
                            cause = cause.getCause();
                        }
                    }
                    if (ioException == null) {
                        ioException = new IOException(new Throwable("Unknown Error"));
                    }
                    callback.onFailure(networkCall, ioException);
                    return;
                }
            case 16:
                Threads.b((Runnable) target, (AtomicBoolean) argument);
                return;
            case 17:
                ActionDispatcher.dispatch((ActionDispatcher) target, argument);
                return;
            case 18:
                com.cyvazo.i.b((Function1) target, (Activity) argument);
                return;
            case 19:
                com.cyvazo.i4.b.c((com.cyvazo.i4.b) target, (com.cyvazo.u8) argument);
                return;
            case 20:
                FragmentTransactionObserver.a((Function2) target, (Fragment) argument);
                return;
            case 21:
                com.cyvazo.tb.b((Future) target, (WeakReference) argument);
                return;
            case 22:
                BiddingBaseManager.a((BiddingBaseManager) target, (String) argument);
                return;
            case 23:
                DelayedTaskQueue queue = (DelayedTaskQueue) target;
                FragmentTransition popup = (FragmentTransition) argument;
                Intrinsics.checkNotNullParameter(queue, "this$0");
                Intrinsics.checkNotNullParameter(popup, "$popup");
                // Listeners in engines are notified in iteration order, and one that throws stops
                // the rest from hearing about the popup.
                for (PopupListener navigationListener2 : queue.engines) {
                    navigationListener2.onNavigate(popup);
                }
                return;
            case 24:
                JsonUiThreadBridge bridge = (JsonUiThreadBridge) target;
                JSONObject data = (JSONObject) argument;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Each callback in providers receives the same JSONObject instance, in iteration
                // order.
                for (JsonCallback jsonCallback : bridge.providers) {
                    jsonCallback.onJsonReceived(data);
                }
                return;
            case 25:
                WebViewFragment fragment = (WebViewFragment) target;
                WebResourceRequest request = (WebResourceRequest) argument;
                int defaultCode = PaymentWebViewClient.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(request, "$it");
                // If injection has not set presenter yet, this throws Kotlin's
                // UninitializedPropertyAccessException instead of handling the redirect.
                ResignPageContract<ResignView> resignPageContract = fragment.presenter;
                if (resignPageContract != null) {
                    Uri url = request.getUrl();
                    Intrinsics.checkNotNullExpressionValue(url, "it.url");
                    resignPageContract.handleRedirectUri(url);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                // Never reached, because the call above always throws.
                throw null;
            case 26:
                MainActivityPopupHelper popupHelper = (MainNavigator5) target;
                InfoDialogFragment dialog = (InfoDialogFragment) argument;
                Intrinsics.checkNotNullParameter(popupHelper, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog is shown only while O() on the activity's fragment manager returns
                // false. Otherwise it is dropped, not retried.
                if (!popupHelper.getActivity().getSupportFragmentManager().O()) {
                    dialog.show(popupHelper.getActivity().getSupportFragmentManager(), InfoDialogFragment.class.getSimpleName());
                    return;
                }
                return;
            case 27:
                ChatBalancePopupPresenter balancePresenter = (ChatBalancePopupPresenter) target;
                Intrinsics.checkNotNullParameter(balancePresenter, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$dialog");
                // Same guard as the previous case, but the dialog's runtime class name becomes the
                // fragment tag.
                if (!balancePresenter.getActivity().getSupportFragmentManager().O()) {
                    ((com.google.android.material.bottomsheet.b) argument).show(balancePresenter.getActivity().getSupportFragmentManager(), argument.getClass().getSimpleName());
                    return;
                }
                return;
            case 28:
                WriteReviewFragment reviewFragment = (WriteReviewFragment) target;
                SpannableString text = (SpannableString) argument;
                int position = WriteReviewFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                ViewBinding viewBinding2 = reviewFragment.binding;
                // Throws NullPointerException when the fragment's binding is null, so the text is
                // set only while a binding is present.
                Intrinsics.checkNotNull(viewBinding2);
                ((ChatWriteReviewBinding) viewBinding2).textView.setText(text);
                return;
            default:
                AstrologerListAdapter adapter = (AstrologerListAdapter) target;
                List items = (List) argument;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(items, "$items");
                List<AstrologerShort> list = adapter.items;
                // New items are appended after the existing ones, never replacing them, and the
                // whole list is then redrawn.
                list.addAll(items);
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
