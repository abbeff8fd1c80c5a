/*
 * Bundles many unrelated callbacks into one object. Each interface method casts the captured
 * target to the type it expects, and where one method serves several behaviours, kind picks the
 * branch. The behaviours are: Single and Observable sources for the advertising id, billing setup
 * and SharedPreferences values; inflation callbacks that bind and fill premium and social-proof
 * views; tab titling; Play services Task completion and continuation; network and DNS-cache
 * notifications; a TXT-record parser; and small predicates and setters. target and kind are set
 * once in the constructor, so an instance always runs the same branch of every method. A kind that
 * does not match the runtime type of target fails with a ClassCastException at the first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.dns.TXT;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.flow.Action0;
import com.smaato.sdk.core.flow.Action1;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import genesis.nebula.module.activity.MainActivity;
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.button.timerlabel.TimerButtonLabel;
import genesis.nebula.module.monetization.premium.main.multipurchase.view.socialproofs.SocialProofCounterView;

import java.net.HttpURLConnection;
import java.time.Period;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Shared callback object: {@code kind} selects which behaviour runs for the captured {@code target}.
 */
public final class TaggedDispatcher implements OnCompleteListener, OnSuccessListener, SuccessContinuation, Predicate,
        NullableSupplier, Action0, Action1, ConnectionStatusWatcher.Callback, BiFunction, Function1,
        WebMessagingSupport.MessageListener, ObservableProducer, SingleProducer, InflateCallback,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ReviewTasks.FailureListener {
    /**
     * Receiver of every callback, cast to a different type in each method. Which cast is valid
     * depends on kind, so the two must be chosen together when an instance is created.
     */
    public final Object target;
    /**
     * Selects the branch inside multi-behaviour methods. Values with no case of their own fall to
     * the default branch, which casts target to yet another type, so an unknown kind does not fail
     * quietly.
     */
    public final int kind;

    /**
     * Only stores the pair. No check ties kind to the type of obj, so a wrong pairing shows up
     * only when a callback fires.
     */
    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 20 resolves the advertising id into an AdIdResult and completes the emitter at once.
     * Every other kind starts billing setup and leaves the emitter open, stored in
     * billingManagerImpl.setupCallback for whatever later completes it.
     */
    @Override
    public final void subscribeSingle(SingleTask.Emitter emitter) {
        switch (this.kind) {
            case 20:
                {
                    DataSourceImpl dataSourceImpl = (DataSourceImpl) this.target;
                    try {
                        // AdvertisingIdClient.getAdvertisingIdInfo is a blocking Play services
                        // call and must not run on the main thread. The thread is decided by
                        // whoever subscribes to this Single.
                        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(dataSourceImpl.context);
                        emitter.onSuccess(new AdIdResult(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled()));
                    } catch (Throwable th) {
                        emitter.onSuccess(new AdIdResult(null, false));
                    }
                    return;
                }
            default:
                {
                    // The handler and the stored emitter are assigned before the precondition
                    // checks below. If either check throws, both fields still hold the new values.
                    BillingManagerImpl billingManagerImpl = (BillingManagerImpl) this.target;
                    billingManagerImpl.reconnectHandler = new Handler(Looper.getMainLooper());
                    // The emitter is kept rather than completed here. A subscriber sees no value
                    // until something else on billingManagerImpl uses setupCallback.
                    billingManagerImpl.setupCallback = emitter;
                    MainActivity mainActivity = billingManagerImpl.activity;
                    // The activity and retryTask must both be set before subscribing. A missing
                    // one throws IllegalArgumentException from inside subscribe, which the Single
                    // machinery receives as the error.
                    if (mainActivity == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    CallbackAdapter2 callbackAdapter2 = billingManagerImpl.retryTask;
                    if (callbackAdapter2 == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    // Built only after both checks pass, from the same activity and retryTask
                    // instances that were checked. The new client replaces any earlier one in
                    // billingManagerImpl.billingClient, and billingManagerImpl is then handed to
                    // it.
                    com.android.billingclient.api.a billingClient = new com.android.billingclient.api.a(mainActivity, callbackAdapter2);
                    billingManagerImpl.billingClient = billingClient;
                    billingClient.x(billingManagerImpl);
                    return;
                }
        }
    }

    /**
     * Treats the argument as AdMarkup and returns whatever UbCache.put returns for it. Anything
     * else passed in fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return ((UbCache) this.target).put((AdMarkup) obj);
    }

    /**
     * Forwards all five arguments unchanged to the bridge, so origin and main-frame checks, if
     * any, are the bridge's job.
     */
    @Override
    public final void onMessage(WebView view, PostedWebMessage message, Uri sourceOrigin, boolean isMainFrame, JsReplyProxy replyProxy) {
        ((WebViewBridgeInterface) this.target).onHandleInvocation(view, message, sourceOrigin, isMainFrame, replyProxy);
    }

    /**
     * All three kinds follow the same pattern: build a change listener bound to the emitter,
     * register it, attach a cleanup holding that same listener, then emit the current stored
     * value. Only the store type, key and default differ.
     */
    @Override
    public final void subscribeObservable(ObservableTask.Emitter emitter) {
        switch (this.kind) {
            case 17:
                {
                    QuestionCountStore questionCountStore = (QuestionCountStore) this.target;
                    PrefsChangeListener listener = new PrefsChangeListener(emitter, questionCountStore, 0);
                    // A subscriber that disposed already gets nothing registered and no value.
                    // This avoids leaving a listener that no cleanup would ever reach.
                    if (!emitter.isDisposed()) {
                        // Registration happens before the first read. A change made after this
                        // point reaches the listener, and the read below sees any change made
                        // before it, so no update falls between the two.
                        questionCountStore.getPreferences().registerOnSharedPreferenceChangeListener(listener);
                        ListenerUnregistrar unregistrar = new ListenerUnregistrar(2, questionCountStore, listener);
                        // The cleanup is built from the same listener instance that was
                        // registered. SharedPreferences matches listeners by identity when
                        // unregistering, so a fresh instance would not match.
                        EmitterCleanup.set(emitter, new CleanupHandle(unregistrar, 0));
                        // Emits the stored count right away so subscribers start with a value
                        // without waiting for a change. If the key was never written, the first
                        // value is 0.
                        emitter.onNext(questionCountStore.getPreferences().getInt("freeQuestionCountKey", 0));
                    }
                    return;
                }
            case 18:
                {
                    PreferencesHolder4 preferencesHolder4 = (PreferencesHolder4) this.target;
                    PrefsFlagListener listener = new PrefsFlagListener(emitter, preferencesHolder4, 1);
                    if (!emitter.isDisposed()) {
                        preferencesHolder4.getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
                        // Same sequence as the question-count branch, but the cleanup type takes
                        // the holder first and the listener second.
                        FlagListenerUnregistrar unregistrar = new FlagListenerUnregistrar(preferencesHolder4, listener, 1);
                        EmitterCleanup.set(emitter, new CleanupHandle(unregistrar, 0));
                        // The initial value defaults to false when the quiz flag has never been
                        // stored.
                        emitter.onNext(preferencesHolder4.getSharedPreferences().getBoolean("isQuizCheckedKey", false));
                    }
                    return;
                }
            default:
                {
                    PreferencesHolder preferencesHolder = (PreferencesHolder) this.target;
                    PrefsChangeListener listener = new PrefsChangeListener(emitter, preferencesHolder, 1);
                    if (!emitter.isDisposed()) {
                        preferencesHolder.getPreferences().registerOnSharedPreferenceChangeListener(listener);
                        // Cleanup for the default branch; the leading argument differs from the
                        // question-count branch's value, so the two must not be swapped.
                        ListenerUnregistrar unregistrar = new ListenerUnregistrar(3, preferencesHolder, listener);
                        EmitterCleanup.set(emitter, new CleanupHandle(unregistrar, 0));
                        // The initial emission is false when the key is absent, then follows every
                        // later change of the stored boolean.
                        emitter.onNext(preferencesHolder.getPreferences().getBoolean("availableForRequest", false));
                    }
                    return;
                }
        }
    }

    /**
     * Kind 26 binds a premium product row into GradientBaseViewImpl; every other kind binds
     * SocialProofView. Both look up each required child in a fixed order and stop at the first one
     * missing. missingId tracks which lookup failed, so the thrown message names that resource.
     */
    @Override
    public final void onInflated(int i, View view, ViewGroup viewGroup) {
        // Starts as the title id, so when the title lookup is the one that fails, no assignment is
        // needed before the throw.
        int missingId = com.appsflyer.R.id.title;
        switch (this.kind) {
            case 26:
                {
                    GradientBaseViewImpl gradientBaseViewImpl = (GradientBaseViewImpl) this.target;
                    // checkedId is advanced to the next id just before each lookup. The else
                    // branches copy it into missingId. Example: if the description child is
                    // absent, checkedId already holds the description id, so the exception names
                    // the description resource.
                    int checkedId = 2131362181;
                    AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362181);
                    if (firstText != null) {
                        checkedId = com.ironsource.sdk.mediation.R.id.description;
                        AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                        if (secondText != null) {
                            checkedId = 2131362480;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362480) != null) {
                                checkedId = 2131363803;
                                AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                                if (thirdText != null) {
                                    checkedId = 2131363898;
                                    if ((TimerButtonLabel) ViewBindings.findChildViewById(view, 2131363898) != null) {
                                        // No checkedId update here: if the title is missing,
                                        // missingId still holds its initial title id and the throw
                                        // below reports it.
                                        AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                        if (fourthText != null) {
                                            // The last guideline sets missingId directly because
                                            // no else branch copies checkedId for this lookup.
                                            missingId = 2131363962;
                                            if ((Guideline) ViewBindings.findChildViewById(view, 2131363962) != null) {
                                                // The inflated root must be a ConstraintLayout. The
                                                // binding is stored on the view before addView, and
                                                // the code below reads it back from gradientPainter
                                                // rather than from the locals.
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                gradientBaseViewImpl.gradientPainter = new StatsBinding(layout, firstText, secondText, thirdText, fourthText);
                                                gradientBaseViewImpl.addView(view);
                                                PremiumProduct product = gradientBaseViewImpl.getProduct();
                                                SubscriptionItem subscriptionItem;
                                                // Products that are not SubscriptionItem leave
                                                // subscriptionItem null. The three texts then become
                                                // null and the row is unchecked.
                                                if (product instanceof SubscriptionItem) {
                                                    subscriptionItem = (SubscriptionItem) product;
                                                } else {
                                                    subscriptionItem = null;
                                                }
                                                if (subscriptionItem != null) {
                                                    Context context = gradientBaseViewImpl.getContext();
                                                    DiscountInfo discount = subscriptionItem.discount;
                                                    ProductInfo discountProduct;
                                                    String discountSku;
                                                    // discountSku stays null when there is no discount
                                                    // or the discount has no product. The label below is
                                                    // shown only when the discount product's sku equals
                                                    // the item's own sku.
                                                    if (discount != null && (discountProduct = (ProductInfo) discount.product) != null) {
                                                        discountSku = discountProduct.sku;
                                                    } else {
                                                        discountSku = null;
                                                    }
                                                    boolean sameSku = Objects.equals(discountSku, subscriptionItem.details.sku);
                                                    String discountLabel;
                                                    if (sameSku) {
                                                        // The label is a resource string with the formatted
                                                        // discount plus a "%" suffix as its argument.
                                                        // Example: a discount formatting to "30" yields the
                                                        // string filled with "30%".
                                                        discountLabel = context.getString(2131953033,
                                                                TextFormatting.withSuffix(discount != null ? discount.formatDiscount() : null, "%"));
                                                    } else {
                                                        if (sameSku) {
                                                            throw new UnknownScreenException();
                                                        }
                                                        discountLabel = null;
                                                    }
                                                    // Without a label the first text keeps whatever text
                                                    // and visibility it was inflated with. It is only
                                                    // ever made visible, never hidden, here.
                                                    if (discountLabel != null) {
                                                        StatsBinding statsBinding = gradientBaseViewImpl.gradientPainter;
                                                        View firstTextView;
                                                        if (statsBinding != null) {
                                                            firstTextView = statsBinding.firstText;
                                                        } else {
                                                            firstTextView = null;
                                                        }
                                                        if (firstTextView != null) {
                                                            ((AppCompatTextView) firstTextView).setText(discountLabel);
                                                            // 0 is View.VISIBLE.
                                                            firstTextView.setVisibility(0);
                                                        }
                                                    }
                                                }
                                                // Re-read from the field, so the texts below are
                                                // filled only while a binding is stored.
                                                StatsBinding statsBinding = gradientBaseViewImpl.gradientPainter;
                                                if (statsBinding != null) {
                                                    String trialLabel = null;
                                                    if (subscriptionItem != null) {
                                                        Context context = gradientBaseViewImpl.getContext();
                                                        ProductInfo details = subscriptionItem.details;
                                                        // The trial label is chosen by the first matching
                                                        // rule. An introductory price uses one fixed string.
                                                        // Without trial days, the period is tested as
                                                        // weekly, monthly, annual, then quarterly, and
                                                        // in-app purchases come last. With trial days, only
                                                        // those four periods get a label, and anything else
                                                        // leaves it null.
                                                        if (details.introductoryPrice != null) {
                                                            trialLabel = context.getString(2131952200);
                                                        } else {
                                                            Integer trialDays = details.trialDays;
                                                            Period period = details.period;
                                                            if (trialDays == null) {
                                                                if (DimensionUtils.isWeekly(period)) {
                                                                    trialLabel = context.getString(2131952202);
                                                                } else if (DimensionUtils.isMonthly(period)) {
                                                                    trialLabel = context.getString(2131952179);
                                                                } else if (DimensionUtils.isAnnual(period)) {
                                                                    trialLabel = context.getString(2131952169);
                                                                } else if (DimensionUtils.isQuarterly(period)) {
                                                                    trialLabel = context.getString(2131952204);
                                                                } else if (details.type == PurchaseType.InAPP) {
                                                                    trialLabel = context.getString(2131953030);
                                                                }
                                                            } else if (DimensionUtils.isWeekly(period) || DimensionUtils.isMonthly(period)
                                                                    || DimensionUtils.isAnnual(period) || DimensionUtils.isQuarterly(period)) {
                                                                // Joins a plural string chosen by trialDays, a space
                                                                // and a fixed string. Example: trialDays 3 on a
                                                                // monthly plan gives the plural form for 3, then "
                                                                // ", then that string.
                                                                trialLabel = StringConcat.concat(
                                                                        DimensionUtils.quantityString(context, 2131820549, trialDays, null), " ",
                                                                        context.getString(2131952171));
                                                            }
                                                        }
                                                    }
                                                    // A null label clears the fourth text instead of
                                                    // leaving a stale value from earlier content.
                                                    statsBinding.fourthText.setText(trialLabel);
                                                    SpannableString priceText;
                                                    if (subscriptionItem != null) {
                                                        Context context = gradientBaseViewImpl.getContext();
                                                        ProductInfo details = subscriptionItem.details;
                                                        String introductoryPrice = details.introductoryPrice;
                                                        // An introductory price is shown as is, with a
                                                        // colour span and a bold style over the whole
                                                        // string.
                                                        if (introductoryPrice != null) {
                                                            priceText = new SpannableString(introductoryPrice);
                                                            priceText.setSpan(new ForegroundColorSpan(-1), 0, introductoryPrice.length(),
                                                                    33);
                                                            priceText.setSpan(new StyleSpan(1), 0, introductoryPrice.length(), 33);
                                                        } else if (details.type == PurchaseType.InAPP) {
                                                            // In-app items show an approximate amount:
                                                            // priceAmount divided by 104, formatted with two
                                                            // decimals. The result reads "≈<amount>
                                                            // <currency>/<per-unit text>", and the whole text is
                                                            // scaled to 0.8 and coloured with the item colour.
                                                            String format = TextFormatting.format(new Object[]{details.priceAmount / 104}, 1, "%.2f",
                                                                    "format(this, *args)");
                                                            String perMonth = context.getString(2131953108);
                                                            String text = StringConcat.appendAll(StringConcat.builderOf("\u2248", format, " "),
                                                                    details.currencyCode, "/", perMonth);
                                                            priceText = new SpannableString(text);
                                                            priceText.setSpan(new RelativeSizeSpan(0.8F), 0, text.length(),
                                                                    33);
                                                            priceText.setSpan(new ForegroundColorSpan(subscriptionItem.color), 0, text.length(),
                                                                    33);
                                                        } else {
                                                            // Subscriptions outside the four recognised periods
                                                            // get no price text. Recognised ones show the price
                                                            // followed by the suffix PriceFormatter gives for
                                                            // the item, coloured and bold.
                                                            Period period = details.period;
                                                            if (!DimensionUtils.isWeekly(period) && !DimensionUtils.isMonthly(period)
                                                                    && !DimensionUtils.isAnnual(period) && !DimensionUtils.isQuarterly(period)) {
                                                                priceText = null;
                                                            } else {
                                                                String suffix = PriceFormatter.INSTANCE.periodSuffix(subscriptionItem, context);
                                                                String text = TextJoiner.appendTo(new StringBuilder(), details.price, suffix);
                                                                priceText = new SpannableString(text);
                                                                priceText.setSpan(new ForegroundColorSpan(-1), 0,
                                                                        text.length(), 33);
                                                                priceText.setSpan(new StyleSpan(1), 0, text.length(), 33);
                                                            }
                                                        }
                                                    } else {
                                                        priceText = null;
                                                    }
                                                    // Set even when null, so items without a recognised
                                                    // price clear the third text.
                                                    statsBinding.thirdText.setText(priceText);
                                                    SpannableString descriptionText;
                                                    if (subscriptionItem != null) {
                                                        Context context = gradientBaseViewImpl.getContext();
                                                        ProductInfo details = subscriptionItem.details;
                                                        String introductoryPrice = details.introductoryPrice;
                                                        String price = details.price;
                                                        int color = subscriptionItem.color;
                                                        // With an introductory price the description is
                                                        // "<resource text> <regular price>", a newline, then
                                                        // the period suffix. It is tinted with the item
                                                        // colour and scaled to 0.714.
                                                        if (introductoryPrice != null) {
                                                            String text = TextFormatting.concat(context.getString(2131952194), " ", price,
                                                                    "\n", PriceFormatter.INSTANCE.periodSuffix(subscriptionItem, context));
                                                            descriptionText = new SpannableString(text);
                                                            descriptionText.setSpan(new ForegroundColorSpan(color), 0, text.length(),
                                                                    33);
                                                            descriptionText.setSpan(new RelativeSizeSpan(0.714F), 0,
                                                                    text.length(), 33);
                                                        } else {
                                                            Integer trialDays = details.trialDays;
                                                            Period period = details.period;
                                                            // Without trial days, each recognised period maps to
                                                            // its own plain string with no spans. In-app items
                                                            // show the price, a newline and a fixed string in
                                                            // bold. Anything else clears the text.
                                                            if (trialDays == null) {
                                                                if (DimensionUtils.isWeekly(period)) {
                                                                    String string = context.getString(2131952166);
                                                                    descriptionText = new SpannableString(string);
                                                                } else if (DimensionUtils.isMonthly(period)) {
                                                                    String string = context.getString(2131952165);
                                                                    descriptionText = new SpannableString(string);
                                                                } else if (DimensionUtils.isAnnual(period)) {
                                                                    String string = context.getString(2131952164);
                                                                    descriptionText = new SpannableString(string);
                                                                } else if (DimensionUtils.isQuarterly(period)) {
                                                                    String string = context.getString(2131952167);
                                                                    descriptionText = new SpannableString(string);
                                                                } else if (details.type == PurchaseType.InAPP) {
                                                                    String text = StringConcat.concat(price, "\n",
                                                                            context.getString(2131952186));
                                                                    descriptionText = new SpannableString(text);
                                                                    descriptionText.setSpan(new ForegroundColorSpan(-1), 0,
                                                                            text.length(), 33);
                                                                    descriptionText.setSpan(new StyleSpan(1), 0, text.length(),
                                                                            33);
                                                                } else {
                                                                    descriptionText = null;
                                                                }
                                                            } else if (DimensionUtils.isWeekly(period) || DimensionUtils.isMonthly(period)
                                                                    || DimensionUtils.isAnnual(period) || DimensionUtils.isQuarterly(period)) {
                                                                // With trial days the resource string is formatted
                                                                // with the day count. Both foreground colour spans
                                                                // and the 0.8 size span cover the whole string.
                                                                String string = context.getString(2131952160, trialDays);
                                                                descriptionText = new SpannableString(string);
                                                                descriptionText.setSpan(new ForegroundColorSpan(-1), 0,
                                                                        string.length(), 33);
                                                                descriptionText.setSpan(new ForegroundColorSpan(color), 0,
                                                                        string.length(), 33);
                                                                descriptionText.setSpan(new RelativeSizeSpan(0.8F), 0,
                                                                        string.length(), 33);
                                                            } else {
                                                                descriptionText = null;
                                                            }
                                                        }
                                                    } else {
                                                        descriptionText = null;
                                                    }
                                                    // The description is always written last, after the
                                                    // fourth and third texts.
                                                    statsBinding.secondText.setText(descriptionText);
                                                }
                                                // The checked state mirrors isSelected and is false
                                                // for any product that is not a SubscriptionItem.
                                                gradientBaseViewImpl.setChecked(subscriptionItem != null ? subscriptionItem.isSelected : false);
                                                return;
                                            }
                                        }
                                    } else {
                                        missingId = checkedId;
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                    // Reached only when a required child is absent. getResourceName turns
                    // missingId into its resource name so the message identifies the child.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
            default:
                {
                    // Social-proof branch. The target takes full width and wraps its height (-1 is
                    // MATCH_PARENT, -2 is WRAP_CONTENT) before any child lookup, so these params
                    // are set even if binding then throws.
                    SocialProofView socialProofView = (SocialProofView) this.target;
                    socialProofView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    int checkedId = 2131362651;
                    // Lookups run in this order: gradient end, gradient start, title, counter,
                    // list. For the title, missingId keeps its initial value, and for counter and
                    // list it is set just before each lookup.
                    View gradientEnd = ViewBindings.findChildViewById(view, 2131362651);
                    if (gradientEnd != null) {
                        checkedId = 2131362654;
                        View gradientStart = ViewBindings.findChildViewById(view, 2131362654);
                        if (gradientStart != null) {
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                            if (title != null) {
                                missingId = 2131364019;
                                SocialProofCounterView counter = (SocialProofCounterView) ViewBindings.findChildViewById(view, 2131364019);
                                if (counter != null) {
                                    missingId = 2131364028;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364028);
                                    if (recyclerView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        socialProofView.vb = new SocialProofBinding(layout, gradientEnd, gradientStart, title, counter, recyclerView);
                                        // The title text comes from a resource string passed
                                        // through StyledText.fromMarkup, so markup inside the
                                        // resource shapes its appearance.
                                        String string = socialProofView.getContext().getString(2131953090);
                                        title.setText(StyledText.fromMarkup(string));
                                        // 0 is the horizontal orientation and false means items
                                        // are not laid out in reverse.
                                        socialProofView.vb.list.setLayoutManager(new LinearLayoutManager(socialProofView.getContext(), 0, false));
                                        socialProofView.vb.list.setAdapter(new SocialProofAdapter());
                                        // Item spacing is 8dp converted to pixels for the current
                                        // density.
                                        socialProofView.vb.list.addItemDecoration(new SpacingDecoration(DimensionUtils.dpToPx(8), 0));
                                        socialProofView.vb.list.setOnTouchListener(new TouchInterceptor(2));
                                        View gradientStartView = socialProofView.vb.gradientStart;
                                        // The two colour arrays are mirrors of each other: the
                                        // start view goes from the opaque form of one colour to
                                        // its fully transparent form, and the end view goes the
                                        // other way. Both span 0 to 32dp along x.
                                        int[] startColors = {Color.parseColor("#FF454D73"), Color.parseColor("#00454D73")};
                                        float[] startPositions = {0.0F, 1.0F};
                                        PointF startFrom = new PointF(0.0F, 0.0F);
                                        float startWidth = DimensionUtils.dpToPx(32);
                                        DimensionUtils.applyLinearGradient(gradientStartView, startColors, startPositions, 0, 0, startFrom,
                                                new PointF(startWidth, 0.0F));
                                        View gradientEndView = socialProofView.vb.gradientEnd;
                                        int[] endColors = {Color.parseColor("#00454D73"), Color.parseColor("#FF454D73")};
                                        float[] endPositions = {0.0F, 1.0F};
                                        PointF endFrom = new PointF(0.0F, 0.0F);
                                        float endWidth = DimensionUtils.dpToPx(32);
                                        DimensionUtils.applyLinearGradient(gradientEndView, endColors, endPositions, 0, 0, endFrom,
                                                new PointF(endWidth, 0.0F));
                                        // Items are filled only after the adapter is attached
                                        // above, so they have a list to land in.
                                        socialProofView.fillItems(5);
                                        // The action is attached before counting starts, so it is
                                        // in place before startCounting runs.
                                        socialProofView.vb.counter.setAction(new CounterAction(socialProofView));
                                        socialProofView.vb.counter.startCounting();
                                        // The view is added to the target only after binding and
                                        // setup are complete.
                                        socialProofView.addView(view);
                                        return;
                                    }
                                }
                            }
                        } else {
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
        }
    }

    /**
     * Kind 25 titles tabs from the presenter's current state; every other kind titles them from
     * the SectionTab enum. Either way the text is set per position as the mediator asks.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 25:
                {
                    CategoryTabsFragment categoryTabsFragment = (CategoryTabsFragment) this.target;
                    TabsState tabsState = categoryTabsFragment.getPresenter().getCurrentState();
                    List<TabState> tabs;
                    TabState tabState;
                    // With no current state or no tab list, the text is set to null. Otherwise the
                    // title comes from the TabState ListAccess.getOrNull returns for this
                    // position, or null when it returns none.
                    if (tabsState != null && (tabs = tabsState.tabs) != null) {
                        tabState = (TabState) ListAccess.getOrNull(position, tabs);
                    } else {
                        tabState = null;
                    }
                    tab.setText(tabState != null ? tabState.title : null);
                    return;
                }
            default:
                {
                    Fragment fragment = (SectionTabsFragment) this.target;
                    // Indexes the enum directly, so the tab count must not exceed the number of
                    // SectionTab constants or this throws ArrayIndexOutOfBoundsException.
                    SectionTab sectionTab = SectionTab.values()[position];
                    Context context = fragment.getContext();
                    // A fragment with no context leaves the tab text unset instead of failing.
                    if (context != null) {
                        tab.setText(sectionTab.getName(context));
                    }
                    return;
                }
        }
    }

    /**
     * Creates a new WebView on every call just to read its default user agent. This means each
     * call builds a full WebView, and must run on a thread where WebView may be created, normally
     * the main thread.
     */
    @Override
    public final Object get() {
        UserAgentProvider userAgentProvider = (UserAgentProvider) this.target;
        return new WebView(userAgentProvider.context).getSettings().getUserAgentString();
    }

    /**
     * Kind 8 hands the captured cache to DnsBasedResourceCache.b; every other kind runs the
     * captured Runnable synchronously on the calling thread.
     */
    @Override
    public final void invoke() {
        switch (this.kind) {
            case 8:
                DnsBasedResourceCache.b((DnsBasedResourceCache) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    /**
     * Runs when the Task finishes, whatever its outcome. Only the default branch reads the result.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the captured Intent to WakefulIntents.complete each time the task
                // ends, whether it succeeded or not.
                WakefulIntents.complete((Intent) this.target);
                return;
            case 1:
                ((com.google.firebase.messaging.d.a) this.target).b.trySetResult(null);
                return;
            case 2:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            default:
                LocationFetcher locationFetcher = (LocationFetcher) this.target;
                // Task.getResult rethrows a failed task's exception, so this branch relies on a
                // successful task; a successful one may still yield a null location.
                Location location = (Location) task.getResult();
                // unit is a marker: it becomes non-null only when a location existed and a
                // listener received it.
                Unit unit = null;
                if (location != null) {
                    kotlin.jvm.functions.Function1 function1 = locationFetcher.listener;
                    if (function1 != null) {
                        // The listener receives the latitude and longitude wrapped in
                        // Dimension.Bounds.
                        function1.invoke(new Dimension.Bounds(location.getLatitude(), location.getLongitude()));
                        unit = Unit.INSTANCE;
                    }
                }
                // Falls back to an active request when there was no last location or no listener.
                // Example: a present location with a null listener still triggers the request.
                if (unit == null) {
                    // Asks for a single update: 600000 ms is the 10-minute interval, 100 is
                    // high-accuracy priority, and max updates 1 ends the request after one fix.
                    // Results arrive on the main looper through locationCallback.
                    LocationRequest build = new LocationRequest.Builder(600000L).setPriority(100).setMaxUpdates(1).build();
                    Looper mainLooper = Looper.getMainLooper();
                    locationFetcher.fusedClient.requestLocationUpdates(build, locationFetcher.locationCallback, mainLooper);
                }
                return;
        }
    }

    /**
     * Holds no state of its own; every change is forwarded to NetworkStateMonitor.c with the
     * captured monitor.
     */
    @Override
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) this.target);
    }

    /**
     * A failed review flow is handled by dismissing through the output callback. The exception's
     * message is read and not used, and nothing happens when no callback is set.
     */
    @Override
    public final void onFailure(Exception exc) {
        InAppReviewHandler inAppReviewHandler = (InAppReviewHandler) this.target;
        exc.getMessage();
        PopupListener.NavigationCallback navigationCallback = inAppReviewHandler.output;
        if (navigationCallback != null) {
            navigationCallback.onDismiss();
        }
    }

    /**
     * Only kind 24 reloads the presenter. Any other kind ignores the refresh gesture, so the swipe
     * indicator is not cleared here.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 24:
                AstrologersCategoriesFragment astrologersCategoriesFragment = (AstrologersCategoriesFragment) this.target;
                astrologersCategoriesFragment.getPresenter().reload();
                return;
        }
    }

    /**
     * The success value must be a Boolean; anything else fails the cast before
     * RemoteConfigManager.a is called.
     */
    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
    }

    /**
     * Kind 5 compares the captured string with the argument; a null argument gives false. Kinds 6
     * and default delegate to static helpers with the captured object and the cast argument.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                return ((String) this.target).equals((String) obj);
            case 6:
                return AppConfigChecker.a((AppConfigChecker) this.target, (Class) obj);
            default:
                return UbCache.b((UbId) this.target, (AdMarkup) obj);
        }
    }

    /**
     * As a success continuation this runs only after the token task succeeds. It puts the token
     * into the request header, then returns an already completed task with a null result so the
     * chain can continue.
     */
    @Override
    public final Task then(Object obj) {
        ((HttpURLConnection) this.target).setRequestProperty("X-Goog-Firebase-Installations-Auth", ((InstallationAuthToken) obj).getToken());
        return Tasks.forResult(null);
    }

    /**
     * Parses the TXT record's text into key/value entries and merges them into the given map. The
     * same map is mutated and returned. When the text is empty (per TextUtils.isEmpty), the map
     * comes back unchanged.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        TXT txt = (TXT) obj;
        HashMap map = (HashMap) obj2;
        String text = txt.getText();
        Map parsed;
        if (TextUtils.isEmpty(text)) {
            parsed = Collections.emptyMap();
        } else {
            // Splits "key=value&key2=value2" into entries; a key without a value maps to null.
            HashMap entries = new HashMap<>();
            // Example: "a=1&b&c=&=x" gives a→"1", b→null, c→null, and "=x"→null. A leading "="
            // means indexOf is 0, which is not > 0, so the whole piece becomes the key.
            for (String s : text.split("&")) {
                int indexOf = s.indexOf("=");
                // The ++indexOf runs only when an '=' was found past the first character. It moves
                // past the '=', and a piece ending in '=' has no value, so it stores null. When a
                // key repeats, the later piece wins.
                entries.put(indexOf > 0 ? s.substring(0, indexOf) : s,
                        indexOf > 0 && s.length() > ++indexOf ? s.substring(indexOf) : null);
            }
            parsed = entries;
        }
        // Entries parsed here overwrite any existing keys in the passed map; keys absent from the
        // record are kept.
        map.putAll(parsed);
        return map;
    }

    /**
     * Kind 9 stores the argument in the captured AtomicReference, replacing any earlier value.
     * Every other kind requires a UbId and passes its string form to the captured Consumer.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 9:
                ((AtomicReference) this.target).set(obj);
                return;
            default:
                ((Consumer) this.target).accept(((UbId) obj).toString());
                return;
        }
    }
}
