/*
 * Routes callbacks from many Android and library listener interfaces to one stored target object,
 * picking the behaviour by the int kind given at construction. Each callback method reads kind and
 * target, casts target to the type its branch expects, and then acts on it, usually by calling
 * that object's presenter, view or listener. The two final fields are the only state, so an
 * instance is fixed once built. Calling a method whose branch for the stored kind expects a
 * different target type fails with ClassCastException. Some methods, such as onMapClick,
 * onTaskComplete, onConfigureTab and onInflate, ignore kind and always cast target the same way.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.IntentSender;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import genesis.nebula.model.remoteconfig.BadgeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shared callback implementation; kind selects which target type and action a call handles.
public final class CallbackAdapter2 implements ResultCallback, OnFailureListener, Consumer1, ProductRowInflater.InflateListener, BiFunction1, SwipeRefreshLayout.OnRefreshListener, ComponentProvider, TabLayoutMediator.TabConfigurationStrategy, TaskListener, GoogleMap.OnMapClickListener, TripleArgFunction, Consumer2, ImageSource.Listener {
    /**
     * Selects the branch in the switch-based methods. The same value means different things in
     * different methods: for example, 6 forwards a feed item in accept but handles pull-to-refresh
     * in onRefresh.
     */
    public final int kind;
    /**
     * The object every method casts and acts on. Its runtime type must match what the called
     * method expects for kind, or the cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a kind and target that do not fit together only
     * fail when the first callback arrives.
     */
    public CallbackAdapter2(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Handles activity-result and permission-result callbacks. Kinds 9, 10, 11, 13, 15 and 16 have
     * their own branches, and every other kind falls into the default branch, which treats target
     * as a PalmistryFragment.
     */
    @Override
    public final void onResult(Object obj) {
        boolean z = false;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 9:
                ChoosePartnerResultFragment this$09 = (ChoosePartnerResultFragment) target;
                ActivityResult it8 = (ActivityResult) obj;
                int i9 = ChoosePartnerResultFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$09, "");
                BitmapLoadView<PurchaseRouter> bitmapLoadView = this$09.presenter;
                // The presenter is a late-initialised field. If the result arrives before it is
                // assigned, UninitializedPropertyAccessException is thrown instead of the call
                // being skipped.
                if (bitmapLoadView != null) {
                    // The ActivityResult is not inspected, so any result code, including a cancel,
                    // leads to showPlaceholder; the two cases that follow behave the same way.
                    bitmapLoadView.showPlaceholder();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 10:
                InvitationFragment this$010 = (InvitationFragment) target;
                ActivityResult it9 = (ActivityResult) obj;
                int i10 = InvitationFragment.DEFAULT_TYPE_INDEX;
                Intrinsics.checkNotNullParameter(this$010, "");
                this$010.getPresenter().showPlaceholder();
                return;
            case 11:
                CompatibilityUnlockReportFragment this$011 = (CompatibilityUnlockReportFragment) target;
                ActivityResult it10 = (ActivityResult) obj;
                int i11 = CompatibilityUnlockReportFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$011, "");
                this$011.getPresenter().showPlaceholder();
                return;
            // Although default appears before cases 13, 15 and 16, Java matches case labels by
            // value and not by position. Those kinds still reach their own branches, and default
            // catches every value not listed.
            default:
                PalmistryFragment this$012 = (PalmistryFragment) target;
                ActivityResult activityResult = (ActivityResult) obj;
                int i12 = PalmistryFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$012, "");
                FragmentActivity permission = this$012.getActivity();
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera is allowed. A
                // detached fragment has a null activity, which counts as not granted, so no scan
                // is started.
                if (permission != null && ContextCompat.checkSelfPermission(permission, "android.permission.CAMERA") == 0) {
                    z = true;
                }
                if (z) {
                    this$012.getPresenter().bindScanClick();
                    return;
                }
                return;
            case 13:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i13 = LocationPermissionFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(locationPermissionFragment, "");
                FragmentActivity activity = locationPermissionFragment.getActivity();
                if (activity != null) {
                    int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
                    int checkSelfPermission2 = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
                    // Either location permission is enough. For example, fine denied (-1) with
                    // coarse granted (0) still sets the flag and hides the loading state.
                    if (checkSelfPermission == 0 || checkSelfPermission2 == 0) {
                        z = true;
                    }
                }
                if (z) {
                    locationPermissionFragment.getPresenter().hideLoading();
                    return;
                }
                return;
            case 15:
                NotificationPermissionFragment notificationPermissionFragment = (NotificationPermissionFragment) target;
                Boolean isGrant = (Boolean) obj;
                int i14 = NotificationPermissionFragment.ARG_NONE;
                Intrinsics.checkNotNullParameter(notificationPermissionFragment, "");
                PermissionPresenter<ActivityLaunchers> permissionPresenter = notificationPermissionFragment.presenter;
                if (permissionPresenter != null) {
                    Intrinsics.checkNotNullExpressionValue(isGrant, "isGrant");
                    // The second argument is the negated rationale flag. It is true when the
                    // platform does not suggest showing a rationale, for example when permission
                    // was never asked or the user chose not to be asked again, which lets the
                    // presenter tell a plain denial from a blocked one.
                    permissionPresenter.onPermissionResult(isGrant, !notificationPermissionFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            case 16:
                NotificationsOnboardingFragment notificationsOnboardingFragment = (NotificationsOnboardingFragment) target;
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i15 = NotificationsOnboardingFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(notificationsOnboardingFragment, "");
                // Continues the onboarding whatever the settings screen returned.
                notificationsOnboardingFragment.getPresenter().onContinue();
                return;
        }
    }

    /**
     * Consumer callback. Kinds 0 to 8 have their own branches, and any other kind is handled as a
     * list update for a PurchaseController.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((TaskCompletionSource) target).setResult(obj);
                return;
            case 1:
                PendingRequest this$0 = (PendingRequest) target;
                Throwable it = (Throwable) obj;
                RequestRecord defaultRecord = PendingRequest.DEFAULT_RECORD;
                this$0.getClass();
                // On error, the cached record is replaced by the empty optional so later reads do
                // not reuse a stale value. The Throwable itself is neither logged nor rethrown.
                this$0.cached = (CachedValue<RequestRecord>) (CachedValue) OptionalValues.EMPTY;
                return;
            case 2:
                AnalyticsEventBridge this$02 = (AnalyticsEventBridge) target;
                ContextualTriggers contextualTriggers = (ContextualTriggers) obj;
                this$02.getClass();
                // The set removes duplicate event names across messages. For example, two
                // campaigns both triggered by the same event contribute one entry.
                HashSet hashSet = new HashSet();
                Iterator iterator = contextualTriggers.getMessages().iterator();
                while (iterator.hasNext()) {
                    for (TriggerDefinition triggerDefinition : ((CampaignMessage) iterator.next()).getTriggers()) {
                        // TextUtils.isEmpty is true for both null and "", so triggers without a
                        // usable event name are skipped.
                        if (!TextUtils.isEmpty(triggerDefinition.getEventDefinition().getName())) {
                            hashSet.add(triggerDefinition.getEventDefinition().getName());
                        }
                    }
                }
                // The limit only produces a warning here; the full set is still passed to
                // updateTriggers even when it holds more than 50 names.
                if (hashSet.size() > 50) {
                    DimensionUtils.logWarning("Too many contextual triggers defined - limiting to 50");
                }
                DimensionUtils.logDebug("Updating contextual triggers for the following analytics events: " + hashSet);
                this$02.listenerRegistration.updateTriggers(hashSet);
                return;
            case 3:
                CampaignMessage it2 = (CampaignMessage) target;
                Boolean alreadyImpressed = (Boolean) obj;
                // Only vanilla and experimental payloads are logged, with the campaign id or
                // experiment id respectively; any other payload type returns silently.
                if (it2.getPayloadType().equals(CampaignMessage.PayloadType.VANILLA_PAYLOAD)) {
                    DimensionUtils.logWarning(String.format("Already impressed campaign %s ? : %s", it2.getCampaign().getId(), alreadyImpressed));
                    return;
                } else {
                    if (it2.getPayloadType().equals(CampaignMessage.PayloadType.EXPERIMENTAL_PAYLOAD)) {
                        DimensionUtils.logWarning(String.format("Already impressed experiment %s ? : %s", it2.getExperiment().getId(), alreadyImpressed));
                        return;
                    }
                    return;
                }
            case 4:
                ResponseHolder this$03 = (ResponseHolder) target;
                Throwable it3 = (Throwable) obj;
                ResponseRecord defaultResponse = ResponseHolder.DEFAULT_RECORD;
                this$03.getClass();
                // Same error handling as the PendingRequest branch: on failure the holder's cache
                // is reset to empty.
                this$03.cached = (CachedValue<ResponseRecord>) (CachedValue) OptionalValues.EMPTY;
                return;
            case 5:
                PicturePremiumOffer this$04 = (PicturePremiumOffer) target;
                PremiumDto premiumDto = (PremiumDto) obj;
                Intrinsics.checkNotNullParameter(this$04, "");
                // The emitted PremiumDto acts only as a signal; the offer checks eligibility
                // itself inside showOfferIfEligible.
                this$04.showOfferIfEligible();
                return;
            case 6:
                RelationshipPresenter this$05 = (RelationshipPresenter) target;
                FeedItem it4 = (FeedItem) obj;
                Intrinsics.checkNotNullParameter(this$05, "");
                EventListener4 eventListener4 = this$05.view;
                // The view is null when the presenter is detached, and then the feed item is
                // dropped. The listener, dialog and view checks below follow the same rule.
                if (eventListener4 != null) {
                    Intrinsics.checkNotNullExpressionValue(it4, "");
                    eventListener4.onEvent(it4);
                    return;
                }
                return;
            case 7:
                BillingInteractorImpl this$06 = (BillingInteractorImpl) target;
                List it5 = (List) obj;
                Intrinsics.checkNotNullParameter(this$06, "");
                ChatCallbacks2 chatCallbacks2 = this$06.listener;
                if (chatCallbacks2 != null) {
                    Intrinsics.checkNotNullExpressionValue(it5, "");
                    chatCallbacks2.onMessagesLoaded(it5);
                    return;
                }
                return;
            case 8:
                Interactor this$07 = (Interactor) target;
                Unit it6 = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$07, "");
                ActionDialog actionDialog = this$07.dialog;
                if (actionDialog != null) {
                    actionDialog.dismiss();
                    return;
                }
                return;
            default:
                PurchaseController this$08 = (PurchaseController) target;
                List it7 = (List) obj;
                Intrinsics.checkNotNullParameter(this$08, "");
                ChatListView3 chatListView3 = this$08.view;
                if (chatListView3 != null) {
                    Intrinsics.checkNotNullExpressionValue(it7, "");
                    chatListView3.showItems(it7);
                    return;
                }
                return;
        }
    }

    /**
     * Adapts a Kotlin Function2 to the two-argument function interface, ignoring kind. The result
     * is cast to Pair, so a function returning anything else throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        Function2 this$0 = (Function2) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        return (Pair) this$0.invoke(obj, obj2);
    }

    /**
     * Component factory. Kind 0 returns target itself as a ready-made instance. Kind 1 and every
     * other kind delegate to the matching registrar's static factory with the container.
     */
    @Override
    public final Object create(ComponentLookup container) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return target;
            case 1:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) target, container);
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, container);
        }
    }

    /**
     * Three-argument version of the adapter above, delegating to a Function32 and requiring a Pair
     * result.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Function32 this$0 = (Function32) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        return (Pair) this$0.apply(obj, obj2, obj3);
    }

    /**
     * Any completed review task, whatever its outcome, only triggers onDismiss. The task result is
     * not read, and nothing happens while output is null.
     */
    @Override
    public final void onTaskComplete(ReviewTask it) {
        InAppReviewHandler this$0 = (InAppReviewHandler) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(it, "");
        InAppReviewContract.NavigationCallback attributeBinding = this$0.output;
        if (attributeBinding != null) {
            attributeBinding.onDismiss();
        }
    }

    /**
     * Image-reader callback. Kind 0 feeds the zero-shutter-lag ring buffer, kind 1 completes a
     * future with a single image, and any other kind counts the arrival and hands the source to
     * the target.
     */
    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        boolean z = true;
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ZslControlImpl zslControlImpl = (ZslControlImpl) target;
                zslControlImpl.getClass();
                try {
                    // acquireImage returns null when no new image is queued, and then nothing
                    // happens. It throws IllegalStateException when the reader cannot hand out
                    // more images; this is caught below and only logged.
                    androidx.camera.core.i acquireImage = imageSource.acquireImage();
                    if (acquireImage != null) {
                        ZslRingBuffer zslRingBuffer = zslControlImpl.ringBuffer;
                        zslRingBuffer.getClass();
                        ImageMetadata imageMetadata = acquireImage.u0();
                        CaptureResultData captureResultData = imageMetadata instanceof Camera2CaptureInfo ? ((Camera2CaptureInfo) imageMetadata).captureResult : null;
                        // Only images whose focus, exposure and white balance have settled are buffered.
                        if ((captureResultData.getAfState() != AfState.LOCKED_FOCUSED && captureResultData.getAfState() != AfState.PASSIVE_FOCUSED) || (captureResultData.getAeState() != AeState.CONVERGED || captureResultData.getAwbState() != AwbState.CONVERGED)) {
                            z = false;
                        }
                        // An enqueued image is kept by the ring buffer. A rejected one is closed
                        // at once so the reader's slot is released; keeping it open would use up
                        // the reader's image limit.
                        if (z) {
                            zslRingBuffer.enqueue(acquireImage);
                        } else {
                            zslRingBuffer.bufferLock.getClass();
                            acquireImage.close();
                        }
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    Logger2.debug("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    return;
                }
            case 1:
                CompleterFuture.Completer it = (CompleterFuture.Completer) target;
                androidx.camera.core.g.e config = androidx.camera.core.g.C;
                try {
                    androidx.camera.core.i acquireImage2 = imageSource.acquireImage();
                    if (acquireImage2 != null) {
                        // set returns false when the future is already completed or cancelled. The
                        // image is then closed because nothing else will own or release it.
                        if (!it.set(acquireImage2)) {
                            acquireImage2.close();
                            return;
                        }
                        return;
                    }
                    // A null image fails the future instead of leaving it pending forever.
                    it.setException(new IllegalStateException("Unable to acquire image"));
                    return;
                } catch (IllegalStateException e2) {
                    it.setException(e2);
                    return;
                }
            default:
                androidx.camera.core.j this$0 = (androidx.camera.core.j) target;
                // The counter on the target is incremented while holding the target's lock object,
                // and only then is the source passed on, so the count is updated before the image
                // is processed.
                synchronized (this$0.a) {
                    this$0.c++;
                }
                this$0.j(imageSource);
                return;
        }
    }

    /**
     * Async inflation callback for the badge item layout. It checks each required child in a fixed
     * order, builds the binding, attaches the view and fills it from the current model.
     */
    @Override
    public final void onInflate(int i, View view, ViewGroup viewGroup) {
        int i2 = ModelFrameLayout.DEFAULT_VALUE;
        Object target = this.target;
        ModelFrameLayout this$0 = (ModelFrameLayout) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(view, "view");
        // i3 is set to each id just before its lookup, so if any findChildViewById returns null
        // the exception below names the first missing view. The barrier and guideline must exist
        // even though the binding does not keep them.
        int i3 = 2131362160;
        if (((Barrier) ViewBindings.findChildViewById(view, 2131362160)) != null) {
            i3 = 2131362260;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362260);
            if (appCompatButton != null) {
                i3 = 2131362416;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362416);
                if (appCompatImageView != null) {
                    i3 = com.ironsource.sdk.mediation.R.id.description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                    if (appCompatTextView != null) {
                        i3 = 2131362639;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362639);
                        if (appCompatTextView2 != null) {
                            i3 = 2131362673;
                            if (((Guideline) ViewBindings.findChildViewById(view, 2131362673)) != null) {
                                i3 = 2131363404;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363404);
                                if (appCompatTextView3 != null) {
                                    i3 = com.appsflyer.R.id.title;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                    if (appCompatTextView4 != null) {
                                        // The inflated root must be a ConstraintLayout, because it
                                        // becomes the binding's root.
                                        this$0.binding = new ItemBadgeBinding((ConstraintLayout) view, appCompatButton, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                        // The view is added only after every required child was
                                        // found, so a layout missing a view is never attached.
                                        this$0.addView(view);
                                        ItemBadgeBinding itemBadgeBinding = this$0.binding;
                                        if (itemBadgeBinding != null) {
                                            ConstraintLayout constraintLayout = itemBadgeBinding.root;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                                            AppHelpers.applyRoundedOutline(20, constraintLayout);
                                            CreditPackItem badgeItem2 = this$0.model;
                                            // If the model has not been set yet, the view stays
                                            // attached but unpopulated; nothing shown here fills
                                            // it later.
                                            if (badgeItem2 != null) {
                                                AppCompatImageView appCompatImageView2 = itemBadgeBinding.image;
                                                ((RequestBuilder) Glide.with(appCompatImageView2).load(badgeItem2.imageUrl).placeholder(ContextCompat.getDrawable(this$0.getContext(), 2131232521))).into(appCompatImageView2);
                                                Context context = this$0.getContext();
                                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                                BadgeType badgeType = badgeItem2.badgeType;
                                                int i5;
                                                // A null badge type maps to -1. Otherwise the enum
                                                // ordinal is mapped through the switch table, and
                                                // only the results 1 and 2 select a badge string;
                                                // any other value leaves the badge with its layout
                                                // visibility.
                                                if (badgeType == null) {
                                                    i5 = -1;
                                                } else {
                                                    i5 = CreditPackItem.SwitchMaps.$SwitchMap$genesis$nebula$model$remoteconfig$BadgeType[badgeType.ordinal()];
                                                }
                                                String str = null;
                                                if (i5 == 1) {
                                                    str = context.getString(2131952271);
                                                } else if (i5 == 2) {
                                                    str = context.getString(2131952262);
                                                }
                                                if (str != null) {
                                                    AppCompatTextView appCompatTextView5 = itemBadgeBinding.badge;
                                                    // 0 is View.VISIBLE; the badge is shown only when a
                                                    // badge string was chosen.
                                                    appCompatTextView5.setVisibility(0);
                                                    appCompatTextView5.setText(str);
                                                }
                                                itemBadgeBinding.title.setText(badgeItem2.title);
                                                String string = this$0.getContext().getString(2131952266, badgeItem2.format(badgeItem2.value));
                                                itemBadgeBinding.description.setText(string);
                                                AppCompatTextView appCompatTextView6 = itemBadgeBinding.getMore;
                                                Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "getMore");
                                                Number number = badgeItem2.moreValue;
                                                // The extra-value label is VISIBLE (0) when
                                                // moreValue is set and GONE (8) when it is null.
                                                appCompatTextView6.setVisibility(number != null ? 0 : 8);
                                                if (number != null) {
                                                    float floatValue = number.floatValue();
                                                    appCompatTextView6.setText(this$0.getContext().getString(2131952268, badgeItem2.format(floatValue)));
                                                    DimensionUtils.applyFont(appCompatTextView6, 6, "");
                                                    DimensionUtils.applyGradient(appCompatTextView6, new int[]{Color.parseColor(""), Color.parseColor("")}, new float[]{0.0f, 1.0f}, 6, 1);
                                                }
                                                String str2;
                                                if ((Boolean.valueOf(badgeItem2.showPrice).booleanValue() ? itemBadgeBinding : null) != null) {
                                                    String format = String.format("", Arrays.copyOf(new Object[]{Float.valueOf(badgeItem2.price)}, 1));
                                                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                                                    str2 = "$".concat(format);
                                                    if (str2 == null) {
                                                        str2 = badgeItem2.offer.label;
                                                    }
                                                } else {
                                                    str2 = badgeItem2.offer.label;
                                                }
                                                AppCompatButton appCompatButton2 = itemBadgeBinding.button;
                                                appCompatButton2.setText(str2);
                                                // The click listener captures this model with kind
                                                // 6, so the button acts on this item.
                                                appCompatButton2.setOnClickListener(new ClickListener(badgeItem2, 6));
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required child lookup returned null; i3 still holds that child's
        // id.
        String resourceName = view.getResources().getResourceName(i3);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Tab titles come from the adapter. Every call maps all items to their title resource ids and
     * picks position i, so i must be below the item count or get throws IndexOutOfBoundsException.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        AstrologerProfileFragment this$0 = (AstrologerProfileFragment) target;
        int i2 = AstrologerProfileFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "");
        AstrologerTabAdapter astrologerTabAdapter = this$0.pageAdapter;
        if (astrologerTabAdapter != null) {
            Iterable<ScreenState> iterable = (Iterable) astrologerTabAdapter.items;
            ArrayList arrayList = new ArrayList(CollectionUtils.mapList(iterable, 10));
            for (ScreenState screenState : iterable) {
                arrayList.add(Integer.valueOf(screenState.getTitleRes()));
            }
            tab.setText(this$0.getString(((Number) arrayList.get(i)).intValue()));
            return;
        }
        // Configuring a tab before pageAdapter is assigned throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("pageAdapter");
        throw null;
    }

    /**
     * Purchase update listener. In the billing library, code 0 means OK and 1 means the user
     * cancelled. An OK result with a list launches PurchaseUpdateJob in the manager's scope. A
     * cancel hands EmptyResult to the pending callback. Any other code, or OK with a null list,
     * reports a network error and logs the code.
     */
    public final void onPurchasesUpdated(com.android.billingclient.api.c billingResult, List list) {
        BillingManagerImpl this$0 = (BillingManagerImpl) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode != 0 || list == null) {
            if (responseCode == 1) {
                PageRequest pageRequest = this$0.pendingPurchase;
                // pendingPurchase may be null, for example when no purchase flow is running, and
                // then no callback is invoked.
                Function1 function1 = pageRequest != null ? (Function1) pageRequest.callback : null;
                if (function1 != null) {
                    function1.invoke(ActionResult.EmptyResult.instance);
                }
            } else {
                PageRequest pageRequest2 = this$0.pendingPurchase;
                Function1 function12 = pageRequest2 != null ? (Function1) pageRequest2.callback : null;
                if (function12 != null) {
                    function12.invoke(new ActionResult.TypedResult(PurchaseError.NetworkErrorMessage.INSTANCE));
                }
                this$0.logBillingError(billingResult.a, "purchaseUpdateListener");
            }
        } else {
            DimensionUtils.launch(this$0.scope, null, new PurchaseUpdateJob(this$0, list, null), 3);
        }
        Intrinsics.checkNotNullParameter("purchaseUpdateListener " + billingResult, "message");
    }

    /**
     * Only resolvable failures are acted on. Their resolution screen is started from the
     * provider's activity with request code 100, so the outcome arrives in that activity's result
     * callback. Other exceptions are ignored.
     */
    @Override
    public final void onFailure(Exception exc) {
        LocationProvider this$0 = (LocationProvider) target;
        Intrinsics.checkNotNullParameter(this$0, "");
        Intrinsics.checkNotNullParameter(exc, "");
        if (exc instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exc).startResolutionForResult(this$0.activity, 100);
            } catch (IntentSender.SendIntentException unused) {
            } catch (ClassCastException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Forwards the tapped coordinates to the picker presenter, ignoring kind.
     */
    @Override
    public final void onMapClick(LatLng latLng) {
        int i = LocationPickerFragment.DEFAULT_STATE;
        Object target = this.target;
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(latLng, "");
        ((LocationPickerFragment) target).getPresenter().onLocationPicked(latLng);
    }

    /**
     * Pull-to-refresh handler. Kind 6 acts on an AstrologersFragment, and every other kind acts on
     * a RepliesFragment, whose branch only passes false to the presenter's setRefreshing without
     * reloading anything.
     */
    @Override
    public final void onRefresh() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 6:
                AstrologersFragment this$0 = (AstrologersFragment) target;
                int i2 = AstrologersFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "");
                ((ScreenWithBackPress) this$0.getScreenPresenter()).onDestroyView();
                return;
            default:
                RepliesFragment this$02 = (RepliesFragment) target;
                int i3 = RepliesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "");
                this$02.getPresenter().setRefreshing(false);
                return;
        }
    }
}
