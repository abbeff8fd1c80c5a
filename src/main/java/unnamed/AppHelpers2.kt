/*
 * Collects static helpers that map between remote, entity and UI models for astrologer offers,
 * users and partners, pick the online tariff from offer lists, log analytics events and open the
 * profile screen chosen by remote config. It also does color math (L* to ARGB, a lightness test,
 * channel linearization), resolves theme colors, finds cursor columns, waits on a task
 * synchronously, resumes a coroutine continuation and creates a persistent anonymous device id.
 * getColumnIndexOrThrow relies on getColumnIndexSafe, and the three override collectors all funnel
 * into collectOverridesWithFlag. The instance side implements small interfaces for clocks,
 * ByteBuffer file writing, map creation, a no-op event logger and a task continuation.
 * applyViewFlags shares the companion's cached reflection field across calls, so the field lookup
 * happens only on the first use.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import genesis.nebula.model.remoteconfig.BalanceCreditConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.model.remoteconfig.isEnable
import genesis.nebula.module.activity.MainActivity
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.AbstractCollection
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import genesis.nebula.model.user.User
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Holds no state of its own apart from the companion's cached reflection field, and each interface
 * method calls straight into a platform or library call, so one instance can serve every role it
 * implements.
 */
class AppHelpers2 : ElapsedClock, SuccessContinuation<Void?, Boolean>, FileEncoder, ObjectFactory, EventLogger, WallClock {
    companion object {
        /**
         * Holds the View field that applyViewFlags looks up once; it stays null if the lookup
         * failed, and then later calls do nothing.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Turns true after the first lookup attempt, whether it succeeded or not, so a missing
         * field is never searched for again; it is not synchronized, so concurrent first calls may
         * each do the lookup.
         */
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        val emptyToken = NameToken("EMPTY")

        @JvmField
        val offerSuccessToken = NameToken("OFFER_SUCCESS")

        @JvmField
        val offerFailedToken = NameToken("OFFER_FAILED")

        @JvmField
        val pollFailedToken = NameToken("POLL_FAILED")

        @JvmField
        val noDecisionToken = NameToken("NO_DECISION")

        /**
         * This is a row-major 3x3 matrix, each row giving one output channel from an XYZ vector;
         * it and cam16RgbToXyz are inverses, for example row one here times column one there gives
         * 0.7472 + 0.2520 + 0.0008 ≈ 1.0.
         */
        @JvmField
        val xyzToCam16Rgb = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val cam16RgbToXyz = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Reference white in XYZ with Y scaled to 100; lStarToArgb multiplies its normalized X, Y
         * and Z by these three entries in order.
         */
        @JvmField
        val whitePointD65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * The middle row holds the luminance weights 0.2126, 0.7152 and 0.0722, the same ones
         * isColorLight uses to compute its Y value.
         */
        @JvmField
        val srgbToXyz = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val resumeToken = NameToken("RESUME_TOKEN")

        @JvmField
        val undefinedToken = NameToken("UNDEFINED")

        @JvmField
        val reusableClaimedToken = NameToken("REUSABLE_CLAIMED")

        /**
         * Looks only at the first ONLINE offer, and its offerTariff wins over defaultTariff; the
         * result is null when no offer is online or neither tariff is set.
         */
        @JvmStatic
        fun getOnlinePriceFloat(list: List<AstrologerChatOffer>): Float? {
        val onlineOffer = list.firstOrNull { it.status == AvailabilityStatus.ONLINE }
        val tariff = onlineOffer?.let { it.offerTariff ?: it.defaultTariff }

        return tariff?.price
        }

        /**
         * Picks the tariff the same way as getOnlinePriceFloat but returns its time in seconds;
         * the result is null if any link in that chain is missing.
         */
        @JvmStatic
        fun getOnlineSecondsInt(list: List<AstrologerChatOffer>): Int? {
        val onlineOffer = list.firstOrNull { it.status == AvailabilityStatus.ONLINE }
        val tariff = onlineOffer?.let { it.offerTariff ?: it.defaultTariff }
        return tariff?.time?.seconds
        }

        /**
         * Falls back to a price of 0 when no offer has the given status or its price is null, so a
         * missing offer is formatted as zero rather than failing; i goes to formatPrice unchanged.
         */
        @JvmStatic
        fun formatPriceByType(list: List<AstrologerChatOffer>, type: AvailabilityStatus, i: Int): String {
        val f = list.firstOrNull { it.status == type }?.price ?: 0f
        return AnalyticsHelper.formatPrice(f, i)
        }

        /**
         * Reads the offer's own price, not its tariff as getOnlinePriceFloat does, and returns 0
         * when there is no ONLINE offer.
         */
        @JvmStatic
        fun getOnlinePrice(iq1: AstrologerChatData): Float {
        return iq1.offers.firstOrNull { it.status == AvailabilityStatus.ONLINE }?.price ?: 0f
        }

        /**
         * Converts enums by name through valueOf, so every entity constant must exist with the
         * same name in ChatItemType and PingType or an IllegalArgumentException is thrown; str
         * fills the slot between the ping type and action.
         */
        @JvmStatic
        fun mapToChatItem(zt1: ChatItemEntity, str: String?): ChatItem {
        return ChatItem(
        zt1.id,
        ChatItemType.valueOf(zt1.type.name),
        zt1.createdAt,
        zt1.isNew,
        zt1.isUnread,
        zt1.pingType?.let {
        ScheduledPing.PingType.valueOf(it.name)
        },
        str,
        zt1.action
        )

        }

        /**
         * Unpacks the untyped Quintuple by position with casts: first an Int, second a list of
         * AstrologerFlagEntity, third and fourth string lists, fifth the onboarding type; a wrong
         * type in a slot throws ClassCastException, though list element types are only checked
         * when read.
         */
        @JvmStatic
        fun mapAstrologerDto(q5b1: Quintuple): AstrologerDetails {
        val flags = q5b1.second as List<*>?
        return AstrologerDetails(
        q5b1.first as Int?,
        flags?.map { AstrologerFlag.valueOf((it as AstrologerFlagEntity).name) },
        q5b1.third as List<String>?,
        q5b1.fourth as List<String>?,
        (q5b1.fifth as OnboardingTypeEntity?)?.let { OnboardingType.valueOf(it.name) },
        )

        }

        @JvmStatic
        fun mapConfigDto(b1: FilterState): AstrologerFilter {
        return AstrologerFilter(
        b1.areaOfLife,
        b1.online,
        b1.verifiedOperator,
        b1.filterState,
        b1.paidChatAvailable,
        b1.complaintsAvailable,
        )

        }

        /**
         * Converts tariff statuses through AppHelpers.toStatusDto and tariff features through
         * ViewUtils2.toFinalPriceDto, each only when non-null; the ids, prices and selected index
         * are copied as they are.
         */
        @JvmStatic
        fun mapTariffConfig(y: ReportOnboardingData): AstrologerOfferData {
        return AstrologerOfferData(
        y.letterOfferId,
        y.letterOfferPrice,
        y.chatOfferId,
        y.chatOfferPrice,
        y.callOneMinOfferId,
        y.callTenMinOfferId,
        y.oneMinTariff?.let { AppHelpers.toStatusDto(it) },
        y.tenMinTariff?.let { AppHelpers.toStatusDto(it) },
        y.oneMinTariffFeatures?.let { ViewUtils2.toFinalPriceDto(it) },
        y.tenMinTariffFeatures?.let { ViewUtils2.toFinalPriceDto(it) },
        y.tariffSelectedIndex,
        )

        }

        /**
         * Turns config.value into text through toInt; the three info-screen fields come out null
         * when infoScreen is null, and the format is converted by name.
         */
        @JvmStatic
        fun toChatOfferUi(config: ChatOfferConfig): LabeledValue {
        return LabeledValue(
        config.value.toInt().toString(),
        config.infoScreen?.buttonTitle,
        config.infoScreen?.imageUrl,
        config.infoScreen?.format?.let {
        ScreenType2.valueOf(it.name)
        },
        )

        }

        /**
         * Converts kind by name, so each constant of the source kind must also exist in
         * PartnerInfo.Kind.
         */
        @JvmStatic
        fun mapPriceInfo(py: PriceInfo2): PartnerInfo {
        return PartnerInfo(
        py.operatorId, PartnerInfo.Kind.valueOf(py.kind.name),
        py.balance
        )

        }

        /**
         * statusText wins, then the online status enum's name is used, and the third value is null
         * when both are missing.
         */
        @JvmStatic
        fun mapCatalogItem(qz: PartnerItem): RemoveCompatibilityReportFragment.Report2 {
        return RemoveCompatibilityReportFragment.Report2(
        qz.id,
        qz.type,
        qz.statusText ?: qz.onlineStatus?.name
        )

        }

        /**
         * Converts the user object to EventData field by field, wrapping nested objects in generic
         * holders such as Triplet and SavedData and converting enums by name. The argument order
         * must match EventData's constructor exactly, since many neighbouring parameters share
         * types. fromAstrologerModel does the reverse.
         */
        @JvmStatic
        fun toAstrologerModel(l5a1: User): EventData {
        return EventData(
        l5a1.id,
        l5a1.minutesLeft,
        l5a1.statusAndText?.let { Triplet(it.text, it.minValue, it.maxValue) },
        l5a1.finalPrice?.let { ViewUtils2.toFinalPrice(it) },
        l5a1.profileStatus?.let {
        MaritalStatus.valueOf(it.name)
        },
        l5a1.gender, l5a1.experience, l5a1.specialization,
        l5a1.oneMinStatus?.let { AppUtilities.toOnlineStatus(it) },
        l5a1.tenMinStatus?.let { AppUtilities.toOnlineStatus(it) },
        l5a1.interests?.map {
        OnboardingInterest.valueOf(
        it.name
        )
        },
        l5a1.experienceText,
        l5a1.flags?.let { FlagPair(it.isChatEnabled, it.isCallEnabled) }, l5a1.isOnline,
        l5a1.offerConfig?.let { offer ->
        SavedData(
        offer.promoId,
        offer.priceRow?.let {
        PriceRow(
        it.intro,
        it.title, it.subtitle, it.isHighlighted
        )
        },
        offer.statusText?.let {
        Triplet(
        it.title, it.text, it.items
        )
        },
        offer.callOffers?.let {
        SavedData(
        it.config, it.chat, it.call60, it.call10, it.call1
        )
        },
        offer.cancelButton?.let {
        CancelButton(
        it.text
        )
        },
        )
        },
        l5a1.videoStreamUrl, l5a1.isVideoAvailable, l5a1.textBelow?.let {
        Triplet(
        it.title,
        it.subtitle, it.icon
        )
        },
        l5a1.tags, l5a1.isCallAvailable
        )

        }

        /**
         * Reverses toAstrologerModel and returns null when id is null. It reads the generic
         * holders by position with casts (offerConfig.second must be a PriceRow, fourth a
         * SavedData), so these positions must stay in step with how toAstrologerModel fills them.
         */
        @JvmStatic
        fun fromAstrologerModel(c5a1: EventData): User? {
        val id = c5a1.id ?: return null
        return User(
        id, c5a1.minutesLeft,
        c5a1.statusAndText?.let { AppHelpers.toStatusDto(it) },
        c5a1.finalPrice?.let { ViewUtils2.toFinalPriceDto(it) },
        c5a1.profileStatus?.let {
        MaritalStatusDto.valueOf(it.name)
        },
        c5a1.gender, c5a1.experience,
        c5a1.specialization, c5a1.oneMinStatus?.let { AppUtilities.toOnlineStatusDto(it) },
        c5a1.tenMinStatus?.let { AppUtilities.toOnlineStatusDto(it) },
        c5a1.interests?.map { OnboardingInterestDto.valueOf(it.name)
        },
        c5a1.experienceText,
        c5a1.flags?.let { Flags(it.isChatEnabled, it.isCallEnabled) }, c5a1.isOnline,
        c5a1.offerConfig?.let { xOfferConfig ->
        XOfferConfigDto(
        xOfferConfig.first, (xOfferConfig.second as PriceRow?)?.let {
        PriceRowDto(
        it
        .intro,
        it.title, it.subtitle, it.isHighlighted
        )
        },
        (xOfferConfig.third as Triplet?)?.let {
        StatusTextDto(
        it.first,
        it.second as String?, it.third as List<String>?
        )
        },
        (xOfferConfig.fourth as SavedData?)?.let { df ->
        CallOffersDto(
        df.first,
        df.second as String?, df.third as String?, df.fourth as String?, df.fifth as String?
        )
        },
        (xOfferConfig.fifth as CancelButton?)?.let {
        CancelButtonDto(it.text)
        },
        )
        },
        c5a1.videoStreamUrl, c5a1.isVideoAvailable,
        c5a1.textBelow?.let {
        TextBelowDto(
        it.first,
        it.second as String?, it.third as String?
        )
        },
        c5a1.tags, c5a1.isCallAvailable
        )

        }

        /**
         * Converts type, online status, price and invite status only when present, and stores z
         * and the callback as given.
         */
        @JvmStatic
        fun toAstrologerCard(uz: PartnerItemDto, z: Boolean, function: Function1<Any?, Unit>?): PartnerItem {
        return PartnerItem(
        uz.id,
        uz.name,
        uz.type?.let {
        PartnerType.valueOf(it.name)
        },
        uz.photo, uz.onlineStatus?.let {
        AppUtilities.toOnlineStatus(it)
        },
        uz.price?.let {
        ViewUtils2.toFinalPrice(it)
        }, uz.tags, uz.inviteStatus?.let {
        InviteStatus.valueOf(it.name)
        },
        z, function
        )


        }

        /**
         * Bit 0 of i forces the flag to false, otherwise z is kept, and the callback is always
         * null; for example i = 1 gives false even when z is true, while i = 2 keeps z.
         */
        @JvmStatic
        fun toAstrologerCardWithDefaults(uz: PartnerItemDto, z: Boolean, i: Int): PartnerItem {
        return toAstrologerCard(
    uz, if (i and 1 != 0) {
        false
        } else {
        z
        }, null
    )

        }

        /**
         * Copies the review fields and attaches the click callback unchanged.
         */
        @JvmStatic
        fun toSearchResult(si: ChatReview, function: Function1<Any?, Unit>?): ProfileReviewCard {
        return ProfileReviewCard(
        si.id,
        si.date,
        si.authorName,
        si.description,
        si.rating,
        function
        )

        }

        @JvmStatic
        fun toBalanceCredit(config: BalanceCreditConfig): ProductBadge {
        return ProductBadge(
        config.title, config.background, config.badge,
        config.product,
        config.value,
        config
        .price, config.bonusId,
        config.bonusCredits
        )

        }

        /**
         * Remote config decides which of the two profile fragment classes is opened; both get the
         * same three arguments, with z stored under "fromChat" and z2 under "fromAstrologers", and
         * openFragment always gets true as its third argument.
         */
        @JvmStatic
        fun openAstrologerScreen(bs: FragmentHelperContract, activity: MainActivity?, astrologer: Astrologer, lg: RemoteConfig, z: Boolean, z2: Boolean) {
        val fragment: BaseFragment = if (lg.astrologerProfileConfig().isEnable()) {
        AstrologerProfileFragment2().apply {
        arguments = BundleUtils.bundleOf(
        Pair("astrologer", astrologer),
        Pair("fromAstrologers", z2), Pair("fromChat", z)
        )
        }
        } else {
        AstrologerProfileFragment().apply {
        arguments = BundleUtils.bundleOf(
        Pair("astrologer", astrologer),
        Pair("fromAstrologers", z2), Pair("fromChat", z)
        )
        }
        }
        bs.openFragment(activity, fragment, true)
        }

        /**
         * Returns true when some item has a non-null amount whose toInt value is above zero; an
         * amount that toInt turns into 0, such as 0.5 for a floating type, does not count, and an
         * empty list gives false.
         */
        @JvmStatic
        fun hasPositiveItem(list: List<PriceInfoItem>): Boolean {
        return list.any {
        val num = it.amount
        num != null && num.toInt() > 0
        }

        }

        @JvmStatic
        fun logScreenOpen(hc1: AnalyticsService, screenOpenParams: SessionParams) {
        hc1.logEvent(ScreenOpenEvent(screenOpenParams))
        }

        /**
         * Always logs the screen-open event; only when price is non-null does it also send an
         * install-value event, with the price as a Float, to exactly the Firebase and Amplitude
         * providers.
         */
        @JvmStatic
        fun logPriceEvent(hc1: AnalyticsService, av: AnimationParams) {
        hc1.logEvent(ScreenOpenEvent(av))

        val price = av.price
        if (price != null) {
        hc1.logEventTo(ValueEvents.ValueInstallEvent(price.toFloat(), av.currency),
        listOf(AnalyticsProvider.Firebase, AnalyticsProvider.Amplitude)
        )

        }

        }

        @JvmStatic
        fun logEventWithParams(hc1: AnalyticsService, z4b: SharePayload) {
        hc1.logEvent(
        LiveChatSalesTapEvent(z4b)
        )

        }

        /**
         * playTogether starts all children at once, so a ValueAnimator that does not change is put
         * first, lasting the longest startDelay + duration, to make the set span the longest
         * child. For example, children with delay 100 and duration 300 and with delay 0 and
         * duration 250 give 400 ms. The caller's list is changed, gaining this animator at index
         * 0.
         */
        @JvmStatic
        fun playAnimatorsTogether(set: AnimatorSet, list: ArrayList<Animator>) {
        var duration = 0L
        for (index in 0..<list.size) {
        val animator = list[index]
        duration = Math.max(duration, animator.startDelay + animator.duration)
        }

        val listHandler = ValueAnimator.ofInt(0, 0)
        listHandler.duration = duration
        list.add(0, listHandler)
        set.playTogether(list)
        }

        /**
         * Creates a PrimaryStrategy only while PrimaryStrategy.instance is null; after that, each
         * call returns a new FallbackStrategy built with 8.
         */
        @JvmStatic
        fun createStrategy(): StrategyProvider {
        if (PrimaryStrategy.instance == null) {
        return PrimaryStrategy()
        }
        return FallbackStrategy(8)
        }

        /**
         * Connects a GET request right away and hands the open connection over inside
         * ConnectionResponse; nothing here disconnects it, and a malformed URL or a failed connect
         * surfaces as IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(s: String): ConnectionResponse {
        val connection = URL(s).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()
        return ConnectionResponse(connection)
        }

        /**
         * Resolves theme attribute i: a resource reference becomes its color through
         * ContextCompat, a raw value is returned from data, and i1 is returned when the attribute
         * does not resolve.
         */
        @JvmStatic
        fun resolveThemeColor(i: Int, context: Context, i1: Int): Int {
        val a2 = ViewInflater.resolve(i, context)
        if (a2 != null) {
        val resourceId = a2.resourceId
        if (resourceId != 0) {
        return ContextCompat.getColor(context, resourceId)
        }
        return a2.data
        }

        return i1

        }

        /**
         * Works like resolveThemeColor but has no fallback; resolveOrThrow also receives the
         * view's canonical class name.
         */
        @JvmStatic
        fun resolveViewThemeColor(i: Int, view: View): Int {
        val context = view.context

        val typedValue = ViewInflater.resolveOrThrow(view.context, i, view.javaClass.canonicalName)

        val resourceId = typedValue.resourceId
        return if (resourceId != 0) {
        ContextCompat.getColor(context, resourceId)
        } else {
        return typedValue.data
        }

        }

        /**
         * Shows a fixed string resource for today's timestamps; any other date is formatted as the
         * full month name and two-digit day, such as "March 05", in the context's locale.
         */
        @JvmStatic
        fun formatDateLabel(l: Long, context: Context): String {
        val date = Date(l)
        val label = if (BundleUtils.isToday(date, null)) {
        context.getString(2131952246)
        } else {
        BundleUtils.formatDate(date, DateFormatPattern.CustomPattern("MMMM dd"), locale = LocaleResolver.localeOf(context))
        }
        return label
        }

        /**
         * Copies nothing: the unmodifiable map is a view taken under the KeyRegistry class lock,
         * so the lookup after the lock still reads the live map. An unknown name throws
         * GeneralSecurityException with the name in the message.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun getKeyTemplate(s: String): KeyTemplateEntry {
        val keyManagerRef = KeyRegistry.keyManagerRef
        val unmodifiableMap = synchronized(KeyRegistry::class.java) {
        Collections.unmodifiableMap(KeyRegistry.keyTemplates)
        }

        val p0 = unmodifiableMap.get(s) as KeyTemplateEntry?
        if (p0 == null) {
        throw GeneralSecurityException("cannot find key template: " + s)
        }
        return p0

        }

        /**
         * Looks the column up through getColumnIndexSafe; on a miss the exception lists the
         * cursor's columns, or "unknown" if even reading them fails, so that secondary failure
         * never replaces the missing-column error.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(cursor: Cursor, s: String): Int {
        val columnIndexSafe = getColumnIndexSafe(cursor, s)
        if (columnIndexSafe >= 0) {
        return columnIndexSafe
        }
        val availableColumns =
        try {
        cursor.columnNames.joinToString()
        } catch (exception: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", exception)
        "unknown"
        }
        throw
            IllegalArgumentException(
            "column '$s' does not exist. Available columns: $availableColumns"
            )

        }

        /**
         * Gathers the results into an insertion-ordered set through a CollectingOverrideStrategy
         * that gets the error sink, the set and the flag z; because it is a set, duplicates are
         * dropped.
         */
        @JvmStatic
        fun collectOverridesWithFlag(kd: Name, collection: Collection<*>, collection1: Collection<*>, np: Chat, bh: ErrorSink,
        zh: OverrideResolver, z: Boolean): LinkedHashSet<Any?> {
        val s = LinkedHashSet<Any?>()
        zh.resolveOverrides(kd, collection, collection1, np, CollectingOverrideStrategy(bh, s, z))
        return s

        }

        /**
         * Always passes false as the flag.
         */
        @JvmStatic
        fun collectOverridesNonStatic(kd: Name, collection: AbstractCollection<*>, collection1: Collection<*>, np: Chat, bh: ErrorSink, zh: OverrideResolver): LinkedHashSet<Any?> {
        return collectOverridesWithFlag(kd, collection, collection1, np, bh, zh, false)

        }

        /**
         * Always passes true as the flag and takes a JavaChat as the class argument.
         */
        @JvmStatic
        fun collectOverridesStatic(
        kd: Name,
        collection: Collection<*>,
        collection1: AbstractCollection<*>,
        mq: JavaChat,
        bh: ErrorSink, zh: OverrideResolver,
        ): LinkedHashSet<Any?> {
        return collectOverridesWithFlag(kd, collection, collection1, mq, bh, zh, true)

        }

        /**
         * Only a class with exactly one constructor qualifies, so zero or several constructors
         * give null; otherwise it returns the first value parameter of that constructor whose name
         * equals kd.
         */
        @JvmStatic
        fun getAnnotationParameterByName(kd: Name, np: Chat): ValueParameter? {
        val collection = np.constructors()
        if (collection.size != 1) {
        return null
        }
        for (parameter in collection.iterator().next().valueParameters()) {
        if (parameter.name == kd) {
        return parameter
        }
        }
        return null
        }

        /**
         * Blocks until the task finishes. A task that is already complete returns at once or
         * throws its exception wrapped in ExecutionException. Otherwise success and failure
         * listeners sharing one latch are queued on a direct executor, and the thread waits on the
         * latch. A call on a thread the task itself needs in order to finish never returns.
         */
        @JvmStatic
        @Throws(ExecutionException::class, InterruptedException::class)
        fun awaitTask(task: TaskImpl?): Any? {
        if (task == null) {
        throw NullPointerException("Task must not be null")
        }
        val complete = synchronized(task.lock) { task.complete }
        if (complete) {
        if (task.isSuccessful()) {
        return task.resultValue()
        }
        val exception = synchronized(task.lock) { task.exception }
        throw ExecutionException(exception)
        }
        val awaitLatch = AwaitLatch()
        val executor = TaskExecutorHolder.direct
        task.listenerQueue.add(SuccessCompletionEntry(executor, awaitLatch))
        // Flushing after each add runs a just-queued listener straight away if the task completed
        // in between, so completion cannot slip past the latch.
        task.flushIfComplete()
        task.listenerQueue.add(FailureCompletionEntry(executor, awaitLatch))
        task.flushIfComplete()
        awaitLatch.latch.await()
        if (task.isSuccessful()) {
        return task.resultValue()
        }
        val exception = synchronized(task.lock) { task.exception }
        throw ExecutionException(exception)
        }

        /**
         * Resumes a continuation. A non-dispatching one is simply resumed. Otherwise a success
         * value is wrapped with the cancellation callback, or a failure becomes FailedState, and
         * that state is handed to the dispatcher, queued on the thread's event loop, or resumed
         * inline on this thread.
         */
        @JvmStatic
        fun resumeCancellable(h: CoroutineContinuation, o: Any?, function: Function1<Throwable, Unit>?) {
        if (h is DispatchingContinuation) {
        val dispatched = h
        val exception = Outcome.exceptionOf(o)
        var cancelled = false
        val state: Any? = if (exception == null) {
        if (function != null) {
        CancellableValue(o, function)
        } else {
        o
        }
        } else {
        FailedState(exception, false)
        }
        val delegate = dispatched.delegate
        dispatched.context
        val dispatcher = dispatched.dispatcher
        // Dispatching defers the resume: the state is stored and resumeMode is set to 1 so the
        // continuation picks them up when the dispatcher runs it.
        if (dispatcher.needsDispatch()) {
        dispatched.pendingState = state
        dispatched.resumeMode = 1
        dispatcher.dispatch(dispatched.context, dispatched)
        } else {
        val eventLoop = EventLoopHolder.current()
        // Once the event loop's use count has reached 4294967296, the resume is queued on the loop
        // instead of running nested on this stack.
        if (eventLoop.useCount >= 4294967296L) {
        dispatched.pendingState = state
        dispatched.resumeMode = 1
        eventLoop.dispatchUnconfined(dispatched)
        } else {
        // This increment and the decrement below bracket the inline run; if the fatal-exception
        // handler itself throws, the decrement runs before the rethrow so the count stays
        // balanced.
        eventLoop.incrementUseCount(true)
        try {
        val job = dispatched.context[CoroutineJob.Key]
        // When the job is no longer active, the resume becomes a failure carrying its cancellation
        // cause, and the prepared state goes to cancelCompletedResult so the callback can still
        // see the value.
        if (job != null && !job.isActive) {
        val cause = job.cancellationException()
        dispatched.cancelCompletedResult(state, cause)
        dispatched.resumeWith(AnalyticsHelper.createFailure(cause))
        cancelled = true
        }
        if (!cancelled) {
        val countOrElement = dispatched.countOrElement
        val context = delegate.context
        // Installs thread context elements for the resume and restores them in finally, unless the
        // undispatched completion's clearThreadContext returns false.
        val oldValue = ThreadContextState.updateThreadContext(context, countOrElement)
        val completion = if (oldValue !== ThreadContextState.noThreadElements) {
        ContextUpdates.updateUndispatchedCompletion(delegate, context, oldValue)
        } else {
        null
        }
        try {
        delegate.resumeWith(o)
        } finally {
        if (completion == null || completion.clearThreadContext()) {
        ThreadContextState.restoreThreadContext(context, oldValue)
        }
        }
        }
        // Drains the unconfined tasks queued during the resume before the loop is released.
        while (eventLoop.processUnconfinedEvent()) {
        }
        } catch (e2: Throwable) {
        try {
        dispatched.handleFatalException(e2, null)
        } catch (e3: Throwable) {
        eventLoop.decrementUseCount(true)
        throw e3
        }
        }
        eventLoop.decrementUseCount(true)
        }
        }
        } else {
        h.resumeWith(o)
        }

        }

        /**
         * Builds a debug name: a dispatching continuation uses its own toString; any other uses
         * toString plus the identity hash, falling back to class name plus hash when toString
         * throws.
         */
        @JvmStatic
        fun safeToString(h: CoroutineContinuation): String {
        return if (h is DispatchingContinuation) {
        h.toString()
        } else {
        val result: Any = try {
        "${h}@${identityHex(h)}"
        } catch (e1: Throwable) {
        AnalyticsHelper.createFailure(e1)
        }
        (if (Outcome.exceptionOf(result) != null) h.javaClass.name + "@" + identityHex(h) else result) as String
        }

        }

        /**
         * Uses the identity hash, so overridden hashCode methods play no part; for example, an
         * identity hash of 255 gives "ff".
         */
        @JvmStatic
        fun identityHex(obj: Any?): String {
        return Integer.toHexString(System.identityHashCode(obj))

        }

        @JvmStatic
        fun simpleClassName(fragment: Fragment): String {
        return fragment.javaClass.simpleName
        }

        /**
         * In the first pass, z false makes every astrologer unavailable, while z true makes one
         * unavailable only when its primary offer's remainingCount is exactly 0; a missing offer
         * or a null count leaves it available.
         */
        @JvmStatic
        fun updateAvailability(list: List<Astrologer>, qm: FeedResult?, z: Boolean) {
        val iterator = list.iterator()
        var available: Boolean
        while (true) {
        available = true
        if (!iterator.hasNext()) {
        break
        }
        val astrologer = iterator.next()
        if (z) {
        val offer = OfferUtils.primaryOffer(astrologer.offers)
        val remaining = offer?.remainingCount
        if (offer != null && remaining != null && remaining == 0) {
        available = false
        }
        } else {
        available = false
        }
        astrologer.isAvailable = available
        }
        // The first balance above 0 selects its astrologer, and the method returns early if there
        // is none. That astrologer becomes unavailable when calculateMinutesLeft gives 0 or less
        // and available otherwise, since available is reset to true before the loop exits.
        if (qm != null) {
        val balances = qm.balances
        if (balances != null) {
        val balance = balances.firstOrNull { it.amount > 0.0f } ?: return
        val astrologer = list.firstOrNull { it.id == balance.astrologerId } ?: return
        astrologer.isAvailable = if (ResourceUtils.calculateMinutesLeft(astrologer.offers, astrologer.id, qm) <= 0) false else available
        }
        }
        }

        /**
         * For each astrologer, writes the remote tariff whose astrologerId matches, or null when
         * none matches, into its first ONLINE offer and then sets offers to a copied list. The
         * effect comes from these in-place changes; the offer objects in the copy are the same
         * ones as before.
         */
        @JvmStatic
        fun applyRemoteOffers(list: List<Astrologer>, remoteOffers: List<RemoteOffer>) {
        list.map { astrologer ->
        val remoteOffer = remoteOffers.firstOrNull { it.astrologerId == astrologer.id }
        val tariff = remoteOffer?.tariff
        val offers = astrologer.offers.toMutableList()
        val onlineOffer = offers.firstOrNull { it.status == AvailabilityStatus.ONLINE }
        if (onlineOffer != null) {
        onlineOffer.offerTariff = tariff
        }
        astrologer.offers = offers
        astrologer
        }
        }

        /**
         * Initializes the anonymous id lazily with a double check under the store's lock: it loads
         * the id from shared preferences, or else creates a random UUID with the suffix "XZ" and
         * saves it. Store writes are skipped while CrashShieldHandler marks the class as crashing,
         * and their failures go to the handler instead of being thrown.
         */
        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
        if (AnonymousIdStore.getAnonymousId() == null) {
        synchronized(AnonymousIdStore.lock()) {
        if (AnonymousIdStore.getAnonymousId() == null) {
        val string = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
        .getString("anonymousAppDeviceGUID", null)
        if (!CrashShieldHandler.isObjectCrashing(AnonymousIdStore::class.java)) {
        try {
        AnonymousIdStore.anonymousId = string
        } catch (e1: Throwable) {
        CrashShieldHandler.handleThrowable(e1, AnonymousIdStore::class.java)
        }
        }
        if (AnonymousIdStore.getAnonymousId() == null) {
        val uuid = UUID.randomUUID()
        val s = uuid.toString() + "XZ"
        if (!CrashShieldHandler.isObjectCrashing(AnonymousIdStore::class.java)) {
        try {
        AnonymousIdStore.anonymousId = s
        } catch (e1: Throwable) {
        CrashShieldHandler.handleThrowable(e1, AnonymousIdStore::class.java)
        }
        }
        // apply writes the id asynchronously; this process already holds the id in memory.
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
        .putString("anonymousAppDeviceGUID", AnonymousIdStore.getAnonymousId()).apply()
        }
        }
        }
        }
        // Throws IllegalStateException if the store still holds no id, for example when CrashShieldHandler
        // skipped both writes.
        return checkNotNull(AnonymousIdStore.getAnonymousId())
        }

        /**
         * Searches each direct child's subtree in child order and returns the first match; the
         * given view itself is never matched, and a null or non-group view gives null.
         */
        @JvmStatic
        fun findViewByIdRecursive(i: Int, view: View?): View? {
        if (view == null || view !is ViewGroup) {
        return null
        }

        for (index in 0..<view.childCount) {
        val view2 = view.getChildAt(index).findViewById<View?>(i)
        if (view2 != null) {
        return view2
        }

        }
        return null
        }

        /**
         * Tries the plain name, then the name in backticks, and on API 25 and lower a suffix match
         * over all columns, which finds table-prefixed names; for example, s = "id" matches "u.id"
         * or "`u.id`".
         */
        @JvmStatic
        fun getColumnIndexSafe(cursor: Cursor, s: String): Int {
        val columnIndex = cursor.getColumnIndex(s)
        if (columnIndex >= 0) {
        return columnIndex
        }
        val columnIndex2 = cursor.getColumnIndex("`".plus(s).plus("`"))
        if (columnIndex2 >= 0) {
        return columnIndex2
        }
        if (Build.VERSION.SDK_INT <= 25 && s.isNotEmpty()) {
        val columnNames = cursor.columnNames
        val str = ".".plus(s)
        val str2 = ".".plus(s).plus('`')
        var columnIndex3 = 0
        for (str3 in columnNames) {
        val i = columnIndex3 + 1
        // The length check needs at least one character before the dot, so a column named ".id"
        // (length 3, below 2 + 2) does not match "id".
        if (str3.length >= s.length + 2 && (str3.endsWith(str, false) || (str3[0] == '`' && str3.endsWith(str2, false)))) {
        return columnIndex3
        }
        columnIndex3 = i
        }
        return -1
        }
        return -1

        }

        /**
         * Swallows only IOException; any other exception from close propagates.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
        try {
        closeable.close()
        } catch (e: IOException) {
        }
        }

        }

        /**
         * Hides the keyboard for the focused view before clearing focus; with nothing focused,
         * both steps are skipped.
         */
        @JvmStatic
        fun hideKeyboard(activity: FragmentActivity) {
        activity.currentFocus?.let(TypeUtils::hideKeyboard)
        activity.currentFocus?.clearFocus()
        }

        /**
         * Computes the Y for L* = 50 from the inverse CIE lightness formula: ((50 + 16) / 116)^3 *
         * 100 ≈ 18.42.
         */
        @JvmStatic
        fun grayLuminance(): Float {

        return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f

        }

        /**
         * Turns CIE L* into a neutral ARGB color, returning fixed values below 1 and above 99.
         * With fy = (L + 16) / 116, Y is fy cubed above L* 8 and L / 903.2963 otherwise; X and Z
         * use fy cubed unless it is at most 0.008856452. The three are scaled by the D65 white
         * point, so L* = 50 gives fy ≈ 0.5690 and a normalized Y ≈ 0.1842.
         */
        @JvmStatic
        fun lStarToArgb(f: Float): Int {
        if (f < 1.0f) {
        return -16777216
        }
        if (f > 99.0f) {
        return -1
        }

        val fy = (f + 16.0f) / 116.0f
        val yNormalized = if (f > 8.0f) {
        fy * fy * fy
        } else {
        f / 903.2963f
        }

        val cube = fy * fy * fy
        val cubeAboveEpsilon = cube > 0.008856452f
        val xNormalized = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
        val zNormalized = if (!cubeAboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
        val whitePoint = whitePointD65
        return ColorMath.xyzToColor(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2])

        }

        /**
         * Linearizes each sRGB channel and applies the sRGB-to-XYZ weights into a per-thread
         * buffer cached in ColorMath.tempArray, and treats the color as light when Y is above 50
         * of 100; alpha is ignored and the value 0 returns false at once. For example, gray 128
         * linearizes to about 0.216, giving Y ≈ 21.6, so it is not light.
         */
        @JvmStatic
        fun isColorLight(i: Int): Boolean {
        if (i != 0) {
        var fArr = ColorMath.tempArray.get()

        if (fArr == null) {
        fArr = DoubleArray(3)
        ColorMath.tempArray.set(fArr)
        }

        val R = Color.red(i)

        val G = Color.green(i)

        val B = Color.blue(i)

        if (fArr.size != 3) {
        throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        val sr = R / 255.0
        val r = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        val sg = G / 255.0
        val g = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        val sb = B / 255.0
        val b = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        fArr[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        val y = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        fArr[1] = y
        fArr[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
        if (y / 100.0 > 0.5) {
        return true
        }
        }
        return false

        }

        /**
         * Scales i1's alpha by f and rounds it, then composites the result over i; for example,
         * alpha 200 with f = 0.5 becomes alpha 100.
         */
        @JvmStatic
        fun applyAlphaFactor(f: Float, i: Int, i1: Int): Int {

        val alpha = Math.round(Color.alpha(i1).toFloat() * f)

        return ColorMath.compositeColors(ColorMath.setAlphaComponent(i1, alpha), i)

        }

        /**
         * Linearizes one sRGB channel from 0..255 and scales it to 0..100; for example, 255 gives
         * 100 and 10 gives about 0.30 through the linear branch.
         */
        @JvmStatic
        fun channelToLinear(i: Int): Float {
        val f = i /

        255.0f

        val y = if (f <= 0.04045f) {
        f / 12.92f
        } else {
        Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        return (y * 100.0f)

        }


    }

    /**
     * Elapsed time since boot, sleep included, so changes to the wall clock do not affect it.
     */
    override fun elapsedTimeMs(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * data must be a ByteBuffer or the cast throws ClassCastException; a failed write returns
     * false and is logged only when debug logging is on for the tag.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val buffer = data as ByteBuffer
        return try {
            ByteBufferFiles.writeToFile(buffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            false
        }
    }

    /**
     * Each call returns a new, empty concurrent map.
     */
    override fun construct(): Any {
        return ConcurrentHashMap<Any, Any>()
    }

    /**
     * Drops the bundle and at most writes a debug line when that level is enabled for the tag.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun getCurrentTimeMs(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Overwrites the View's private flags through reflection, clearing bits 2 and 3 (mask 0xc) and
     * ORing i in; for example, flags 0x1C with i = 0x4 become 0x14. When the field is absent,
     * every call does nothing.
     */
    fun applyViewFlags(i: Int, view: View) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val viewFlags = field.getInt(view)
                // On an access failure, the flags are left unchanged.
                viewFlagsField!!.setInt(view, i or (viewFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    /**
     * Ignores the previous task's result and always yields a completed task holding true.
     */
    override fun then(o: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }
}
