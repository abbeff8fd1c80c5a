/*
 * Packs several small callbacks into one class. The integer kind picks the behaviour, and the two
 * captured objects are cast to whatever that behaviour needs. apply turns a Throwable into a
 * result: either a relationship guide carrying an error, or a follow-up call on HTTP 401 and 404.
 * bindView binds a freshly inflated product row to its host view and fills the row's texts from
 * the product's price details. onComplete ignores its own task and attaches a new listener to
 * another task. The only state is the three final fields set in the constructor, so a kind must be
 * paired with objects of the matching types or the cast fails when the callback fires.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;

import genesis.nebula.R;
import genesis.nebula.data.entity.feed.FeedEntity;
import genesis.nebula.data.entity.guide.relationship.RelationshipTypeEntity;
import genesis.nebula.data.entity.guide.relationship.guide.RelationshipGuideEntity;
import genesis.nebula.data.entity.guide.relationship.guide.RelationshipGuideErrorEntity;
import genesis.nebula.data.entity.guide.relationship.guide.RelationshipGuideLimitErrorEntity;
import genesis.nebula.module.monetization.premium.main.multipurchase.view.body.button.hily.HilyBubbleView;

import java.time.Period;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import genesis.nebula.model.user.User;

/**
 * One instance serves one role, set by kind at construction. The same class is handed to callers
 * that expect a three-argument function, a task completion listener or a row view binder. Each
 * entry point re-reads first and second under its own casts, so a mismatch between kind and object
 * types fails with ClassCastException only at call time, never when the object is built.
 */
public final class DispatchingCallback implements Function3, OnCompleteListener, NavigationBarView.b,
        ProductRowInflater.ViewBinder {
    // Its kind 4, the guide tabs' titles (GuideFragment's), stands in GuideTabTitles.
    public final int kind;
    /**
     * Main captured object: the screen bindings, wallet service, host view or task source that the
     * chosen branch acts on. It is cast on every use and never checked at construction.
     */
    public final Object first;
    /**
     * Companion captured object: the relationship type, user, product or emitter that the branch
     * pairs with first.
     */
    public final Object second;

    /**
     * Stores the three values as given, with no validation. No method here reassigns them, so an
     * instance keeps one role for its whole life.
     */
    public DispatchingCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both branches treat the argument as a Throwable. Kind 0 maps it to a guide result carrying
     * an error. Every other kind reacts only to the 401 and 404 status codes and returns Unit.
     */
    @Override
    public final Object apply(Object object) {
        // ResponseBody.string() may throw an IOException, which is passed on unchecked
        try {
            // Only kind 0 is singled out. Any other value, including the kinds meant for bindView,
            // lands in the default branch and casts first to WalletService.
            switch (this.kind) {
                case 0: {
                    ScreenBindings screenBindings = (ScreenBindings) first;
                    RelationshipTypeEntity relationshipTypeEntity = (RelationshipTypeEntity) second;
                    Throwable throwable = (Throwable) object;
                    // Fallback error built around the raw throwable. It is used unless the server
                    // body below yields a structured limit error.
                    RelationshipGuideErrorEntity limitError = new RelationshipGuideErrorEntity((RelationshipGuideLimitErrorEntity) null, throwable, 1, null);
                    // Only HTTP failures carry a response body. Network, timeout or other failures
                    // skip straight to the fallback.
                    HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
                    RelationshipGuideErrorEntity relationshipGuideErrorEntity = null;
                    if (httpException != null) {
                        Response response = httpException.response;
                        if (response != null) {
                            ResponseBody responseBody = response.errorBody;
                            if (responseBody != null) {
                                // OkHttp's ResponseBody can be read only once, and this call
                                // consumes it. An IOException here is outside the inner try, so it
                                // escapes through the outer catch instead of falling back.
                                String body = responseBody.string();
                                if (body != null) {
                                    try {
                                        // Expects a JSON object with an error field; for example
                                        // {"error":{...}} yields the inner object's text. A body
                                        // without that field, or one that is not JSON, makes
                                        // JSONObject throw and ends in the catch below.
                                        String str = new JSONObject(body).get("error").toString();
                                        // Gson maps the error object onto the limit-error type.
                                        // The relationship type captured in second is then stamped
                                        // on the parsed entity. If Gson returns null, the setter
                                        // call throws, and that is also absorbed by the catch.
                                        Object fromJson = new GsonBuilder().create().fromJson(str, RelationshipGuideLimitErrorEntity.class);
                                        ((RelationshipGuideLimitErrorEntity) fromJson).setOnboardingType(relationshipTypeEntity);
                                        // Structured error built from the parsed entity alone,
                                        // with no throwable attached.
                                        relationshipGuideErrorEntity = new RelationshipGuideErrorEntity((RelationshipGuideLimitErrorEntity) fromJson, (Throwable) null, 2, null);
                                    } catch (Exception unused) {
                                        // an unparsable body falls back to the generic error
                                        relationshipGuideErrorEntity = null;
                                    }
                                }
                            }
                        }
                    }
                    // A parsed limit error replaces the fallback. Any failure along the parsing
                    // chain leaves the throwable-based wrapper in place.
                    if (relationshipGuideErrorEntity != null) {
                        limitError = relationshipGuideErrorEntity;
                    }
                    // feedComponentFactory must be set on screenBindings before any failure
                    // reaches this callback. If it is null, the method throws a late-init style
                    // error instead of returning a guide.
                    ComponentMapper componentMapper = screenBindings.feedComponentFactory;
                    if (componentMapper == null) {
                        throw new UninitializedPropertyAccessException("feedComponentFactory");
                    }
                    // The result's feed has a null first argument and the flag is false, with the
                    // chosen error attached. The failure path therefore returns a value rather
                    // than rethrowing the original throwable.
                    return new RelationshipGuideEntity(new FeedEntity(null, componentMapper), false, limitError);
                }
                default: {
                    // Default branch: first must be a WalletService and second the User passed on
                    // to it.
                    WalletService walletService = (WalletService) first;
                    User user = (User) second;
                    Throwable throwable = (Throwable) object;
                    // Null-safe chain: a non-HTTP throwable or a missing response gives a null
                    // code, which matches neither status below.
                    HttpException httpException = throwable instanceof HttpException ? (HttpException) throwable : null;
                    Response response = httpException == null ? null : httpException.response;
                    Integer code = response == null ? null : response.code();
                    // Only 401 and 404 trigger the follow-up call. For example, a 500 or a plain
                    // IOException falls through, and the throwable is absorbed without any action.
                    if ((code != null && code.intValue() == 401) || (code != null && code.intValue() == 404)) {
                        // Passes the captured user and two null arguments to requestOrder, then
                        // calls refreshToken on what it returns.
                        walletService.requestOrder(user, null, null).refreshToken();
                    }
                    // The caller always receives Unit from this branch, whatever the status code.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException from a method that
            // declares none. Unchecked ones pass through too, so callers see the original
            // exception type, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called with an inflated row view. Each kind looks up its required children, stores a binding
     * on the host view, attaches the row, fills the texts from the product, then sets the checked
     * state.
     */
    @Override
    public final void bindView(int resId, View view, ViewGroup viewGroup) {
        // Kinds 5, 6 and 7 are named cases. Every other kind takes the default branch, which
        // expects a ProductView host and a row with eight children.
        switch (this.kind) {
            case 5: {
                AstrologyCoachProductView productView = (AstrologyCoachProductView) first;
                Product product = (Product) second;
                int missingId;
                // The two children are looked up in a fixed order. Whichever is missing first
                // decides which id the final error names.
                AppCompatTextView subtitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                if (subtitleTextView != null) {
                    AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                    if (titleTextView != null) {
                        // The binding is stored on the host before addView. The text-filling code
                        // below reads it back from that field rather than using the local values.
                        productView.host = new TwoTextViewBinding((ConstraintLayout) view, subtitleTextView, titleTextView);
                        productView.addView(view);
                        SubscriptionAstrologyCoachItem subscriptionAstrologyCoachItem;
                        // A product of any other type is still attached: its texts are set to null
                        // and it is shown unchecked, instead of the branch failing.
                        if (product instanceof SubscriptionAstrologyCoachItem) {
                            subscriptionAstrologyCoachItem = (SubscriptionAstrologyCoachItem) product;
                        } else {
                            subscriptionAstrologyCoachItem = null;
                        }
                        TwoTextViewBinding twoTextViewBinding = productView.host;
                        if (twoTextViewBinding != null) {
                            String periodText;
                            if (subscriptionAstrologyCoachItem != null) {
                                Context context = productView.getContext();
                                PriceInfo details = subscriptionAstrologyCoachItem.details;
                                String introductoryPrice = details.introductoryPrice;
                                String price = details.price;
                                // Headline priority is introductory price, then trial days, then
                                // billing period. For example, an item with both an intro price
                                // and trial days shows only the intro-price text followed by the
                                // regular price.
                                if (introductoryPrice != null) {
                                    periodText = MapUtils.join(context.getString(2131952198, introductoryPrice), " ",
                                            context.getString(2131952192, price));
                                } else {
                                    Number trialDays = details.trialDays;
                                    if (trialDays != null) {
                                        // Trial days are converted to an Integer format argument,
                                        // so the resource's placeholder receives a whole number,
                                        // e.g. 7.
                                        periodText = MapUtils.join(context.getString(2131952172, Integer.valueOf(trialDays.intValue())), " ",
                                                context.getString(2131952192, price));
                                    } else {
                                        Period period = details.period;
                                        // Period helpers are tried weekly, monthly, quarterly,
                                        // yearly in that order, so the first match wins. The InAPP
                                        // type is checked only when no period matches.
                                        if (DimensionUtils.isWeekly(period)) {
                                            periodText = MapUtils.getString(context, 2131952201, "context.getString(R.string.billing_weekly)");
                                        } else if (DimensionUtils.isMonthly(period)) {
                                            periodText = MapUtils.getString(context, 2131952178, "context.getString(R.string.billing_monthly)");
                                        } else if (DimensionUtils.isQuarterly(period)) {
                                            periodText = MapUtils.getString(context, 2131952168, "context.getString(R.stri\u2026illing_every_three_month)");
                                        } else if (DimensionUtils.isYearly(period)) {
                                            periodText = MapUtils.getString(context, 2131952203, "context.getString(R.string.billing_yearly)");
                                        } else if (details.type == ProductType.InAPP) {
                                            periodText = MapUtils.getString(context, 2131952177, "context.getString(R.string.billing_lifetime)");
                                        } else {
                                            // A subscription whose period matches none of the
                                            // helpers and is not InAPP gets a null headline.
                                            periodText = null;
                                        }
                                    }
                                }
                            } else {
                                periodText = null;
                            }
                            // The headline goes to secondTextView. setText(null) clears any text
                            // left from an earlier bind.
                            twoTextViewBinding.secondTextView.setText(periodText);
                            SpannableString spannableString;
                            if (subscriptionAstrologyCoachItem != null) {
                                Context context = productView.getContext();
                                PriceInfo details2 = subscriptionAstrologyCoachItem.details;
                                // Prefix of the regular price and a separator, e.g. "$4.99 | ",
                                // ahead of the per-period suffix.
                                String concat = StringFormat.concat(details2.price, " | ");
                                String subtitle;
                                // Only items with neither a trial nor an intro offer get a
                                // price-based subtitle. Offer items get one fixed resource string
                                // instead.
                                if (details2.trialDays == null && details2.introductoryPrice == null) {
                                    Period period2 = details2.period;
                                    if (DimensionUtils.isWeekly(period2)) {
                                        subtitle = StringFormat.concat(concat, context.getString(2131952166));
                                    } else if (DimensionUtils.isMonthly(period2)) {
                                        subtitle = StringFormat.concat(concat, context.getString(2131952165));
                                    } else if (DimensionUtils.isQuarterly(period2)) {
                                        subtitle = StringFormat.concat(concat, context.getString(2131952164));
                                    } else if (DimensionUtils.isYearly(period2)) {
                                        subtitle = StringFormat.concat(concat, context.getString(2131952167));
                                    } else if (details2.type == ProductType.InAPP) {
                                        // For InAPP, priceAmount divided by 104 goes through a
                                        // two-decimal pattern, then the currency code and a
                                        // resource string are appended.
                                        String format = StringFormat.format(new Object[]{details2.priceAmount / 104}, 1, "%.2f", "format(this, *args)");
                                        String string = context.getString(2131952189);
                                        subtitle = MapUtils.concatParts(new StringBuilder().append(concat).append(format).append(" "),
                                                details2.currencyCode, " ", string);
                                    } else {
                                        subtitle = null;
                                    }
                                } else {
                                    subtitle = context.getString(2131952180);
                                }
                                // The highlight always starts at index 0 and runs for the price's
                                // length, which matches the price because period subtitles begin
                                // with it. For example, "$4.99 | weekly" colours characters 0 to
                                // 5.
                                if (subtitle != null) {
                                    spannableString = new SpannableString(subtitle);
                                    String price2 = details2.price;
                                    if (StringUtils.contains(subtitle, price2, false)) {
                                        // -1 as a colour int is opaque white. Flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
                                        // either edge stays uncoloured.
                                        spannableString.setSpan(new ForegroundColorSpan(-1), 0, price2.length(), 33);
                                    }
                                } else {
                                    spannableString = null;
                                }
                            } else {
                                spannableString = null;
                            }
                            twoTextViewBinding.firstTextView.setText(spannableString);
                        }
                        // Background and checked state are applied even when the binding read back
                        // is null.
                        productView.setBackground(ContextCompat.getDrawable(productView.getContext(), 2131231687));
                        // Selection mirrors the item's selected flag. Products of other types
                        // always show as unchecked.
                        productView.setChecked(subscriptionAstrologyCoachItem != null ? subscriptionAstrologyCoachItem.selected : false);
                        return;
                    }
                    // Reached only when the subtitle child was found but the title child is
                    // missing.
                    missingId = com.appsflyer.R.id.title;
                } else {
                    missingId = 2131363803;
                }
                // getResourceName turns the id into its package:type/name form for the message. It
                // throws Resources.NotFoundException if the id is not a known resource.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                // Kind 6 binds a five-child row onto ProductView3. The nested checks run in the
                // order below, and the first absent child is the one reported.
                ProductView3 productView3 = (ProductView3) first;
                Product product2 = (Product) second;
                int missingId;
                View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, 2131362213);
                if (findViewByIdRecursive2 != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                    if (textView != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363412);
                        if (appCompatTextView != null) {
                            View findViewByIdRecursive3 = ViewBindings.findChildViewById(view, 2131363681);
                            if (findViewByIdRecursive3 != null) {
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                if (appCompatTextView2 != null) {
                                    productView3.binding = new HoroscopeItemBinding((ConstraintLayout) view, findViewByIdRecursive2, textView, appCompatTextView, findViewByIdRecursive3, appCompatTextView2);
                                    productView3.addView(view);
                                    ProductItem3 productItem3;
                                    // Products of other types are attached with no text updates
                                    // beyond clearing value and title, and are shown unchecked.
                                    if (product2 instanceof ProductItem3) {
                                        productItem3 = (ProductItem3) product2;
                                    } else {
                                        productItem3 = null;
                                    }
                                    HoroscopeItemBinding horoscopeItemBinding = productView3.binding;
                                    if (horoscopeItemBinding != null) {
                                        if (productItem3 != null) {
                                            Context context = productView3.getContext();
                                            PriceInfo details3 = productItem3.details;
                                            String introductoryPrice2 = details3.introductoryPrice;
                                            // The subtitle falls back from the intro price to an
                                            // upper-cased trial string, then the period label,
                                            // then the raw price for InAPP.
                                            if (introductoryPrice2 == null) {
                                                if (details3.trialDays != null) {
                                                    String string2 = context.getString(2131952171);
                                                    // Locale.ROOT keeps the upper-casing independent of
                                                    // the device language, avoiding cases like the
                                                    // Turkish dotted capital I.
                                                    introductoryPrice2 = string2.toUpperCase(Locale.ROOT);
                                                } else {
                                                    Period period3 = details3.period;
                                                    if (DimensionUtils.isWeekly(period3)) {
                                                        introductoryPrice2 = context.getString(2131952166);
                                                    } else if (DimensionUtils.isMonthly(period3)) {
                                                        introductoryPrice2 = context.getString(2131952165);
                                                    } else if (DimensionUtils.isQuarterly(period3)) {
                                                        introductoryPrice2 = context.getString(2131952164);
                                                    } else if (DimensionUtils.isYearly(period3)) {
                                                        introductoryPrice2 = context.getString(2131952167);
                                                    } else if (details3.type == ProductType.InAPP) {
                                                        introductoryPrice2 = details3.price;
                                                    } else {
                                                        introductoryPrice2 = null;
                                                    }
                                                }
                                            }
                                            // The subtitle is written and made visible (0 is
                                            // View.VISIBLE) only when a value was found. With
                                            // null, the view keeps the text and visibility the
                                            // layout gave it.
                                            if (introductoryPrice2 != null) {
                                                AppCompatTextView appCompatTextView3 = horoscopeItemBinding.subtitleText;
                                                appCompatTextView3.setText(introductoryPrice2);
                                                appCompatTextView3.setVisibility(0);
                                            }
                                        }
                                        String valueText;
                                        if (productItem3 != null) {
                                            Context context = productView3.getContext();
                                            PriceInfo details4 = productItem3.details;
                                            // Any offer, whether trial or intro, replaces the
                                            // period label with one trial string.
                                            if (details4.trialDays != null || details4.introductoryPrice != null) {
                                                valueText = MapUtils.getString(context, 2131952197, "context.getString(R.string.billing_trial)");
                                            } else {
                                                Period period4 = details4.period;
                                                if (DimensionUtils.isWeekly(period4)) {
                                                    valueText = MapUtils.getString(context, 2131952201, "context.getString(R.string.billing_weekly)");
                                                } else if (DimensionUtils.isMonthly(period4)) {
                                                    valueText = MapUtils.getString(context, 2131952178, "context.getString(R.string.billing_monthly)");
                                                } else if (DimensionUtils.isQuarterly(period4)) {
                                                    valueText = MapUtils.getString(context, 2131952195, "context.getString(R.string.billing_three_month)");
                                                } else if (DimensionUtils.isYearly(period4)) {
                                                    valueText = MapUtils.getString(context, 2131952203, "context.getString(R.string.billing_yearly)");
                                                } else if (details4.type == ProductType.InAPP) {
                                                    valueText = MapUtils.getString(context, 2131952177, "context.getString(R.string.billing_lifetime)");
                                                } else {
                                                    valueText = null;
                                                }
                                            }
                                        } else {
                                            valueText = null;
                                        }
                                        horoscopeItemBinding.valueText.setText(valueText);
                                        String titleText;
                                        if (productItem3 != null) {
                                            Context context = productView3.getContext();
                                            PriceInfo details5 = productItem3.details;
                                            Integer trialDays2 = details5.trialDays;
                                            String price3 = details5.price;
                                            // Offer items show a label and the regular price, then
                                            // PriceFormatter's text for the item on a second line.
                                            if (trialDays2 != null || details5.introductoryPrice != null) {
                                                titleText = StringFormat.joinAll(context.getString(2131952194), " ", price3, "\n",
                                                        PriceFormatter.instance.format(productItem3, context));
                                            } else {
                                                Period period5 = details5.period;
                                                if (DimensionUtils.isWeekly(period5)) {
                                                    // Plain subscriptions put the price above a
                                                    // per-period line, joined with a newline.
                                                    titleText = MapUtils.join(price3, "\n", context.getString(2131952189));
                                                } else if (DimensionUtils.isMonthly(period5)) {
                                                    titleText = MapUtils.join(price3, "\n", context.getString(2131952188));
                                                } else if (DimensionUtils.isQuarterly(period5)) {
                                                    titleText = MapUtils.join(price3, "\n", context.getString(2131952187));
                                                } else if (DimensionUtils.isYearly(period5)) {
                                                    titleText = MapUtils.join(price3, "\n", context.getString(2131952190));
                                                } else if (details5.type == ProductType.InAPP) {
                                                    // InAPP titles show priceAmount divided by 104
                                                    // through a two-decimal pattern, then the currency
                                                    // code, with a resource string on the next line.
                                                    String format2 = StringFormat.format(new Object[]{details5.priceAmount / 104}, 1, "%.2f", "format(this, *args)");
                                                    String string3 = context.getString(2131952189);
                                                    titleText = MapUtils.concatParts(StringBuilders.withSeparator(format2, " "), details5.currencyCode, "\n", string3);
                                                } else {
                                                    titleText = null;
                                                }
                                            }
                                        } else {
                                            titleText = null;
                                        }
                                        horoscopeItemBinding.titleText.setText(titleText);
                                    }
                                    // The checked state is set from the item even when the binding
                                    // read back was null.
                                    productView3.setChecked(productItem3 != null ? productItem3.selected : false);
                                    return;
                                }
                                missingId = com.appsflyer.R.id.title;
                            } else {
                                missingId = 2131363681;
                            }
                        } else {
                            missingId = 2131363412;
                        }
                    } else {
                        missingId = com.ironsource.sdk.mediation.R.id.description;
                    }
                } else {
                    missingId = 2131362213;
                }
                // One throw serves all five lookups, naming the id recorded by whichever check
                // failed first.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 7: {
                // Kind 7 fills a GradientBorderView. All three texts are produced only for InAPP
                // items, so a subscription bound here has its texts cleared.
                GradientBorderView gradientBorderView = (GradientBorderView) first;
                Product product3 = (Product) second;
                // i4 starts at the first id looked up, so the throw below names it when that
                // lookup fails. Each deeper failure overwrites it with its own id.
                int i4 = 2131363217;
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363217);
                if (appCompatTextView4 != null) {
                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                    if (appCompatTextView5 != null) {
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                        if (appCompatTextView6 != null) {
                            gradientBorderView.binding = new GradientBorderViewBinding((ConstraintLayout) view, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                            gradientBorderView.addView(view);
                            ContextualLabel contextualLabel;
                            if (product3 instanceof ContextualLabel) {
                                contextualLabel = (ContextualLabel) product3;
                            } else {
                                contextualLabel = null;
                            }
                            GradientBorderViewBinding gradientBorderViewBinding = gradientBorderView.binding;
                            if (gradientBorderViewBinding != null) {
                                String priceText;
                                if (contextualLabel == null) {
                                    priceText = null;
                                } else {
                                    Context context = gradientBorderView.getContext();
                                    // Only the InAPP type gets a price text. Every other type
                                    // leaves the view cleared.
                                    if (contextualLabel.details.type == ProductType.InAPP) {
                                        priceText = MapUtils.getString(context, 2131952177, "context.getString(R.string.billing_lifetime)");
                                    } else {
                                        priceText = null;
                                    }
                                }
                                gradientBorderViewBinding.priceView.setText(priceText);
                                SpannableString subtitle;
                                if (contextualLabel == null) {
                                    subtitle = null;
                                } else {
                                    Context context = gradientBorderView.getContext();
                                    PriceInfo details = contextualLabel.details;
                                    if (details.type == ProductType.InAPP) {
                                        // Joins the two-decimal priceAmount, a space and the
                                        // currency code. The span code below then needs the full
                                        // string and the suffix separately.
                                        String sb2 = StringBuilders.withSeparator(StringFormat.format(new Object[]{details.priceAmount}, 1, "%.2f", "format(this, *args)"),
                                                " ").append(details.currencyCode).toString();
                                        String string4 = context.getString(2131953059);
                                        String lowerCase = string4.toLowerCase(Locale.ROOT);
                                        // Suffix is " / " plus the lower-cased resource string,
                                        // lower-cased with Locale.ROOT so the device language
                                        // cannot change the result.
                                        String suffix = " / ".concat(lowerCase);
                                        SpannableString spannableString2 = new SpannableString(StringFormat.concat(sb2, suffix));
                                        String spannableString3 = spannableString2.toString();
                                        // Colours the suffix translucent white (#CC alpha over
                                        // white), starting where the suffix is found. For example,
                                        // in "9.99 USD / forever" the colour starts at index 8.
                                        SpanUtilsKt.setColorByNameWithDefaults(spannableString2, "#CCFFFFFF", StringUtils.indexOf(spannableString3, suffix, 0, false, 6), 0, 4);
                                        subtitle = spannableString2;
                                    } else {
                                        subtitle = null;
                                    }
                                }
                                gradientBorderViewBinding.subtitleView.setText(subtitle);
                                String labelText;
                                if (contextualLabel == null) {
                                    labelText = null;
                                } else {
                                    Context context = gradientBorderView.getContext();
                                    if (contextualLabel.details.type == ProductType.InAPP) {
                                        labelText = context.getString(2131952163);
                                    } else {
                                        labelText = null;
                                    }
                                }
                                gradientBorderViewBinding.labelView.setText(labelText);
                                // Here the checked state follows showIcon, not a selected flag.
                                gradientBorderView.setChecked(contextualLabel != null ? contextualLabel.showIcon : false);
                            }
                            return;
                        }
                        i4 = com.appsflyer.R.id.title;
                    } else {
                        i4 = 2131363803;
                    }
                }
                // Single throw for all three lookups, naming whichever id i4 last held.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i4)));
            }
            default: {
                // The default kind binds eight required children onto ProductView. Each lookup
                // throws as soon as a child is missing, so the message names the first absent id
                // in this order.
                ProductView productView = (ProductView) first;
                Product product4 = (Product) second;
                View findViewByIdRecursive4 = ViewBindings.findChildViewById(view, 2131362213);
                if (findViewByIdRecursive4 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362213)));
                }
                HilyBubbleView hilyBubbleView = (HilyBubbleView) ViewBindings.findChildViewById(view, 2131362252);
                if (hilyBubbleView == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362252)));
                }
                View findViewByIdRecursive5 = ViewBindings.findChildViewById(view, 2131362330);
                if (findViewByIdRecursive5 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362330)));
                }
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                if (textView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.ironsource.sdk.mediation.R.id.description)));
                }
                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363412);
                if (appCompatTextView7 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363412)));
                }
                View findViewByIdRecursive6 = ViewBindings.findChildViewById(view, 2131363681);
                if (findViewByIdRecursive6 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363681)));
                }
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                if (appCompatTextView8 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363803)));
                }
                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                if (appCompatTextView9 != null) {
                    // The binding keeps all eight children, though the code below writes only the
                    // period, price and description labels.
                    productView.binding = new ProductViewBinding((ConstraintLayout) view, findViewByIdRecursive4, hilyBubbleView, findViewByIdRecursive5, textView2, appCompatTextView7, findViewByIdRecursive6, appCompatTextView8, appCompatTextView9);
                    productView.addView(view);
                    ProductItem productItem;
                    if (product4 instanceof ProductItem) {
                        productItem = (ProductItem) product4;
                    } else {
                        productItem = null;
                    }
                    ProductViewBinding productViewBinding = productView.binding;
                    if (productViewBinding != null) {
                        String periodText;
                        // Period label: one trial string for any offer; otherwise the same weekly,
                        // monthly, quarterly, yearly and InAPP order as the other kinds.
                        if (productItem == null) {
                            periodText = null;
                        } else {
                            Context context = productView.getContext();
                            PriceInfo details6 = productItem.details;
                            if (details6.trialDays != null || details6.introductoryPrice != null) {
                                periodText = context.getString(2131952197);
                            } else {
                                Period period6 = details6.period;
                                if (DimensionUtils.isWeekly(period6)) {
                                    periodText = context.getString(2131952201);
                                } else if (DimensionUtils.isMonthly(period6)) {
                                    periodText = context.getString(2131952178);
                                } else if (DimensionUtils.isQuarterly(period6)) {
                                    periodText = context.getString(2131952195);
                                } else if (DimensionUtils.isYearly(period6)) {
                                    periodText = context.getString(2131952203);
                                } else if (details6.type == ProductType.InAPP) {
                                    periodText = context.getString(2131952177);
                                } else {
                                    periodText = null;
                                }
                            }
                        }
                        productViewBinding.periodLabel.setText(periodText);
                        String priceText;
                        if (productItem == null) {
                            priceText = null;
                        } else {
                            Context context = productView.getContext();
                            PriceInfo details7 = productItem.details;
                            // Price label is a resource prefix plus one shown price: the intro
                            // price with its currency code, else the upper-cased trial string,
                            // else the regular price. For example, intro "0.99" and "USD" give
                            // "0.99 USD".
                            String introductoryPrice3 = details7.introductoryPrice;
                            String shownPrice;
                            if (introductoryPrice3 != null) {
                                shownPrice = StringBuilders.withSeparator(introductoryPrice3, " ").append(details7.currencyCode).toString();
                            } else if (details7.trialDays != null) {
                                String string5 = context.getString(2131952171);
                                shownPrice = string5.toUpperCase(Locale.ROOT);
                            } else {
                                shownPrice = details7.price;
                            }
                            priceText = MapUtils.join(context.getString(2131952170), " ", shownPrice);
                        }
                        productViewBinding.priceLabel.setText(priceText);
                        String descriptionText;
                        if (productItem == null) {
                            descriptionText = null;
                        } else {
                            Context context = productView.getContext();
                            PriceInfo details8 = productItem.details;
                            // Plain items get a per-period description. InAPP adds a resource
                            // label, priceAmount divided by 104 through a two-decimal pattern, the
                            // currency code and a second-line string.
                            if (details8.trialDays == null && details8.introductoryPrice == null) {
                                Period period7 = details8.period;
                                if (DimensionUtils.isWeekly(period7)) {
                                    descriptionText = context.getString(2131952166);
                                } else if (DimensionUtils.isMonthly(period7)) {
                                    descriptionText = context.getString(2131952165);
                                } else if (DimensionUtils.isQuarterly(period7)) {
                                    descriptionText = context.getString(2131952164);
                                } else if (DimensionUtils.isYearly(period7)) {
                                    descriptionText = context.getString(2131952167);
                                } else if (details8.type == ProductType.InAPP) {
                                    String string6 = context.getString(2131952176);
                                    String format4 = StringFormat.format(new Object[]{details8.priceAmount / 104}, 1, "%.2f", "format(this, *args)");
                                    String string7 = context.getString(2131952189);
                                    descriptionText = MapUtils.concatParts(new StringBuilder().append(string6).append(" ").append(format4).append(" "),
                                            details8.currencyCode, "\n", string7);
                                } else {
                                    descriptionText = null;
                                }
                            } else {
                                String string8 = context.getString(2131952194);
                                String formatted = PriceFormatter.instance.format(productItem, context);
                                // Offer items get a label and the regular price, then
                                // PriceFormatter's text for the item on a new line.
                                descriptionText = MapUtils.concatParts(StringBuilders.withSeparator(string8, " "), details8.price, "\n", formatted);
                            }
                        }
                        productViewBinding.descriptionLabel.setText(descriptionText);
                    }
                    // Selection follows the item's selected flag. Any other product type shows as
                    // unchecked.
                    productView.setChecked(productItem != null ? productItem.selected : false);
                    return;
                }
                // Only the title lookup reaches here. Every earlier child already failed with its
                // own throw above.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.appsflyer.R.id.title)));
            }
        }
    }

    /**
     * Ignores both the completed task passed in and kind. It only uses the event as a trigger to
     * register a new callback, built with 20 and the same source and emitter, on
     * taskSource.source's task. The Tasks API runs that listener once the task finishes, or soon
     * after if it has already finished.
     */
    @Override
    public final void onComplete(Task task) {
        TaskSource taskSource = (TaskSource) first;
        Emitter emitter = (Emitter) second;
        taskSource.source.getTask().addOnCompleteListener(new BuildingFunctionCallback(20, taskSource, emitter));
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked and disappears at run time, so the
     * original Throwable is rethrown as is. The declared RuntimeException return is never
     * produced; it only lets callers write throw sneakyThrow(...) so the compiler sees the branch
     * end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
