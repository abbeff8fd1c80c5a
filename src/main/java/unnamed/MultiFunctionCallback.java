/*
 * Packs many unrelated callbacks into one object. Each instance holds an int selector and two
 * captured values, and every interface method casts primary and secondary to the types it expects.
 * Methods serving several behaviours (apply, execute, bindView, resolveTag, invoke) switch on the
 * selector, and any unlisted value goes to the default branch; the other methods ignore the
 * selector. The branches cover rate-limit counters, batched event loading, campaign impression
 * clearing, campaign fetching and decoding, a billing purchase launch, product-row view binding,
 * tab titles and camera completers. The three final fields are the only state, so the selector
 * must be paired with values of matching types or the casts fail when the callback fires.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import genesis.nebula.R;
import genesis.nebula.module.monetization.premium.specialoffer.view.SpecialOfferButton;

import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements every listener type, so a single constructor call can stand in for any of
 * them. Which method the receiving code calls decides the interface, and for the multi-branch
 * methods the selector then decides the branch inside it.
 */
public final class MultiFunctionCallback implements CompleterFuture.Resolver, com.applovin.exoplayer2.l.p.a,
        com.applovin.impl.sdk.utils.b.a, ProductQuery.Listener, EventStore.DatabaseFunction,
        EventDispatcher.Receiver, RxFunction, OnSuccessListener, Continuation, InflateListener,
        DeepLinkData.Callback, OnCompleteListener, Guard.Block, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Chooses the branch inside multi-behaviour methods. The values read are 15, 9, 11, 12 and 13
     * in apply; 6 and 7 in execute; 22 to 26 in bindView; 0 in resolveTag; and 2 and 3 in invoke,
     * with every other number going to each method's default branch. A wrong number therefore
     * fails only when the casts in that default branch run.
     */
    public final int selector;
    /**
     * First captured value, with a runtime type that depends on method and selector. Examples are
     * a RateLimitClient for apply with 15, an Uploader for execute, or the row view being filled
     * for bindView.
     */
    public final Object primary;
    /**
     * Second captured value, cast per branch like primary. Several branches pass it through
     * unchanged, such as the trigger string attached to decoded messages or the transaction whose
     * experiment counter is updated.
     */
    public final Object secondary;

    /**
     * Stores the three values without checking them, so a type mismatch is detected only by the
     * casts inside the method that eventually runs.
     */
    public MultiFunctionCallback(int selector, Object primary, Object secondary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Ignores the selector. Hands the data and the output function to a TaskRunner built with
     * index 17 and posts it with runOnUiThread on the receiver's activity, so that task runs on
     * the activity's UI thread rather than on the thread that reported the error.
     */
    @Override
    public final void onError(DeepLinkData data) {
        FacebookDeepLinkReceiver facebookDeepLinkReceiver = (FacebookDeepLinkReceiver) this.primary;
        Function1 function1 = (Function1) this.secondary;
        // Both checks throw before anything is posted, so a null receiver or function fails on the
        // calling thread instead of inside the posted task.
        Intrinsics.checkNotNullParameter(facebookDeepLinkReceiver, "this$0");
        Intrinsics.checkNotNullParameter(function1, "$output");
        facebookDeepLinkReceiver.activity.runOnUiThread(new TaskRunner(17, data, function1));
    }

    /**
     * Multi-behaviour transform. Both the input v and the returned value differ per selector: a
     * transaction map, a database, an impression list, a fetched campaign or a counter. Callers
     * must pass the type that their branch casts to.
     */
    @Override
    public final Object apply(Object v) {
        // The no-op executor is passed as the executor argument to every follow-up stage created
        // in branches 11 and 12.
        RxFunctions.NoOp directExecutor = RxFunctions.NO_OP;
        switch (selector) {
            // Builds the pipeline that updates one experiment's counter. It starts from the
            // counter stored under the transaction's experiment id and passes it through an
            // ItemFilter using LimitPredicate. Next comes an ItemFallback whose alternative source
            // holds a fresh counter, then a mapping through a selector-16 instance of this class.
            // An ItemCompletion over the limiter finishes the chain.
            case 15: {
                RateLimitClient limiter = (RateLimitClient) this.primary;
                Transaction transaction = (Transaction) this.secondary;
                TransactionMap transactions = (TransactionMap) v;
                TransactionMap emptyTransactions = RateLimitClient.EMPTY;
                // getClass() is used only for its null check: it throws NullPointerException when
                // the limiter is null, before any stage is built.
                limiter.getClass();
                // The default counter argument is created eagerly by Java's argument evaluation,
                // even when the map already has an entry for this experiment.
                ExperimentCounter counter = transactions.getOrDefault(transaction.getExperimentId(), limiter.newCounter());
                // A null counter stops the branch here with the message "item is null", instead of
                // failing later inside a stage.
                if (counter == null) {
                    throw new NullPointerException("item is null");
                }
                // Each constructor below wraps the previous stage, so the construction order is
                // the pipeline order. The looked-up counter enters at the innermost ItemSource,
                // and the returned ItemCompletion is the outermost wrapper.
                ItemSource source = new ItemSource<>(counter);
                LimitPredicate predicate = new LimitPredicate(limiter, transaction);
                ItemFilter filtered = new ItemFilter<>(source, predicate);
                // A second fresh counter, separate from the one given as the lookup default above,
                // feeds the alternative source of the fallback stage.
                ExperimentCounter fresh = limiter.newCounter();
                ItemSource freshSource = new ItemSource<>(fresh);
                ItemFallback fallback = new ItemFallback<>(filtered, freshSource);
                // Selector 16 is not listed in this switch, so this instance runs the default
                // branch. That branch casts primary to TransactionMap and secondary to
                // Transaction, so this argument order makes the increment land in this map under
                // this transaction's experiment id.
                MultiFunctionCallback increment = new MultiFunctionCallback(16, transactions, transaction);
                ItemMapping mapped = new ItemMapping<>(fallback, increment);
                // The limiter is captured both by the predicate and by this final IndexedCallback
                // (index 26), which the returned ItemCompletion wraps around the mapped chain.
                IndexedCallback store = new IndexedCallback(limiter, 26);
                return new ItemCompletion<>(mapped, store);
            }
            // Loads up to one batch of events for a context. It starts with the context's own
            // priority, tops up from the other priorities, attaches each event's metadata rows and
            // returns the list.
            case 9: {
                EventStore eventStore = (EventStore) this.primary;
                EventContext eventContext = (EventContext) this.secondary;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) v;
                StoreConfig configuration = eventStore.config;
                // The first query asks for the full batch size, so the context's own priority gets
                // first claim on the batch.
                ArrayList<PersistedEvent> events = eventStore.loadEvents(sqLiteDatabase, eventContext, configuration.loadBatchSize());
                // Other priorities are visited in enum declaration order, skipping the one already
                // loaded. Example: a batch size of 200 with 150 events for the own priority leaves
                // 50 for the next priority. If that query returns all 50, remaining becomes 0 and
                // the loop stops before querying any further priority.
                for (Priority priority : Priority.values()) {
                    if (priority != eventContext.getPriority()) {
                        int remaining = configuration.loadBatchSize() - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        events.addAll(eventStore.loadEvents(sqLiteDatabase, eventContext.withPriority(priority), remaining));
                    }
                }
                HashMap map = new HashMap();
                // Builds a SQL filter listing every loaded id, with a comma after each id except
                // the last. Example: events with ids 3, 5 and 9 give event_id IN (3,5,9).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    sb.append(((PersistedEvent) events.get(i)).getId());
                    if (i < events.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                // One query fetches the name and value metadata for all loaded events at once. The
                // loop below reads the map filled by IndexedCallback (index 20) as Long event id
                // to a Set of Metadata, so the callback and that loop must agree on that shape.
                EventStore.readCursor(sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new IndexedCallback(map, 20));
                // A ListIterator lets each event be replaced in place. This keeps the list's
                // order, and events without a metadata entry are left as they are.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    // The key is boxed with Long.valueOf so it can equal the map's Long keys; an
                    // Integer key would never match.
                    if (map.containsKey(Long.valueOf(persistedEvent.getId()))) {
                        EventInternal.Builder builder = persistedEvent.getEvent().toBuilder();
                        // Every metadata entry for this id is added to the builder as a name and
                        // value pair before the event is rebuilt once.
                        for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) map.get(Long.valueOf(persistedEvent.getId()))) {
                            builder.addMetadata(metadata.name, metadata.value);
                        }
                        // The replacement keeps the original id and context; only the event
                        // payload gains the metadata.
                        listIterator.set(new StoredEvent(persistedEvent.getId(), persistedEvent.getContext(), builder.build()));
                    }
                }
                return events;
            }
            // Removes from the stored impression list every impression whose campaign id is in the
            // given set. The cleared list is then passed to storage through a deferred task.
            // Example: stored impressions for campaigns A, B and C with the set {B} yield a list
            // of A and C.
            case 11: {
                ImpressionStore impressionStore = (ImpressionStore) this.primary;
                HashSet hashSet = (HashSet) this.secondary;
                CampaignImpressionList existing = (CampaignImpressionList) v;
                CampaignImpressionList emptyImpressions = ImpressionStore.EMPTY;
                // These getClass() calls only null-check the store, and later its storage, before
                // any work is done.
                impressionStore.getClass();
                ResourceUtils.logDebug("Existing impressions: " + existing.toString());
                com.google.protobuf.n.a builder = CampaignImpressionList.newBuilder();
                for (CampaignImpression impression : (com.google.protobuf.p.e<CampaignImpression>) existing.getImpressions()) {
                    // Only impressions not named in the set are copied to the builder, in their
                    // existing order.
                    if (!hashSet.contains(impression.getCampaignId())) {
                        builder.n();
                        CampaignImpressionList.addImpression(impression, (CampaignImpressionList) builder.d);
                    }
                }
                CampaignImpressionList cleared = (CampaignImpressionList) builder.l();
                ResourceUtils.logDebug("New cleared impression list: " + cleared.toString());
                ImpressionStorage storage = impressionStore.storage;
                storage.getClass();
                // The returned task pairs a BackgroundTaskCallable (index 0) over storage and the
                // cleared list with an ImpressionUpdate (index 1) that receives the same cleared
                // list, using the no-op executor.
                return new TaskWithCallbacks(new DeferredTask(new BackgroundTaskCallable(0, storage, cleared)), directExecutor, new ImpressionUpdate(1, impressionStore, cleared));
            }
            // Produces the campaign response for the given impressions. With automatic data
            // collection off, it returns at once a response with expiration 1 and does no fetch;
            // otherwise it builds a chain over the cached campaigns.
            case 12: {
                MessageStreamManager manager = (MessageStreamManager) this.primary;
                AsyncValue cachedCampaigns = (AsyncValue) this.secondary;
                CampaignImpressionList impressions = (CampaignImpressionList) v;
                AsyncValue result;
                if (!manager.dataCollection.isAutomaticDataCollectionEnabled()) {
                    ResourceUtils.logInfo("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    com.google.protobuf.n.a builder = CampaignsResponse.newBuilder();
                    builder.n();
                    // Expiration 1 is set on this immediate response, and the same kind of
                    // response is rebuilt below as the fallback of the fetch chain.
                    CampaignsResponse.setExpiration((CampaignsResponse) builder.d, 1L);
                    result = AsyncValue.just((CampaignsResponse) builder.l());
                } else {
                    // The cached value passes through a TextPredicate filter, then a
                    // ValueTransformer (index 23) carrying the manager and impressions, then a
                    // fallback to the expiration-1 response. Five observing stages follow in
                    // order: mapper 4, the stream callback, the cache writer, the rate-limiter
                    // callback and mapper 5. The whole chain finally falls back to NoValue.
                    TextPredicate predicate = new TextPredicate();
                    cachedCampaigns.getClass();
                    FilteredValue filtered = new FilteredValue<>(cachedCampaigns, predicate);
                    ValueTransformer fetch = new ValueTransformer(23, manager, impressions);
                    ChainedValue chained = new ChainedValue<>(filtered, fetch);
                    com.google.protobuf.n.a builder = CampaignsResponse.newBuilder();
                    builder.n();
                    CampaignsResponse.setExpiration((CampaignsResponse) builder.d, 1L);
                    ConstantValue emptyResponse = AsyncValue.just((CampaignsResponse) builder.l());
                    FallbackValue withFallback = new FallbackValue<>(chained, emptyResponse);
                    ValueMapper firstMapper = new ValueMapper(4);
                    ObservedValue observed = new ObservedValue<>(withFallback, firstMapper, directExecutor);
                    StreamCallback streamCallback = new StreamCallback(manager, 1);
                    ObservedValue observed1 = new ObservedValue<>(observed, streamCallback, directExecutor);
                    CampaignCache campaignCache = manager.campaignCache;
                    // requireNonNull makes a null cache or rate limiter fail while the chain is
                    // being built, rather than when its stage would be reached.
                    Objects.requireNonNull(campaignCache);
                    CacheWriter cacheWriter = new CacheWriter(campaignCache, 2);
                    ObservedValue observed2 = new ObservedValue<>(observed1, cacheWriter, directExecutor);
                    RateLimiter rateLimiter = manager.rateLimiter;
                    Objects.requireNonNull(rateLimiter);
                    IndexedCallback limiterCallback = new IndexedCallback(rateLimiter, 2);
                    ObservedValue observed3 = new ObservedValue<>(observed2, limiterCallback, directExecutor);
                    ValueMapper lastMapper = new ValueMapper(5);
                    result = new ObservedValue<>(observed3, directExecutor, lastMapper).fallbackTo(NoValue.INSTANCE);
                }
                return result;
            }
            // Turns one fetched campaign into an in-app message tagged with the trigger string
            // held in secondary. Vanilla and experimental payloads supply the campaign id and
            // name. Any other payload case returns NoValue before the content is read.
            case 13: {
                MessageStreamManager manager = (MessageStreamManager) this.primary;
                String str = (String) this.secondary;
                FetchedCampaign campaign = (FetchedCampaign) v;
                manager.getClass();
                String campaignId;
                String campaignName;
                // The payload case only decides where the id and name come from; the content
                // switch below is the same for both payload kinds.
                if (campaign.getPayloadCase().equals(FetchedCampaign.PayloadCase.VANILLA_PAYLOAD)) {
                    campaignId = campaign.getVanillaPayload().getCampaignId();
                    campaignName = campaign.getVanillaPayload().getCampaignName();
                } else {
                    if (!campaign.getPayloadCase().equals(FetchedCampaign.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                        return NoValue.INSTANCE;
                    }
                    campaignId = campaign.getExperimentalPayload().getCampaignId();
                    campaignName = campaign.getExperimentalPayload().getCampaignName();
                    // Only non-test experimental campaigns report their experiment payload. The
                    // report is handed to the tracker's executor, so decoding continues without
                    // waiting for it.
                    if (!campaign.isTestCampaign()) {
                        ExperimentPayload experimentPayload = campaign.getExperimentalPayload().getExperimentPayload();
                        ExperimentTracker tracker = manager.experimentTracker;
                        tracker.getClass();
                        tracker.executor.execute(new TrackerTask(11, tracker, experimentPayload));
                    }
                }
                MessageContent content = campaign.getContent();
                boolean isTest = campaign.isTestCampaign();
                Map<String, String> data = campaign.getDataBundle();
                // Content, id and name must be non-null; Checks fails with the given message
                // otherwise, before any message model is built.
                Checks.checkNotNull(content, "FirebaseInAppMessaging content cannot be null.");
                Checks.checkNotNull(campaignId, "FirebaseInAppMessaging campaign id cannot be null.");
                Checks.checkNotNull(campaignName, "FirebaseInAppMessaging campaign name cannot be null.");
                ResourceUtils.logDebug("Decoding message: " + content.toString());
                // One CampaignInfo is shared by every supported content case; the unsupported case
                // builds its own from the same three values.
                CampaignInfo campaignInfo = new CampaignInfo(campaignId, campaignName, isTest);
                // Declared outside the switch because the card and image-only cases fill them.
                // landscapeUrl starts null and is set only from a non-empty landscape URL.
                String landscapeUrl = null;
                MessageAction imageAction = null;
                InAppMessage message;
                switch (content.getContentCase()) {
                    // A banner needs a title and a non-empty background color; image, action and
                    // body are optional. An empty color string is first turned into null, so the
                    // later color check treats empty and absent alike.
                    case BANNER: {
                        BannerProto banner = content.getBanner();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(banner.getBackgroundColor())) {
                            backgroundColor = banner.getBackgroundColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData imageData;
                        // An image is created only from a non-empty URL; an empty URL means no
                        // image rather than an error.
                        if (!TextUtils.isEmpty(banner.getImageUrl())) {
                            String imageUrl = banner.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        MessageAction action;
                        if (banner.hasAction()) {
                            // Banner and image-only actions are decoded from the action alone.
                            // Modal and card actions go through decodeButtonAction, which is also
                            // given the button proto.
                            MessageAction.Parts parts = ProtoDecoder.decodeAction(banner.getAction());
                            action = new MessageAction(parts.actionUrl, parts.button);
                        } else {
                            action = null;
                        }
                        TextData body = banner.hasBody() ? ProtoDecoder.decodeText(banner.getBody()) : null;
                        TextData title;
                        if (banner.hasTitle()) {
                            title = ProtoDecoder.decodeText(banner.getTitle());
                        } else {
                            title = null;
                        }
                        // The rule checks run after all fields are decoded, and the title is
                        // checked before the color. A banner lacking both reports only the title
                        // message.
                        if (title == null) {
                            throw new IllegalArgumentException("Banner model must have a title");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Banner model must have a background color");
                        }
                        message = new BannerModel(campaignInfo, title, body, imageData, action, backgroundColor, data);
                        break;
                    }
                    // Image-only content requires image data. Its optional action goes into the
                    // shared imageAction variable, which stays null when the proto has no action.
                    case IMAGE_ONLY: {
                        ImageOnlyProto imageOnly = content.getImageOnly();
                        ImageData imageData;
                        if (!TextUtils.isEmpty(imageOnly.getImageUrl())) {
                            String imageUrl = imageOnly.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        if (imageOnly.hasAction()) {
                            MessageAction.Parts parts = ProtoDecoder.decodeAction(imageOnly.getAction());
                            imageAction = new MessageAction(parts.actionUrl, parts.button);
                        }
                        if (imageData == null) {
                            throw new IllegalArgumentException("ImageOnly model must have image data");
                        }
                        message = new ImageOnlyModel(campaignInfo, imageData, imageAction, data);
                        break;
                    }
                    // A modal needs a title and a background color. An action is optional, but a
                    // present action must have a button. Example: an action URL with no button
                    // fails with the "must be null or have a button" message.
                    case MODAL: {
                        ModalProto modal = content.getModal();
                        String backgroundColor;
                        if (!TextUtils.isEmpty(modal.getBackgroundColor())) {
                            backgroundColor = modal.getBackgroundColor();
                        } else {
                            backgroundColor = null;
                        }
                        ImageData imageData;
                        if (!TextUtils.isEmpty(modal.getImageUrl())) {
                            String imageUrl = modal.getImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            imageData = new ImageData(imageUrl);
                        } else {
                            imageData = null;
                        }
                        MessageAction action;
                        if (modal.hasAction()) {
                            action = ProtoDecoder.decodeButtonAction(modal.getAction(), modal.getActionButton());
                        } else {
                            action = null;
                        }
                        TextData body = modal.hasBody() ? ProtoDecoder.decodeText(modal.getBody()) : null;
                        TextData title;
                        if (modal.hasTitle()) {
                            title = ProtoDecoder.decodeText(modal.getTitle());
                        } else {
                            title = null;
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Modal model must have a title");
                        }
                        if (action != null && action.button == null) {
                            throw new IllegalArgumentException("Modal model action must be null or have a button");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Modal model must have a background color");
                        }
                        message = new ModalModel(campaignInfo, title, body, imageData, action, backgroundColor, data);
                        break;
                    }
                    // A card needs a title, a background color, a primary action with a button,
                    // and at least one of the portrait and landscape images. A secondary action is
                    // optional but must have a button when present.
                    case CARD: {
                        CardProto card = content.getCard();
                        TextData title;
                        if (card.hasTitle()) {
                            title = ProtoDecoder.decodeText(card.getTitle());
                        } else {
                            title = null;
                        }
                        TextData body = card.hasBody() ? ProtoDecoder.decodeText(card.getBody()) : null;
                        String backgroundColor;
                        if (!TextUtils.isEmpty(card.getBackgroundColor())) {
                            backgroundColor = card.getBackgroundColor();
                        } else {
                            backgroundColor = null;
                        }
                        MessageAction primaryAction;
                        // An action is decoded when either the action or its button is set, so a
                        // button alone still passes through decodeButtonAction.
                        if (!card.hasPrimaryAction() && !card.hasPrimaryActionButton()) {
                            primaryAction = null;
                        } else {
                            primaryAction = ProtoDecoder.decodeButtonAction(card.getPrimaryAction(), card.getPrimaryActionButton());
                        }
                        MessageAction secondaryAction;
                        if (!card.hasSecondaryAction() && !card.hasSecondaryActionButton()) {
                            secondaryAction = null;
                        } else {
                            secondaryAction = ProtoDecoder.decodeButtonAction(card.getSecondaryAction(), card.getSecondaryActionButton());
                        }
                        ImageData portraitImage;
                        if (!TextUtils.isEmpty(card.getPortraitImageUrl())) {
                            String imageUrl = card.getPortraitImageUrl();
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = null;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            portraitImage = new ImageData(imageUrl);
                        } else {
                            portraitImage = null;
                        }
                        ImageData landscapeImage;
                        if (!TextUtils.isEmpty(card.getLandscapeImageUrl())) {
                            String imageUrl = card.getLandscapeImageUrl();
                            if (!TextUtils.isEmpty(imageUrl)) {
                                landscapeUrl = imageUrl;
                            }
                            if (TextUtils.isEmpty(landscapeUrl)) {
                                throw new IllegalArgumentException("ImageData model must have an imageUrl");
                            }
                            landscapeImage = new ImageData(landscapeUrl);
                        } else {
                            landscapeImage = null;
                        }
                        // The rules are checked in a fixed order: primary action, its button,
                        // secondary button, title, images, color. A card breaking several rules
                        // reports only the first of these.
                        if (primaryAction == null) {
                            throw new IllegalArgumentException("Card model must have a primary action");
                        }
                        if (primaryAction.button == null) {
                            throw new IllegalArgumentException("Card model must have a primary action button");
                        }
                        if (secondaryAction != null && secondaryAction.button == null) {
                            throw new IllegalArgumentException("Card model secondary action must be null or have a button");
                        }
                        if (title == null) {
                            throw new IllegalArgumentException("Card model must have a title");
                        }
                        // Either image is enough; a card with only a landscape URL passes this
                        // check.
                        if (portraitImage == null && landscapeImage == null) {
                            throw new IllegalArgumentException("Card model must have at least one image");
                        }
                        if (TextUtils.isEmpty(backgroundColor)) {
                            throw new IllegalArgumentException("Card model must have a background color");
                        }
                        message = new CardModel(campaignInfo, title, body, portraitImage, landscapeImage, backgroundColor, primaryAction, secondaryAction, data);
                        break;
                    }
                    // Content cases not handled above become an UNSUPPORTED message, which the
                    // return below turns into NoValue, so such campaigns produce no message.
                    default:
                        message = new MessageModel(new CampaignInfo(campaignId, campaignName, isTest), MessageType.UNSUPPORTED, data);
                        break;
                }
                MessageType unsupported = MessageType.UNSUPPORTED;
                // Supported messages are wrapped together with the trigger string from secondary;
                // UNSUPPORTED ones yield NoValue.
                return message.messageType.equals(unsupported) ? NoValue.INSTANCE : AsyncValue.just(new TriggeredMessage(message, str));
            }
            // Reached through the selector-16 instance created in branch 15, which supplies the
            // map and transaction cast here; v is the counter passed in by that stage.
            default: {
                // Increments the stored counter of the transaction's experiment
                TransactionMap transactions = (TransactionMap) this.primary;
                Transaction transaction = (Transaction) this.secondary;
                ExperimentCounter counter = (ExperimentCounter) v;
                TransactionMap emptyTransactions = RateLimitClient.EMPTY;
                com.google.protobuf.n.a counterBuilder = ExperimentCounter.newBuilder(counter);
                counterBuilder.n();
                ExperimentCounter.clearTimestamp((ExperimentCounter) counterBuilder.d);
                // Example: a counter with count 4 comes out with count 5, and its timestamp is
                // cleared just before.
                long count = counter.getCount() + 1L;
                counterBuilder.n();
                ExperimentCounter.setCount((ExperimentCounter) counterBuilder.d, count);
                ExperimentCounter updatedExperiment = (ExperimentCounter) counterBuilder.l();
                com.google.protobuf.n.a transactionsBuilder = TransactionMap.newBuilder(transactions);
                String experimentId = transaction.getExperimentId();
                // getClass() throws NullPointerException when the transaction has no experiment
                // id, before any put is attempted.
                experimentId.getClass();
                transactionsBuilder.n();
                // put replaces any counter already stored under this experiment id, so the
                // returned map holds one counter per experiment.
                TransactionMap.getMutableMap((TransactionMap) transactionsBuilder.d).put(experimentId, updatedExperiment);
                return (TransactionMap) transactionsBuilder.l();
            }
        }
    }

    /**
     * Ignores the selector. Receives the queried product details and picks the one matching the
     * requested product, then assembles and validates the purchase parameters. It then drives the
     * billing client step by step: capability checks, a buy-intent call with a 5000 ms wait, and
     * on success an activity start. Every failure records an event on client.h, passes the result
     * to client.z and leaves the labelled block.
     */
    @Override
    public final void launchBillingFlow(com.android.billingclient.api.c billingResult, ArrayList detailsList) {
        PurchaseRequest with = (PurchaseRequest) primary;
        BillingManagerImpl billingManagerImpl = (BillingManagerImpl) secondary;
        Intrinsics.checkNotNullParameter(with, "$with");
        Intrinsics.checkNotNullParameter(billingManagerImpl, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        // An empty list reports ProductsUnavailable to the request's callback. The search below
        // then finds no candidate, so no flow is launched.
        if (detailsList.isEmpty()) {
            ((Function1) with.callback).invoke(new PurchaseEvent.Failed(PurchaseError.ProductsUnavailable.INSTANCE));
        }
        Iterator iterator = detailsList.iterator();
        Object product;
        Object candidate;
        // Linear search for the first details entry whose c equals the requested productId;
        // candidate is left null when the list runs out. Example: entries with c values "weekly"
        // and "yearly" and a request for "yearly" stop on the second entry.
        do {
            boolean hasNext = iterator.hasNext();
            product = with.product;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((com.android.billingclient.api.d) candidate).c, ((ProductInfo) product).productId));
        com.android.billingclient.api.d found = (com.android.billingclient.api.d) candidate;
        // When nothing matches, nothing below runs and the client is never contacted.
        if (found != null) {
            com.android.billingclient.api.b.a.a_2 paramsBuilder = new com.android.billingclient.api.b.a.a_2();
            paramsBuilder.a = found;
            // b is first taken from found.a().d when found.a() is non-null. It is then overwritten
            // by the a of the element ListUtils.getOrNull returns for index 0 of found.h, so that
            // element wins when both exist.
            if (found.a() != null) {
                found.a().getClass();
                paramsBuilder.b = found.a().d;
            }
            ArrayList offers = found.h;
            if (offers != null) {
                com.android.billingclient.api.d.d_2 offer = (com.android.billingclient.api.d.d_2) ListUtils.getOrNull(0, offers);
                if (offer != null) {
                    paramsBuilder.b = offer.a;
                }
            }
            zzm.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
            List productDetails = CollectionUtils.wrapSingle(new com.android.billingclient.api.b.a(paramsBuilder));
            ArrayList paramsList = new ArrayList<>(productDetails);
            ProductInfo productInfo = (ProductInfo) product;
            String accountId;
            // An account id is attached only for subscription products or for ids containing
            // "lifetime", and only when the provider returns one. Example: an in-app product
            // "coins_100" gets null, while "premium_lifetime" gets the provider's id.
            if (productInfo.type != PurchaseType.Subs && !StringExtensions.contains(productInfo.productId, "lifetime", false)
                    || (accountId = billingManagerImpl.accountProvider.getAccountId()) == null) {
                accountId = null;
            }
            // The parameter list must be non-empty and contain no null entry. Every entry after
            // the first must share the first entry's d unless its own d is "play_pass_subs".
            boolean hasParams = !paramsList.isEmpty();
            if (!hasParams) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            com.android.billingclient.api.b.a firstParams = (com.android.billingclient.api.b.a) paramsList.get(0);
            for (int i = 0; i < paramsList.size(); i++) {
                com.android.billingclient.api.b.a params = (com.android.billingclient.api.b.a) paramsList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0) {
                    com.android.billingclient.api.d details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // Every entry's packageName must equal the first entry's, unless either side's type is
            // "play_pass_subs".
            String packageName = firstParams.a.b.optString("packageName");
            for (com.android.billingclient.api.b.a params : (ArrayList<com.android.billingclient.api.b.a>) paramsList) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            // The flow parameters are filled field by field. a records whether the first entry has
            // a non-empty package name, b is the account id, c stays null, d gets an update block
            // of nulls and zeros, f an empty list and g false. e is built from the validated list.
            com.android.billingclient.api.b flowParams = new com.android.billingclient.api.b();
            flowParams.a = hasParams && !((com.android.billingclient.api.b.a) paramsList.get(0)).a.b.optString("packageName").isEmpty();
            flowParams.b = accountId;
            flowParams.c = null;
            int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            com.android.billingclient.api.b.b_2 updateParams = new com.android.billingclient.api.b.b_2();
            updateParams.a = null;
            updateParams.c = 0;
            updateParams.d = 0;
            updateParams.b = null;
            flowParams.d = updateParams;
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = zzu.zzj(paramsList);
            // The request is stored on the manager before any client call, so it is in place
            // whichever way the launch ends.
            billingManagerImpl.pendingPurchase = with;
            com.android.billingclient.api.a client = billingManagerImpl.billingClient;
            com.android.billingclient.api.c result;
            // Every outcome inside this labelled block assigns result before leaving, either
            // through break launch or by reaching the end; a null client leaves result null.
            launch: {
                if (client != null) {
                    // When client.v() returns false, the launch stops with result f.j, recorded as
                    // event code 2.
                    if (!client.v()) {
                        SplitTask logger = client.h;
                        result = com.android.billingclient.api.f.j;
                        logger.record(Checks.billingEvent(2, 2, result));
                        client.z(result);
                    } else {
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.addAll(flowParams.f);
                        List detailsParams = flowParams.e;
                        SkuDetails skuDetails = (SkuDetails) zzz.zza(skuDetailsList, null);
                        com.android.billingclient.api.b.a firstDetailsParams = (com.android.billingclient.api.b.a) zzz.zza(detailsParams, null);
                        if (skuDetails != null) {
                            throw null;
                        }
                        com.android.billingclient.api.d firstDetails = firstDetailsParams.a;
                        String productId = firstDetails.c;
                        String productType = firstDetails.d;
                        // Capability checks run in a fixed order, each with its own event code:
                        // subscriptions need client.k (9), extra parameters need client.m (18),
                        // more than one sku needs client.q (19) and product details need client.r
                        // (20). They form one else-if chain, so the first failing check decides
                        // the result.
                        if (productType.equals("subs") && !client.k) {
                            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                            SplitTask logger = client.h;
                            result = com.android.billingclient.api.f.l;
                            logger.record(Checks.billingEvent(9, 2, result));
                            client.z(result);
                        } else {
                            com.android.billingclient.api.b.b_2 update;
                            int hasExtraParams;
                            // Any non-default field makes the request count as having extra
                            // parameters. Example: an account id alone, or a first entry with a
                            // package name (a set true), gives hasExtraParams 1, which then
                            // requires client.m.
                            if (flowParams.b == null && flowParams.c == null && (update = flowParams.d).b == null && update.c == 0 && update.d == 0 && !flowParams.a
                                    && !flowParams.g) {
                                hasExtraParams = 0;
                            } else {
                                hasExtraParams = 1;
                            }
                            if (hasExtraParams != 0 && !client.m) {
                                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                                SplitTask logger = client.h;
                                result = com.android.billingclient.api.f.f;
                                logger.record(Checks.billingEvent(18, 2, result));
                                client.z(result);
                            } else if (skuDetailsList.size() > 1 && !client.q) {
                                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                                SplitTask logger = client.h;
                                result = com.android.billingclient.api.f.m;
                                logger.record(Checks.billingEvent(19, 2, result));
                                client.z(result);
                            } else if (!detailsParams.isEmpty() && !client.r) {
                                zzb.zzj("BillingClient",
                                        "Current client doesn't support purchases with ProductDetails.");
                                SplitTask logger = client.h;
                                result = com.android.billingclient.api.f.o;
                                logger.record(Checks.billingEvent(20, 2, result));
                                client.z(result);
                            } else {
                                // With client.m, the buy intent is requested through
                                // ExtraParamsBuyIntentCall with a bundle of options. Without it, a
                                // plain BuyIntentCall carries only the product id and type.
                                boolean supportsExtraParams = client.m;
                                Handler clientHandler = client.e;
                                Activity managerActivity = billingManagerImpl.activity;
                                Activity activity;
                                Future future;
                                if (supportsExtraParams) {
                                    boolean pendingPurchasesEnabled = client.n;
                                    boolean alternativeBillingEnabled = client.u;
                                    Handler handler = clientHandler;
                                    Bundle bundle = new Bundle();
                                    String sku = productId;
                                    // playBillingLibraryVersion is set on every bundle, from
                                    // client.d.
                                    bundle.putString("playBillingLibraryVersion", client.d);
                                    com.android.billingclient.api.b.b_2 subscriptionUpdate = flowParams.d;
                                    // A non-zero d takes precedence over c, and either value is
                                    // written under the single "prorationMode" key. Example: d 0
                                    // and c 2 write 2; d 3 and c 2 write 3; both 0 write nothing.
                                    int replacementMode = subscriptionUpdate.d;
                                    String skuType = productType;
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode);
                                    } else {
                                        int prorationMode = subscriptionUpdate.c;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                    }
                                    // Optional strings are added only when non-empty, so empty
                                    // values never become keys in the bundle.
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d.a);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d.b)) {
                                        bundle.putString("originalExternalTransactionId", flowParams.d.b);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // These two flags come from client.n and client.u, read before
                                    // the bundle was created.
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    com.android.billingclient.api.b launchParams;
                                    SkuDetails firstSkuDetails;
                                    com.android.billingclient.api.b.a launchDetailsParams;
                                    // Two ways of filling the bundle follow: one driven by
                                    // skuDetailsList, the other by the product details parameters.
                                    // Which one runs depends only on whether skuDetailsList,
                                    // filled from flowParams.f, is empty.
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        if (skuIterator.hasNext()) {
                                            ((SkuDetails) skuIterator.next()).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            launchParams = flowParams;
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                ((SkuDetails) skuDetailsList.get(1)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        } else {
                                            launchParams = flowParams;
                                        }
                                        activity = managerActivity;
                                        firstSkuDetails = skuDetails;
                                        launchDetailsParams = firstDetailsParams;
                                    } else {
                                        // Product-details path: for each entry, a non-empty f goes
                                        // to detailsTokens and every b goes to offerTokens. A
                                        // non-empty g goes to serializedDocIds, and entries after
                                        // the first add their c and d as additional skus and
                                        // types. Example: two entries give offer tokens [b0, b1],
                                        // additionalSkus [c1] and types [d1].
                                        launchParams = flowParams;
                                        ArrayList<String> additionalSkus = new ArrayList<>(detailsParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(detailsParams.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        activity = managerActivity;
                                        int index = 0;
                                        while (index < detailsParams.size()) {
                                            com.android.billingclient.api.b.a params = (com.android.billingclient.api.b.a) detailsParams.get(index);
                                            // firstDetailsParams and skuDetails are saved and
                                            // restored on each pass, so after the loop they still
                                            // refer to the same objects as before it.
                                            com.android.billingclient.api.b.a savedFirstParams = firstDetailsParams;
                                            com.android.billingclient.api.d details = params.a;
                                            SkuDetails savedSkuDetails = skuDetails;
                                            if (!details.f.isEmpty()) {
                                                detailsTokens.add(details.f);
                                            }
                                            offerTokens.add(params.b);
                                            String serializedDocId = details.g;
                                            if (!TextUtils.isEmpty(serializedDocId)) {
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            if (index > 0) {
                                                additionalSkus.add(((com.android.billingclient.api.b.a) detailsParams.get(index)).a.c);
                                                additionalSkuTypes.add(((com.android.billingclient.api.b.a) detailsParams.get(index)).a.d);
                                            }
                                            index++;
                                            firstDetailsParams = savedFirstParams;
                                            skuDetails = savedSkuDetails;
                                        }
                                        firstSkuDetails = skuDetails;
                                        launchDetailsParams = firstDetailsParams;
                                        // The offer token list is always written on this path; the
                                        // other lists are added only when non-empty.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // A bundle carrying offer tokens needs client.o. Without it,
                                    // the launch ends with f.n and event code 21 before any
                                    // buy-intent call is made.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.o) {
                                        SplitTask logger = client.h;
                                        result = com.android.billingclient.api.f.n;
                                        logger.record(Checks.billingEvent(21, 2, result));
                                        client.z(result);
                                        break launch;
                                    }
                                    if (firstSkuDetails != null) {
                                        throw null;
                                    }
                                    com.android.billingclient.api.d launchDetails = launchDetailsParams.a;
                                    int hasSkuPackage;
                                    // skuPackageName is set from the first entry's package name
                                    // when it is non-empty, and hasSkuPackage feeds the API
                                    // version choice below.
                                    if (!TextUtils.isEmpty(launchDetails.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", launchDetails.b.optString("packageName"));
                                        hasSkuPackage = 1;
                                    } else {
                                        hasSkuPackage = 0;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // When the activity's intent carries a PROXY_PACKAGE extra,
                                    // the proxy's package name and installed versionName go into
                                    // the bundle. An uninstalled proxy is recorded as "package not
                                    // found" instead of failing, and a null activity intent is
                                    // only logged.
                                    Intent intent = activity.getIntent();
                                    if (intent == null) {
                                        zzb.zzj("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", proxyPackage);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    client.g.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The buy intent API version depends on what the client supports
                                    int apiVersion = client.r && !detailsParams.isEmpty() ? 17 : client.p && hasSkuPackage != 0 ? 15 : client.n ? 9 : 6;
                                    // Example for the version above: r true with product details
                                    // gives 17. Otherwise p true with a package name gives 15,
                                    // otherwise n gives 9, else 6. The call is passed to client.C
                                    // together with 5000 and the client's handler.
                                    future = client.C(new ExtraParamsBuyIntentCall(client, apiVersion, sku, skuType, launchParams, bundle), 5000L, null, handler);
                                } else {
                                    activity = managerActivity;
                                    future = client.C(new BuyIntentCall(client, productId, productType, 1), 5000L, null, clientHandler);
                                }
                                try {
                                    // future.get blocks the calling thread for up to 5000 ms
                                    // waiting for the response bundle. A non-zero response code
                                    // ends the launch with a result carrying that code and the
                                    // bundle's debug message, recorded as event code 3.
                                    Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(bundle, "BillingClient");
                                    String debugMessage = zzb.zzf(bundle, "BillingClient");
                                    if (responseCode != 0) {
                                        zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        com.android.billingclient.api.c errorResult = new com.android.billingclient.api.c();
                                        errorResult.a = responseCode;
                                        errorResult.b = debugMessage;
                                        client.h.record(Checks.billingEvent(3, 2, errorResult));
                                        client.z(errorResult);
                                        result = errorResult;
                                        break launch;
                                    }
                                    Activity launchActivity;
                                    // On response code 0, the BUY_INTENT pending intent from the
                                    // bundle is put on an intent for ProxyBillingActivity, started
                                    // from the manager's activity.
                                    Intent intent = new Intent(launchActivity = activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                                    launchActivity.startActivity(intent);
                                } catch (TimeoutException | CancellationException e) {
                                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect",
                                            e);
                                    SplitTask logger = client.h;
                                    result = com.android.billingclient.api.f.k;
                                    logger.record(Checks.billingEvent(4, 2, result));
                                    client.z(result);
                                    break launch;
                                } catch (Exception e) {
                                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect",
                                            e);
                                    SplitTask logger = client.h;
                                    result = com.android.billingclient.api.f.j;
                                    logger.record(Checks.billingEvent(5, 2, result));
                                    client.z(result);
                                    break launch;
                                }
                                // Reached only after startActivity returned without throwing;
                                // result becomes f.i.
                                result = com.android.billingclient.api.f.i;
                            }
                        }
                    }
                } else {
                    result = null;
                }
            }
            Intrinsics.checkNotNullParameter("launchBilling " + (result != null ? result.toString() : null), "message");
        }
    }

    /**
     * Ignores the selector and forwards the same event to primary, then to secondary. If the first
     * receiver throws, the second never sees the event.
     */
    @Override
    public final void forwardToBoth(DispatchedEvent event) {
        ((EventDispatcher.Receiver) primary).forwardToBoth(event);
        ((EventDispatcher.Receiver) secondary).forwardToBoth(event);
    }

    /**
     * Store actions on an Uploader. Selector 6 returns whether the store has pending events for
     * the context; 7 records success for the given iterable and returns null; any other selector
     * records each dropped-event count.
     */
    @Override
    public final Object execute() {
        switch (selector) {
            case 6:
                // The boolean result is boxed because execute returns Object.
                return ((Uploader) primary).eventStore.hasPendingEventsFor(((EventContext) secondary));
            case 7:
                ((Uploader) primary).eventStore.recordSuccess((Iterable) secondary);
                return null;
            default:
                // getClass() throws before the loop when the uploader is null; an empty map
                // records nothing.
                Uploader uploader = ((Uploader) primary);
                Map droppedEvents = (Map) secondary;
                uploader.getClass();
                // droppedEvents maps a String key to an Integer count, and each entry is recorded
                // with reason INVALID_PAYLOD. A null count would throw NullPointerException on
                // intValue().
                for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
                    uploader.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Binds a freshly inflated layout into one of several product views, chosen by selector, then
     * fills its texts from the captured item. Branches 22, 23, 25 and 26 look up each required
     * child in turn, store the binding, add the view and fill it. The first child not found aborts
     * with its resource name. Branch 24 and the default delegate to static helpers.
     */
    @Override
    public final void bindView(int resId, View view, ViewGroup parent) {
        // missingId is updated before (or, in some branches, right after) each failed lookup, so
        // the throw at the end of a branch names the child not found. Its starting value is the id
        // used for the background lookup, which covers an absent background in branches 22, 23 and
        // 26 without a separate assignment.
        int missingId = 2131362213;
        String price = null;
        switch (this.selector) {
            case 22: {
                // Gradient row: it needs a best-offer label, a background, three guidelines,
                // price, subtitle and title. The item must be a ProductGradientItem, but that
                // check comes after the binding is stored and the view added, so a wrong item
                // throws with the view already attached.
                ProductGradientView gradientView = (ProductGradientView) this.primary;
                ProductItem product = (ProductItem) this.secondary;
                int noValue = ProductGradientView.NO_VALUE;
                Intrinsics.checkNotNullParameter(gradientView, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Lookups start with the best-offer label; its id is assigned to missingId in the
                // else branch, because missingId does not yet hold it.
                AppCompatTextView bestOfferView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362181);
                if (bestOfferView != null) {
                    View backgroundView = ViewBindings.findChildViewById(view, 2131362213);
                    if (backgroundView != null) {
                        missingId = 2131362672;
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362672) != null) {
                            missingId = 2131362679;
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362679) != null) {
                                missingId = 2131362680;
                                if ((Guideline) ViewBindings.findChildViewById(view, 2131362680) != null) {
                                    missingId = 2131363377;
                                    AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363377);
                                    if (priceView != null) {
                                        missingId = 2131363803;
                                        AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                                        if (subtitleView != null) {
                                            missingId = com.appsflyer.R.id.title;
                                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                            if (titleView != null) {
                                                // The binding is stored on the row view before the
                                                // view is added, so later reads of
                                                // gradientView.binding see these same child views.
                                                gradientView.binding = new GradientBinding((ConstraintLayout) view, bestOfferView, backgroundView, priceView, subtitleView, titleView);
                                                gradientView.addView(view);
                                                ProductGradientItem productGradientItem;
                                                if (product instanceof ProductGradientItem) {
                                                    productGradientItem = (ProductGradientItem) product;
                                                } else {
                                                    productGradientItem = null;
                                                }
                                                if (productGradientItem == null) {
                                                    throw new IllegalArgumentException("Wrong product type");
                                                }
                                                GradientBinding binding = gradientView.binding;
                                                if (binding != null) {
                                                    String bestOffer = productGradientItem.bestOffer;
                                                    int noOffset;
                                                    // The best-offer label is made visible only when the
                                                    // item has text; with null, it is left as the layout
                                                    // set it.
                                                    if (bestOffer != null) {
                                                        AppCompatTextView bestOfferLabel = binding.bestOffer;
                                                        Intrinsics.checkNotNullExpressionValue(bestOfferLabel, "bestOffer");
                                                        noOffset = 0;
                                                        bestOfferLabel.setVisibility(0);
                                                        bestOfferLabel.setText(bestOffer);
                                                    } else {
                                                        noOffset = 0;
                                                    }
                                                    binding.title.setText(productGradientItem.title);
                                                    ProductInfo details = productGradientItem.product;
                                                    // The price is built from the %.2f pattern applied
                                                    // to priceAmount (4.5 becomes 4.50), with the
                                                    // currency string appended and nothing between them.
                                                    String priceText = StringConcat.startBuilder(StringFormat.format(new Object[]{details.priceAmount}, 1, "%.2f", "format(this, *args)"))
                                                            .append(details.currency).toString();
                                                    binding.price.setText(priceText);
                                                    binding.subtitle.setText(productGradientItem.subtitle);
                                                    // A view that is not eligible is shifted down by 16%
                                                    // of its current height; a 500-pixel view gets 80.
                                                    // Before layout, getHeight returns 0, which gives an
                                                    // offset of 0.
                                                    gradientView.setTopOffset(!gradientView.isEligible() ? (int) (gradientView.getHeight() * 0.16) : noOffset);
                                                    gradientView.setChecked(productGradientItem.selected);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    missingId = 2131362181;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Subscription card: it needs a background, description, discount label, selection
            // view, price, title and a guideline. An item that is not a SubscriptionItem does not
            // throw; title, price and description are set to null and the card is unchecked.
            case 23: {
                ProductCardView productCardView = (ProductCardView) this.primary;
                ProductItem state = (ProductItem) this.secondary;
                int style = ProductCardView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(productCardView, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                View backgroundView = ViewBindings.findChildViewById(view, 2131362213);
                if (backgroundView != null) {
                    missingId = com.ironsource.sdk.mediation.R.id.description;
                    TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                    if (descriptionView != null) {
                        missingId = 2131363412;
                        AppCompatTextView discountView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363412);
                        if (discountView != null) {
                            missingId = 2131363681;
                            View selectionView = ViewBindings.findChildViewById(view, 2131363681);
                            if (selectionView != null) {
                                // For the price and title lookups, missingId is assigned only in
                                // the else branches below, after the lookup has returned null.
                                AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                                if (priceView != null) {
                                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                    if (titleView != null) {
                                        missingId = 2131363962;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131363962) != null) {
                                            productCardView.binding = new ProductCardBinding((ConstraintLayout) view, backgroundView, descriptionView, discountView, selectionView, priceView, titleView);
                                            productCardView.addView(view);
                                            SubscriptionItem subscriptionItem;
                                            if (state instanceof SubscriptionItem) {
                                                subscriptionItem = (SubscriptionItem) state;
                                            } else {
                                                subscriptionItem = null;
                                            }
                                            ProductCardBinding binding = productCardView.binding;
                                            if (binding != null) {
                                                if (subscriptionItem != null) {
                                                    Context context = productCardView.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "context");
                                                    SplitTask discount = subscriptionItem.discount;
                                                    ProductInfo discounted;
                                                    String discountedId;
                                                    // The discount applies only when its payload's
                                                    // productId equals this item's productId. The label
                                                    // followed by "%" is then formatted into the string
                                                    // resource, and the discount view is made visible;
                                                    // otherwise the view keeps its layout visibility.
                                                    if (discount != null && (discounted = (ProductInfo) discount.payload) != null) {
                                                        discountedId = discounted.productId;
                                                    } else {
                                                        discountedId = null;
                                                    }
                                                    boolean isDiscounted = Intrinsics.areEqual(discountedId, subscriptionItem.details.productId);
                                                    String discountText;
                                                    if (isDiscounted) {
                                                        discountText = context.getString(2131953033,
                                                                StringFormat.concat(discount != null ? discount.label() : null, "%"));
                                                    } else {
                                                        if (isDiscounted) {
                                                            throw new NoMatchException();
                                                        }
                                                        discountText = null;
                                                    }
                                                    if (discountText != null) {
                                                        AppCompatTextView discountLabel = binding.discount;
                                                        discountLabel.setText(discountText);
                                                        discountLabel.setVisibility(0);
                                                    }
                                                }
                                                String title;
                                                if (subscriptionItem != null) {
                                                    Context context = productCardView.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "context");
                                                    ProductInfo details = subscriptionItem.details;
                                                    // A trial or intro price decides the title before
                                                    // the billing period does. The period is tested as
                                                    // weekly, monthly, quarterly, then yearly. An in-app
                                                    // product without a period match gets its own
                                                    // string, and anything else gets null.
                                                    if (details.trialDays != null || details.introPrice != null) {
                                                        title = context.getString(2131952197);
                                                    } else {
                                                        Period period = details.period;
                                                        if (ResourceUtils.isWeekly(period)) {
                                                            title = context.getString(2131952201);
                                                        } else if (ResourceUtils.isMonthly(period)) {
                                                            title = context.getString(2131952178);
                                                        } else if (ResourceUtils.isQuarterly(period)) {
                                                            title = context.getString(2131952195);
                                                        } else if (ResourceUtils.isYearly(period)) {
                                                            title = context.getString(2131952203);
                                                        } else if (details.type == PurchaseType.InAPP) {
                                                            title = context.getString(2131952177);
                                                        } else {
                                                            title = null;
                                                        }
                                                    }
                                                } else {
                                                    title = null;
                                                }
                                                binding.title.setText(title);
                                                SpannableString priceLine;
                                                if (subscriptionItem != null) {
                                                    Context context = productCardView.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "context");
                                                    ProductInfo details = subscriptionItem.details;
                                                    // The highlighted part is the intro price if
                                                    // present. Otherwise it is the upper-cased "free"
                                                    // string when there is a trial, else the regular
                                                    // price; it follows a fixed prefix string and a
                                                    // space.
                                                    String thenPrice = details.introPrice;
                                                    if (thenPrice == null) {
                                                        if (details.trialDays != null) {
                                                            String free = context.getString(2131952171);
                                                            Intrinsics.checkNotNullExpressionValue(free,
                                                                    "context.getString(R.string.billing_free)");
                                                            // Locale.ROOT keeps the upper-casing independent of
                                                            // the device language.
                                                            thenPrice = free.toUpperCase(Locale.ROOT);
                                                            Intrinsics.checkNotNullExpressionValue(thenPrice, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                                                        } else {
                                                            thenPrice = details.price;
                                                        }
                                                    }
                                                    String str = StringConcat.concat(context.getString(2131952170), " ", thenPrice);
                                                    priceLine = new SpannableString(str);
                                                    StyleSpan span = new StyleSpan(1);
                                                    Intrinsics.checkNotNullParameter(str, "<this>");
                                                    WhitespaceCharPredicate predicate = WhitespaceCharPredicate.INSTANCE;
                                                    Intrinsics.checkNotNullParameter(predicate, "predicate");
                                                    // Finds the first index where the predicate holds,
                                                    // or -1. Example: if the predicate first matches at
                                                    // index 4 of an 11-character string, the style span
                                                    // covers indices 4 to 11. With no match, the span
                                                    // starts at 0 and covers the whole string.
                                                    int length = str.length();
                                                    // Index of the first character matching the predicate, or -1
                                                    int i = 0;
                                                    while (true) {
                                                        if (i >= length) {
                                                            i = -1;
                                                            break;
                                                        }
                                                        if ((Boolean) predicate.invoke(str.charAt(i))) {
                                                            break;
                                                        }
                                                        i++;
                                                    }
                                                    Integer spanStart;
                                                    if (i == -1) {
                                                        spanStart = null;
                                                    } else {
                                                        spanStart = i;
                                                    }
                                                    priceLine.setSpan(span, spanStart != null ? spanStart.intValue() : 0,
                                                            str.length(), 33);
                                                } else {
                                                    priceLine = null;
                                                }
                                                binding.price.setText(priceLine);
                                                String description;
                                                if (subscriptionItem != null) {
                                                    Context context = productCardView.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "context");
                                                    ProductInfo details = subscriptionItem.details;
                                                    // For trial or intro offers, the description is the
                                                    // billed string and the regular price, then on a new
                                                    // line the billing info from PriceFormatter.
                                                    // Otherwise the period picks a fixed string. An
                                                    // in-app product gets a billed-once line with the
                                                    // formatted amount and currency, followed by a
                                                    // second line.
                                                    if (details.trialDays != null || details.introPrice != null) {
                                                        String billed = context.getString(2131952194);
                                                        String billingInfo = PriceFormatter.INSTANCE.subscriptionBillingInfo(subscriptionItem, context);
                                                        description = StringConcat.appendAndBuild(TextPredicate.builderWith(billed, " "), details.price, "\n", billingInfo);
                                                    } else {
                                                        Period period = details.period;
                                                        if (ResourceUtils.isWeekly(period)) {
                                                            description = context.getString(2131952166);
                                                        } else if (ResourceUtils.isMonthly(period)) {
                                                            description = context.getString(2131952165);
                                                        } else if (ResourceUtils.isQuarterly(period)) {
                                                            description = context.getString(2131952164);
                                                        } else if (ResourceUtils.isYearly(period)) {
                                                            description = context.getString(2131952167);
                                                        } else if (details.type == PurchaseType.InAPP) {
                                                            String billedOnce = context.getString(2131952176);
                                                            String amount = StringFormat.format(new Object[]{details.priceAmount / 104}, 1, "%.2f",
                                                                    "format(this, *args)");
                                                            String once = context.getString(2131952189);
                                                            description = StringConcat.appendAndBuild(new StringBuilder().append(billedOnce)
                                                                    .append(" ").append(amount).append(" "), details.currency,
                                                                    "\n", once);
                                                        } else {
                                                            description = null;
                                                        }
                                                    }
                                                } else {
                                                    description = null;
                                                }
                                                binding.description.setText(description);
                                            }
                                            // setChecked runs even when the binding is null, and
                                            // uses false for items that are not SubscriptionItem.
                                            productCardView.setChecked(subscriptionItem != null ? subscriptionItem.selected : false);
                                            return;
                                        }
                                    } else {
                                        missingId = com.appsflyer.R.id.title;
                                    }
                                } else {
                                    missingId = 2131363803;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            // Badge rows are bound entirely by ProductBadgeView.bindLabels, which receives the
            // badge view, the item and the inflated view.
            case 24:
                ProductBadgeView.bindLabels((ProductBadgeView) this.primary, (ProductItem) this.secondary, view);
                return;
            // Landing row: it needs a background, label, subtitle and title, tracked in its own
            // missingViewId. An item that is not a SourcedTextItem leaves the texts null and the
            // row unchecked. Colors are reset with applyInactiveColors before setChecked runs.
            case 25: {
                LandingPaywallProductView productView5 = (LandingPaywallProductView) this.primary;
                ProductItem state = (ProductItem) this.secondary;
                int style = LandingPaywallProductView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(productView5, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                int missingViewId = 2131362145;
                View backgroundView = ViewBindings.findChildViewById(view, 2131362145);
                if (backgroundView != null) {
                    missingViewId = 2131362843;
                    AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362843);
                    if (labelView != null) {
                        AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                        if (subtitleView != null) {
                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                            if (titleView != null) {
                                productView5.binding = new SubscriptionRowBinding((ConstraintLayout) view, backgroundView, labelView, subtitleView, titleView);
                                productView5.addView(view);
                                SourcedTextItem sourcedTextItem;
                                if (state instanceof SourcedTextItem) {
                                    sourcedTextItem = (SourcedTextItem) state;
                                } else {
                                    sourcedTextItem = null;
                                }
                                SubscriptionRowBinding binding = productView5.binding;
                                if (binding != null) {
                                    String title;
                                    if (sourcedTextItem != null) {
                                        Context context = productView5.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                        ProductInfo details = sourcedTextItem.details;
                                        Integer trialDays = details.trialDays;
                                        // Trial days are passed as the format argument of a string
                                        // resource. Otherwise a recognised period yields the
                                        // capitalised period title, then " · " and the price. An
                                        // in-app product yields a fixed string, " · " and the
                                        // price, and anything else yields null.
                                        if (trialDays != null) {
                                            title = context.getString(2131952173, trialDays);
                                        } else {
                                            Period period = details.period;
                                            boolean weekly = ResourceUtils.isWeekly(period);
                                            String detailsPrice = details.price;
                                            if (!weekly && !ResourceUtils.isMonthly(period) && !ResourceUtils.isQuarterly(period) && !ResourceUtils.isYearly(period)) {
                                                if (details.type == PurchaseType.InAPP) {
                                                    title = StringConcat.concat(context.getString(2131953030), " \u00b7 ", detailsPrice);
                                                } else {
                                                    title = null;
                                                }
                                            } else {
                                                String periodTitle = PriceFormatter.INSTANCE.periodTitle(sourcedTextItem, context);
                                                String capitalized;
                                                String prefix;
                                                // title stays null when PriceFormatter returns no
                                                // period title or when capitalising it returns null.
                                                if (periodTitle != null && (capitalized = AnalyticsHelper.capitalize(periodTitle)) != null
                                                        && (prefix = capitalized.concat(" \u00b7 ")) != null) {
                                                    title = StringFormat.concat(prefix, detailsPrice);
                                                } else {
                                                    title = null;
                                                }
                                            }
                                        }
                                    } else {
                                        title = null;
                                    }
                                    binding.title.setText(title);
                                    String subtitle;
                                    if (sourcedTextItem != null) {
                                        Context context = productView5.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "context");
                                        ProductInfo details = sourcedTextItem.details;
                                        // For trial offers, the subtitle is the capitalised
                                        // detailed price text, a comma and a shared second string;
                                        // periodic products show their billed text with the same
                                        // suffix. In-app products show the one-payment string
                                        // lower-cased and then capitalised, and anything else gets
                                        // null.
                                        if (details.trialDays != null) {
                                            String detailed = context.getString(2131953098, details.price);
                                            Intrinsics.checkNotNullExpressionValue(detailed,
                                                    "context.getString(R.stri\u2026_detailed, details.price)");
                                            subtitle = StringConcat.concat(AnalyticsHelper.capitalize(detailed), ", ", context.getString(2131952161));
                                        } else {
                                            Period period = details.period;
                                            if (ResourceUtils.isWeekly(period)) {
                                                subtitle = StringConcat.concat(StringConcat.checkedString(context, 2131952166,
                                                        "context.getString(R.string.billing_billed_weekly)"), ", ",
                                                        context.getString(2131952161));
                                            } else if (ResourceUtils.isMonthly(period)) {
                                                subtitle = StringConcat.concat(StringConcat.checkedString(context, 2131952165,
                                                        "context.getString(R.string.billing_billed_monthly)"), ", ",
                                                        context.getString(2131952161));
                                            } else if (ResourceUtils.isQuarterly(period)) {
                                                subtitle = StringConcat.concat(StringConcat.checkedString(context, 2131952164,
                                                        "context.getString(R.stri\u2026billed_every_three_month)"),
                                                        ", ", context.getString(2131952161));
                                            } else if (ResourceUtils.isYearly(period)) {
                                                subtitle = StringConcat.concat(StringConcat.checkedString(context, 2131952167,
                                                        "context.getString(R.string.billing_billed_yearly)"), ", ",
                                                        context.getString(2131952161));
                                            } else if (details.type == PurchaseType.InAPP) {
                                                String onePayment = context.getString(2131953059);
                                                Intrinsics.checkNotNullExpressionValue(onePayment, "context.getString(R.string.premium_onePayment)");
                                                // Locale.ROOT keeps the lower-casing independent of
                                                // the device language before the text is capitalised
                                                // again.
                                                String lowerCase = onePayment.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                                subtitle = AnalyticsHelper.capitalize(lowerCase);
                                            } else {
                                                subtitle = null;
                                            }
                                        }
                                    } else {
                                        subtitle = null;
                                    }
                                    binding.subtitle.setText(subtitle);
                                    // The hot-deal label is shown only for a SourcedTextItem with
                                    // hotDeal set; otherwise it keeps the layout's visibility.
                                    if ((sourcedTextItem != null && sourcedTextItem.hotDeal ? 1 : 0) != 0) {
                                        AppCompatTextView label = binding.label;
                                        Intrinsics.checkNotNullExpressionValue(label, "label");
                                        label.setVisibility(0);
                                        String hotDeal = productView5.getContext().getString(2131952175);
                                        Intrinsics.checkNotNullExpressionValue(hotDeal, "context.getString(R.string.billing_hot_deal)");
                                        label.setText(AnalyticsHelper.capitalize(hotDeal));
                                    }
                                }
                                productView5.applyInactiveColors();
                                productView5.setChecked(sourcedTextItem != null ? sourcedTextItem.selected : false);
                                return;
                            }
                            missingViewId = com.appsflyer.R.id.title;
                        } else {
                            missingViewId = 2131363803;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
            }
            // Labeled product row: it needs a label, a guideline, a background, a description,
            // another guideline, a badge, price, title and a final guideline. checkedId follows
            // the label and guideline lookups, while missingId is assigned directly for the
            // others; both lead to the same throw.
            case 26: {
                GradientProductView gradientProductView = (GradientProductView) this.primary;
                ProductItem state = (ProductItem) this.secondary;
                int zero = GradientProductView.ZERO;
                Intrinsics.checkNotNullParameter(gradientProductView, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                int checkedId = 2131362117;
                AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362117);
                if (labelView != null) {
                    checkedId = 2131362119;
                    if ((Guideline) ViewBindings.findChildViewById(view, 2131362119) != null) {
                        View backgroundView = ViewBindings.findChildViewById(view, 2131362213);
                        if (backgroundView != null) {
                            AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.ironsource.sdk.mediation.R.id.description);
                            if (descriptionView == null) {
                                missingId = com.ironsource.sdk.mediation.R.id.description;
                            } else {
                                checkedId = 2131362449;
                                if ((Guideline) ViewBindings.findChildViewById(view, 2131362449) != null) {
                                    AppCompatTextView badgeView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363412);
                                    if (badgeView != null) {
                                        AppCompatTextView priceView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363803);
                                        if (priceView != null) {
                                            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, com.appsflyer.R.id.title);
                                            if (titleView != null) {
                                                if ((Guideline) ViewBindings.findChildViewById(view, 2131363962) != null) {
                                                    gradientProductView.binding = new LabelBinding((ConstraintLayout) view, labelView, backgroundView, descriptionView,
                                                            badgeView, priceView, titleView);
                                                    gradientProductView.addView(view);
                                                    LabeledProductItem item;
                                                    if (state instanceof LabeledProductItem) {
                                                        item = (LabeledProductItem) state;
                                                    } else {
                                                        item = null;
                                                    }
                                                    LabelBinding binding = gradientProductView.binding;
                                                    if (binding != null) {
                                                        // The badge may be written twice: first with the
                                                        // offer's label, then with the discount text below,
                                                        // so a matching discount replaces the offer label.
                                                        AppCompatTextView badge = binding.badge;
                                                        if (item != null) {
                                                            BillingOffer billingOffer = item.offer;
                                                            if (billingOffer != null) {
                                                                Context context = gradientProductView.getContext();
                                                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                                                // A null label from getLabel leaves the badge in its
                                                                // layout state.
                                                                String label = billingOffer.getLabel(context);
                                                                if (label != null) {
                                                                    badge.setText(label);
                                                                    badge.setVisibility(0);
                                                                }
                                                            }
                                                        }
                                                        String title;
                                                        if (item != null) {
                                                            Context context = gradientProductView.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                            ProductInfo details = item.details;
                                                            // The title is chosen in this order: intro price,
                                                            // then trial days, then billing period, then in-app,
                                                            // else null. For trial days the title is a sentence
                                                            // built from a prefix, a plural quantity string for
                                                            // the day count and a suffix.
                                                            if (details.introPrice != null) {
                                                                title = context.getString(2131952200);
                                                            } else {
                                                                Integer trialDays = details.trialDays;
                                                                if (trialDays != null) {
                                                                    title = StringFormat.join(context.getString(2131952199), " ",
                                                                            ResourceUtils.quantityString(context, 2131820549, trialDays, null),
                                                                            " ", context.getString(2131952170));
                                                                } else {
                                                                    Period period = details.period;
                                                                    if (ResourceUtils.isWeekly(period)) {
                                                                        title = context.getString(2131952202);
                                                                    } else if (ResourceUtils.isMonthly(period)) {
                                                                        title = context.getString(2131952179);
                                                                    } else if (ResourceUtils.isQuarterly(period)) {
                                                                        title = context.getString(2131952196);
                                                                    } else if (ResourceUtils.isYearly(period)) {
                                                                        title = context.getString(2131952204);
                                                                    } else if (details.type == PurchaseType.InAPP) {
                                                                        title = context.getString(2131953030);
                                                                    } else {
                                                                        title = null;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            title = null;
                                                        }
                                                        binding.title.setText(title);
                                                        if (item != null) {
                                                            Context context = gradientProductView.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                            ProductInfo details = item.details;
                                                            // price starts as null at the top of bindView, so an
                                                            // item that is not a LabeledProductItem sets the
                                                            // price text to null. Unlike the card branch, the
                                                            // "free" string is used here without upper-casing.
                                                            price = details.introPrice;
                                                            if (price == null) {
                                                                if (details.trialDays != null) {
                                                                    price = context.getString(2131952171);
                                                                    Intrinsics.checkNotNullExpressionValue(price, "context.getString(R.string.billing_free)");
                                                                } else {
                                                                    price = details.price;
                                                                }
                                                            }
                                                        }
                                                        binding.price.setText(price);
                                                        String description;
                                                        if (item != null) {
                                                            Context context = gradientProductView.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                            ProductInfo details = item.details;
                                                            if (details.trialDays != null || details.introPrice != null) {
                                                                String billed = context.getString(2131952194);
                                                                String billingInfo = PriceFormatter.INSTANCE.trialBillingInfo(item, context);
                                                                description = StringConcat.appendAndBuild(TextPredicate.builderWith(billed, " "), details.price, "\n", billingInfo);
                                                            } else {
                                                                Period period = details.period;
                                                                if (ResourceUtils.isWeekly(period)) {
                                                                    description = context.getString(2131952166);
                                                                } else if (ResourceUtils.isMonthly(period)) {
                                                                    description = context.getString(2131952165);
                                                                } else if (ResourceUtils.isQuarterly(period)) {
                                                                    description = context.getString(2131952164);
                                                                } else if (ResourceUtils.isYearly(period)) {
                                                                    description = context.getString(2131952167);
                                                                } else if (details.type == PurchaseType.InAPP) {
                                                                    String billedOnce = context.getString(2131952176);
                                                                    String amount = StringFormat.format(new Object[]{details.priceAmount / 104}, 1,
                                                                            "%.2f", "format(this, *args)");
                                                                    String once = context.getString(2131952189);
                                                                    description = StringConcat.appendAndBuild(new StringBuilder().append(billedOnce)
                                                                            .append(" ").append(amount).append(" "),
                                                                            details.currency, "\n", once);
                                                                } else {
                                                                    description = null;
                                                                }
                                                            }
                                                        } else {
                                                            description = null;
                                                        }
                                                        binding.description.setText(description);
                                                        if (item != null) {
                                                            Context context = gradientProductView.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                            // Every purchase type other than InAPP shows the
                                                            // label with the same string; in-app products leave
                                                            // the label untouched.
                                                            PurchaseType purchaseType = item.details.type;
                                                            String typeLabel;
                                                            switch (purchaseType) {
                                                                case InAPP:
                                                                    typeLabel = null;
                                                                    break;
                                                                default:
                                                                    typeLabel = context.getString(2131952161);
                                                                    break;
                                                            }
                                                            if (typeLabel != null) {
                                                                AppCompatTextView label = binding.label;
                                                                label.setVisibility(0);
                                                                label.setText(typeLabel);
                                                            }
                                                        }
                                                        if (item != null) {
                                                            Context context = gradientProductView.getContext();
                                                            Intrinsics.checkNotNullExpressionValue(context, "context");
                                                            SplitTask discount = item.discount;
                                                            ProductInfo discounted;
                                                            String discountedId;
                                                            // Uses the same discount match as the card branch,
                                                            // but the text puts a symbol after the percent sign
                                                            // and reuses the badge view.
                                                            if (discount != null && (discounted = (ProductInfo) discount.payload) != null) {
                                                                discountedId = discounted.productId;
                                                            } else {
                                                                discountedId = null;
                                                            }
                                                            boolean isDiscounted = Intrinsics.areEqual(discountedId, item.details.productId);
                                                            String discountText;
                                                            if (isDiscounted) {
                                                                discountText = context.getString(2131953033,
                                                                        StringFormat.concat(discount != null ? discount.label() : null,
                                                                        "% \ud83d\udcab"));
                                                            } else {
                                                                if (isDiscounted) {
                                                                    throw new NoMatchException();
                                                                }
                                                                discountText = null;
                                                            }
                                                            if (discountText != null) {
                                                                badge.setText(discountText);
                                                                badge.setVisibility(0);
                                                            }
                                                        }
                                                        // In this branch, setChecked runs only when the
                                                        // binding is set.
                                                        gradientProductView.setChecked(item != null ? item.selected : false);
                                                    }
                                                    return;
                                                }
                                                missingId = 2131363962;
                                            } else {
                                                missingId = com.appsflyer.R.id.title;
                                            }
                                        } else {
                                            missingId = 2131363803;
                                        }
                                    } else {
                                        missingId = 2131363412;
                                    }
                                } else {
                                    missingId = checkedId;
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
            // Any other selector delegates to SpecialOfferButton.bindInflatedView with the button,
            // the item and the inflated view.
            default: {
                SpecialOfferButton.bindInflatedView((SpecialOfferButton) this.primary, (ProductItem) this.secondary, view);
                return;
            }
        }
    }

    /**
     * Ignores the selector. Sets each tab's text from the menu section at the same position, so
     * position must be within menuList. When the fragment is not attached, getContext returns null
     * and the tab gets no text.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (TalkMenuFragment) this.primary;
        List menuList = (List) this.secondary;
        int initialPage = TalkMenuFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(menuList, "$menuList");
        Context context = fragment.getContext();
        if (context != null) {
            // The text comes from the section's own getName, given the fragment's context.
            tab.setText(((ContentSection) menuList.get(position)).getName(context));
        }
    }

    /**
     * Sets up completers for two camera operations and returns a tag string for the future being
     * resolved. Selector 0 adds a CompleterCallback for the completer to the capture config
     * builder. Any other selector logs, then passes the surface, the executor from
     * AnalyticsHelper.mainExecutor() and a CompleterConsumer (index 4) to prv.h.a.
     */
    @Override
    public final String resolveTag(CompleterFuture.Completer completer) {
        switch (selector) {
            case 0: {
                CaptureFlow.Pipeline pipeline = (CaptureFlow.Pipeline) primary;
                CaptureConfig.Builder builder = (CaptureConfig.Builder) secondary;
                pipeline.getClass();
                builder.addCallback(new CompleterCallback(completer));
                return "submitStillCapture";
            }
            default: {
                androidx.camera.view.e prv = (androidx.camera.view.e) primary;
                Surface surface2 = (Surface) secondary;
                prv.getClass();
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.");
                prv.h.a(surface2, AnalyticsHelper.mainExecutor(), new CompleterConsumer(completer, 4));
                // The tag embeds the string forms of prv.h and the surface, so each surface
                // request gets a distinguishable label.
                return "provideSurface[request=" + prv.h + " surface=" + surface2 + "]";
            }
        }
    }

    /**
     * Passes primary, secondary and the argument unchanged to one of three static methods of
     * com.applovin.exoplayer2.a.a: g0 for selector 2, x for 3 and v for any other value. The type
     * cast from secondary differs per branch, so the selector must match what was captured.
     */
    @Override
    public final void invoke(Object object) {
        switch (selector) {
            case 2: {
                com.applovin.exoplayer2.a.a.g0((com.applovin.exoplayer2.a.b.a) primary, (com.applovin.exoplayer2.ak) secondary,
                        (com.applovin.exoplayer2.a.b) object);
                break;
            }
            case 3: {
                com.applovin.exoplayer2.a.a.x((com.applovin.exoplayer2.a.b.a) primary, (Exception) secondary,
                        (com.applovin.exoplayer2.a.b) object);
                break;
            }
            default: {
                com.applovin.exoplayer2.a.a.v((com.applovin.exoplayer2.a.b.a) primary, (com.applovin.exoplayer2.m.o) secondary,
                        (com.applovin.exoplayer2.a.b) object);
                break;
            }
        }
    }

    /**
     * Ignores the selector. The created activity is cast to
     * MaxDebuggerAdUnitWaterfallsListActivity, so any other activity type throws
     * ClassCastException before the call.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d.d((com.applovin.impl.mediation.debugger.b.a.a) primary,
                (com.applovin.impl.sdk.o) secondary, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    /**
     * Ignores the selector and the task's outcome; the task is only null-checked. The steps below
     * therefore run, and the emitter gets Unit, whether the task succeeded or failed.
     */
    @Override
    public final void onComplete(Task task) {
        RemoteConfigLoader loader = (RemoteConfigLoader) this.primary;
        ResultEmitter emitter = (ResultEmitter) this.secondary;
        Intrinsics.checkNotNullParameter(loader, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "it");
        AnalyticsService analytics = loader.analytics;
        RemoteConfig config = loader.config;
        // The remote config is logged first, then an A/B test event with the current config values
        // is sent to the provider list from wrapSingle. The emitter is signalled only after both
        // logging calls return.
        AppHelpers.logRemoteConfig(analytics, config);
        analytics.logEvent(new AnalyticsEvent10.ABTestEvent(config.getValues()), CollectionUtils.wrapSingle(AnalyticsProvider.Nebula));
        Unit unit = Unit.INSTANCE;
        ((EmitterSource.Emitter) emitter).emitSuccess(unit);
    }

    /**
     * Ignores the selector. Builds a click event for the message with the delivered campaign name
     * and sets its type before building. The event is serialised to bytes and passed to the
     * logger's transport, which must be an IndexedCallback for the cast to succeed.
     */
    @Override
    public final void onSuccess(Object obj) {
        MetricsLogger metricsLogger = (MetricsLogger) this.primary;
        InAppMessage messageForRendering = (InAppMessage) this.secondary;
        String campaignName = (String) obj;
        HashMap eventCache = MetricsLogger.EVENT_CACHE;
        metricsLogger.getClass();
        EventType action = EventType.CLICK_EVENT_TYPE;
        com.google.protobuf.n.a protoBuilder = metricsLogger.newEventBuilder(messageForRendering, campaignName);
        protoBuilder.n();
        CampaignEvent.setEventType((CampaignEvent) protoBuilder.d, action);
        byte[] bytes = ((CampaignEvent) protoBuilder.l()).a();
        ((IndexedCallback) metricsLogger.transport).accept(bytes);
    }

    /**
     * Ignores the selector. On Android O or later, a task result of 402 leads to binding and
     * sending the intent, continued on an InlineExecutor with ResultMapper (index 9); otherwise
     * the original task is returned. getResult throws when the task failed, and a null Integer
     * result would throw on unboxing.
     */
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.primary;
        Intent intent = (Intent) this.secondary;
        Object lock = MessagingServiceStarter.LOCK;
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? MessagingServiceStarter.bindAndSend(context, intent).continueWith(new InlineExecutor(2), new ResultMapper(9)) : task;
    }
}
