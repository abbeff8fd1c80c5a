/*
 * Collects unrelated helpers behind one class. Instances implement several single-method
 * interfaces: a map factory, a task continuation, a GIF data encoder, an animation point parser
 * and a SQL open-helper factory. The companion holds shared instances, a few mutable static
 * fields, and stateless static functions. The largest group maps stored entity objects to UI
 * models, with toContentItem dispatching on the entity subtype and recursing into nested groups,
 * rows and tables. Other groups parse JSON strictly, validate arguments, run sorted-array
 * searches, gate log output through canLog, and route deep-link actions to a URL handler, an
 * activity intent or a custom handler.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.util.Log
import android.view.MotionEvent
import androidx.cardview.widget.`CardView$a`
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException
import genesis.nebula.NebulaApplication
import genesis.nebula.infrastructure.placeautocomplete.Feature
import genesis.nebula.model.monetization.PicturePremiumPageConfig
import genesis.nebula.model.monetization.map
import genesis.nebula.model.remoteconfig.DynamicOfferTimer
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import org.json.JSONObject

class AppUtilities() :
    ObjectFactory<Any>,
    Continuation<Any?, Any?>,
    DataEncoder<Any>,
    ResourceDataEncoder<Any>,
    JsonValueParser<Any>,
    SqlOpenHelper.Factory {

    /**
     * A camera id that is not an integer is only logged as a warning, not thrown, so construction
     * continues with the given id string.
     */
    constructor(cameraIdString: String, cameraInfo: CameraCharacteristicsWrapper) : this() {
        try {
            cameraIdString.toInt()
        } catch (e: NumberFormatException) {
            CameraLogger.warn(
                "Camera2CamcorderProfileProvider",
                "Camera id is not an integer: $cameraIdString, unable to create CamcorderProfileProvider",
            )
        }
        // Looks up the resolution quirk for this camera; a missing quirk takes the empty-set
        // branch instead of failing.
        val cameraProfiles = quirksOf(cameraInfo).get(ProfileResolutionQuirk::class.java)

        if (cameraProfiles != null) {
            HashSet(ArrayList(cameraProfiles.supportedSizes))
        } else {
            Collections.emptySet<Any>()
        }
    }

    /**
     * Syncs the card's rounded background with the view's compat-padding and corner-overlap flags,
     * then pushes content padding back through the delegate. The background is only touched when
     * one of its three values differs, which avoids an extra bounds update and redraw on every
     * call.
     */
    operator fun invoke(delegate: CardDelegate, maxElevation: Float) {
        val cardDelegate = delegate as `CardView$a`
        val background = cardDelegate.a as RoundedCardDrawable
        val hasPadding = cardDelegate.`this$0`.useCompatPadding
        val view = cardDelegate.`this$0`
        val hasOverlapAvoidance = view.preventCornerOverlap
        if (maxElevation != background.padding || background.insetForPadding != hasPadding || background.insetForRadius != hasOverlapAvoidance) {
            background.padding = maxElevation
            background.insetForPadding = hasPadding
            background.insetForRadius = hasOverlapAvoidance
            // Bounds must be recomputed before invalidating, because the new padding and inset
            // flags change the shadow area the drawable draws into.
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding, the card reserves no space for the shadow, so all four paddings
        // are zero.
        if (!view.useCompatPadding) {
            cardDelegate.a(0, 0, 0, 0)
        } else {
            val drawable = cardDelegate.a
            val elevation = (drawable as RoundedCardDrawable).padding
            val radius = drawable.radius
            val iconOffset: Float
            if (view.preventCornerOverlap) {
                // With overlap prevention, the horizontal inset grows by the part of the corner
                // radius that the rounded corner cuts into the content, on top of the elevation.
                iconOffset = ((1.0 - CardShadowMetrics.COS_45) * radius + elevation).toFloat()
            } else {
                CardShadowMetrics.SHADOW_OFFSET
                iconOffset = elevation
            }
            // Padding is rounded up to whole pixels so the shadow is never clipped; an offset of
            // 6.2 becomes 7.
            val horizontalPadding = Math.ceil(iconOffset.toDouble()).toInt()
            val verticalPadding = Math.ceil(
                CardShadowMetrics.calculateVerticalPadding(elevation, radius, view.preventCornerOverlap).toDouble()
            ).toInt()
            // Left and right get the same horizontal value and top and bottom the same vertical
            // value, so the padding is symmetric.
            cardDelegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    /**
     * Verbose (level 2) output appears only when the tag is made loggable at that level, since
     * canLog does not pass it by default.
     */
    fun logVerbose(message: String) {
        if (canLog(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Builds the platform helper straight from the configuration's fields, including whether the
     * no-backup directory is used and whether data loss is allowed during recovery.
     */
    override fun create(configuration: SqlOpenHelper.Configuration): SqlOpenHelper {
        return PlatformSqlOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery,
        )
    }

    /**
     * Warnings are level 5, which canLog always accepts, so these messages are logged whatever the
     * tag's loggable setting is.
     */
    fun logWarning(message: String, throwable: Exception) {
        if (canLog(5)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    /**
     * Delegates to the shared animation JSON reader; scale is passed through so point coordinates
     * come back already scaled.
     */
    override fun parse(input: AnimationJsonReader, scale: Float): Any {
        return AnimationJson.readPoint(input, scale)
    }

    /**
     * Writes the raw bytes held by the GIF decoder, not re-encoded frames, through a read-only
     * view of its buffer, so the decoder's own buffer position is left alone. An IOException
     * returns false instead of propagating, and it is logged only when the tag is loggable at
     * warning level.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val gifDrawable = (data as ResourceHolder<*>).get() as AnimatedGifDrawable
        return try {
            ByteBufferFiles.writeToFile(gifDrawable.state.frameLoader.decoder.getData().asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Each call returns a new concurrent map kept sorted by key, so keys need a natural ordering.
     */
    override fun construct(): Any {
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Reports SOURCE, which matches encode writing the decoder's original data.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodingStrategy {
        return EncodingStrategy.SOURCE
    }

    // Info and higher levels are always logged.
    fun canLog(level: Int): Boolean {
        // Levels 4 and above short-circuit to true. Lower levels (verbose 2, debug 3) depend on
        // the platform's per-tag loggable setting.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * Debug output is shown only when the tag is loggable at level 3.
     */
    fun logDebug(message: String) {
        if (canLog(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /**
     * Ignores the finished task and its result, and always continues with null.
     */
    override fun then(task: Task<Any?>): Any? {
        return null
    }

    /**
     * The mutable fields here are shared by every caller in the process. The mapping helpers below
     * are stateless and depend only on their arguments.
     */
    companion object {
        @JvmField
        var sharedConfig: SharedConfig? = null

        /**
         * Counter that decrementActiveCount lowers but never takes below zero.
         */
        @JvmField
        var activeCount: Int = 0

        /**
         * Volatile so that a handle written on one thread is seen by readers on other threads
         * without extra locking.
         */
        @JvmField
        @Volatile
        var cachedRenderer: RendererHandle? = null

        /**
         * Volatile for the same cross-thread visibility as cachedRenderer.
         */
        @JvmField
        @Volatile
        var cachedHandler: RendererClient? = null

        /**
         * INSTANCE, DEFAULT_INSTANCE and uiInstance are three separate objects, so reference
         * comparisons between them are false even though they behave the same.
         */
        @JvmField
        val INSTANCE: AppUtilities = AppUtilities()

        @JvmField
        val DEFAULT_INSTANCE: AppUtilities = AppUtilities()

        /**
         * Zero-length arrays that can be shared instead of allocating a new empty array each time.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        /**
         * Named marker objects, distinct from each other and from any ordinary value.
         */
        @JvmField
        val REMOVED_TASK = MarkerSymbol("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY = MarkerSymbol("CLOSED_EMPTY")

        @JvmField
        val uiInstance: AppUtilities = AppUtilities()

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?) = uri != null && "content" == uri.scheme && "media" == uri.authority

        /**
         * On API 33 and later, notification permission is a runtime grant, so the check compares
         * against the granted result (0). Earlier versions ask the notification settings instead.
         */
        @JvmStatic
        fun isNotificationsEnabled(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= 33) {
                ContextPermissions.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
            } else {
                NotificationSettings(context).areEnabled()
            }
        }

        @JvmStatic
        fun toChatMessage(entity: ChatMessageEntity): ChatMessage {
            val id = entity.id
            val text = entity.text
            val createdAt = entity.createdAt
            val sender = entity.sender
            return ChatMessage(
                id,
                text,
                createdAt,
                ChatMessage.Sender(sender.name, sender.avatarUrl),
            )
        }

        /**
         * textStyle and appearance stay null when the entity has none. The appearance type is
         * mapped by enum name, so an unmatched name makes valueOf throw IllegalArgumentException.
         */
        @JvmStatic
        fun toButtonItem(
            entity: ButtonEntity,
            linkHandler: Function1<Any?, Unit>?,
        ): ButtonItem =
            ButtonItem(
                entity.id,
                entity.title,
                entity.url,
                entity.textStyle?.let { toTextStyle(it) },
                entity.appearance?.let { ButtonAppearance(ButtonAppearanceType.valueOf(it.type.name)) },
                linkHandler,
            )

        @JvmStatic
        fun toConsultation(entity: ConsultationEntity): Consultation =
            Consultation(12, entity.title, entity.subtitle)

        /**
         * Maps each part in order, keeping part types by enum name and turning per-part styles
         * into TextStyle where present.
         */
        @JvmStatic
        fun toRichText(entity: RichTextEntity): RichText =
            RichText(
                entity.parts.map { part ->
                    RichTextPart(
                        RichTextPartType.valueOf(part.type.name),
                        part.text,
                        part.style?.let { toTextStyle(it) },
                    )
                },
            )

        @JvmStatic
        fun toImageBlock(entity: ImageBlockEntity): ImageBlock =
            ImageBlock(
                entity.imageUrl,
                entity.text?.let { toRichText(it) },
            )

        /**
         * A missing image list stays null rather than becoming an empty list.
         */
        @JvmStatic
        fun toProfileSection(entity: ProfileSectionEntity): ProfileSection =
            ProfileSection(
                toUserProfile(entity.profile),
                entity.images?.map { toImageBlock(it) },
            )

        /**
         * A card button has no link handler here, so it is built with a null handler.
         */
        @JvmStatic
        fun toCourseCard(entity: CourseCardEntity): CourseCard =
            CourseCard(
                entity.id,
                entity.title,
                entity.subtitle,
                entity.button?.let { toButtonItem(it, null) },
                entity.isLocked,
            )

        /**
         * Coordinates follow the GeoJSON [longitude, latitude] order, so index 1 becomes latitude
         * and index 0 longitude. A missing or short coordinate list yields null values, and a
         * missing name becomes an empty string.
         */
        @JvmStatic
        fun toPlaceSuggestion(feature: Feature, onSelect: Function1<Any?, Unit>?): PlaceSuggestion =
            PlaceSuggestion(
                feature.properties?.name.orEmpty(),
                feature.properties?.label,
                feature.geometry?.coordinates?.getOrNull(1),
                feature.geometry?.coordinates?.getOrNull(0),
                onSelect,
            )

        /**
         * A null entity or any subtype other than the three handled ones maps to null. Weight and
         * alignment are matched by enum name, so a name the target enum lacks throws.
         */
        @JvmStatic
        fun toTextStyle(entity: TextStyleEntity?): TextStyle? =
            when (entity) {
                is CustomTextStyleEntity ->
                    CustomTextStyle(
                        entity.size,
                        entity.color,
                        entity.fontWeight?.let { FontWeight.valueOf(it.name) },
                        entity.align?.let { TextAlign.valueOf(it.name) },
                        entity.lineHeight,
                    )

                is NamedTextStyleEntity ->
                    NamedTextStyle(entity.name)

                is FontTextStyleEntity ->
                    FontTextStyle(FontWeight.valueOf(entity.fontWeight.name))

                else -> null
            }

        @JvmStatic
        fun toSelectedPlace(place: PlaceSuggestion): SelectedPlace =
            SelectedPlace(place.name, place.latitude, place.longitude)

        /**
         * Both sign conversions rely on the two enums sharing constant names; a name present on
         * only one side makes valueOf throw.
         */
        @JvmStatic
        fun toZodiacSign(entity: ZodiacSignEntity): ZodiacSign =
            ZodiacSign.valueOf(entity.name)

        @JvmStatic
        fun toZodiacSignEntity(type: ZodiacSign): ZodiacSignEntity =
            ZodiacSignEntity.valueOf(type.name)

        /**
         * Central dispatcher from content entities to UI items. Subtypes it does not handle return
         * null. Container entities recurse through mapNotNull, so unsupported children are dropped
         * instead of failing the whole container. Nested calls use the defaults (interactive, not
         * compact, no action), so a question nested inside a group, row or table is always dropped
         * because its action is null.
         */
        @JvmStatic
        fun toContentItem(
            entity: ContentEntity,
            isInteractive: Boolean = true,
            isCompact: Boolean = false,
            action: Function1<Any?, Unit>? = null,
        ): ContentItem? {
            return when (entity) {
                is TitleEntity -> TitleItem(entity.title, entity.subtitle)
                is ButtonEntity -> toButtonItem(entity, action)
                is BannerEntity -> {
                    val image = entity.image?.let { toBannerImage(it) }
                    val background = entity.background?.let { toBannerImage(it) }
                    // Only the three known link subtypes become a BannerLink; any other link, or
                    // none, leaves the banner without a link.
                    val link: BannerLink? = when (val linkEntity = entity.link) {
                        is ExternalLinkEntity -> ExternalLink(linkEntity.title, linkEntity.url)
                        is WebLinkEntity -> WebLink(linkEntity.title, linkEntity.url)
                        is InternalLinkEntity -> InternalLink(linkEntity.title, linkEntity.url)
                        else -> null
                    }
                    BannerItem(entity.title, image, background, link, entity.description)
                }

                is ArticleEntity -> toArticle(entity)
                is ArticleListEntity -> ArticleList(entity.articles.map { toArticle(it) })
                is OfferEntity -> {
                    val priceEntity = entity.price
                    // An offer without a price keeps a null price instead of a placeholder.
                    val price = if (priceEntity != null) {
                        OfferPrice(priceEntity.amount, priceEntity.currency, priceEntity.period)
                    } else {
                        null
                    }
                    val features = entity.features.map { OfferFeature(it.title, it.icon) }
                    Offer(entity.title, price, features, entity.footnote)
                }

                is ImageBlockEntity -> toImageBlock(entity)
                is SpacerEntity -> SpacerItem(entity.height)
                is CaptionEntity -> Caption(entity.text)
                is HighlightTextEntity -> {
                    val parts = entity.parts
                    // Parts are joined into one string, and each Bold part is then spanned at the
                    // first place its text occurs in that string, so two bold parts with the same
                    // text both mark the first occurrence.
                    val text = parts.joinToString(transform = { it.text })
                    val spannable = SpannableString(text)
                    for (part in parts) {
                        if (part.style == TextPartStyle.Bold) {
                            val start = text.indexOf(part.text)
                            spannable.setSpan(StyleSpan(1), start, part.text.length + start, 33)
                        }
                    }
                    HighlightText(entity.id, spannable, HighlightTextType.valueOf(entity.type.name))
                }

                is SignSectionEntity ->
                    SignSection(
                        toZodiacSign(entity.sign),
                        entity.title,
                        entity.images.map { toImageBlock(it) },
                        entity.extraImages.map { toImageBlock(it) },
                        null,
                    )

                is RichTextEntity -> toRichText(entity)
                is ColorPaletteEntity ->
                    ColorPalette(
                        entity.groups.map { group ->
                            ColorGroup(
                                group.title,
                                group.swatches.map { swatch ->
                                    ColorSwatch(
                                        swatch.colorHex?.let { Color.parseColor(it) },
                                        swatch.percent,
                                        swatch.name,
                                    )
                                },
                            )
                        },
                    )

                is ContentGroupEntity -> ContentGroup(entity.items.mapNotNull { toContentItem(it) })
                is TableEntity ->
                    Table(
                        entity.rows.map { row ->
                            TableRow(row.cells.mapNotNull { toContentItem(it) as? TableCell })
                        },
                    )

                is BulletListEntity ->
                    BulletList(
                        entity.bullets.map { bullet ->
                            Bullet(BulletType.valueOf(bullet.type.name), bullet.text)
                        },
                    )

                is ComparisonTableEntity ->
                    ComparisonTable(
                        entity.rows.map { row ->
                            val columns = row.columns
                            // A comparison row always has exactly two columns, the first and
                            // second rich texts.
                            ComparisonRow(Pair(toRichText(columns.first), toRichText(columns.second)))
                        },
                    )

                is LabeledTextEntity ->
                    LabeledText(entity.label?.let { toRichText(it) }, toRichText(entity.text))

                is QuoteEntity -> Quote(entity.text, entity.source.title, entity.author, 18.0f)
                is ToggleEntity -> Toggle(entity.id, entity.title, entity.isChecked)
                is CourseEntity ->
                    Course(
                        entity.button?.let { toButtonItem(it, null) },
                        entity.steps?.map { toCourseStep(it) },
                    )

                is CourseCardEntity -> toCourseCard(entity)
                is ActionButtonEntity -> ActionButton(toButtonItem(entity.button, null))
                is CourseStepEntity -> toCourseStep(entity)
                is SignCardEntity -> {
                    val signName = entity.signName
                    // A sign name that fromName does not recognise falls back to Aquarius, while
                    // the displayed name is still formatted from the original string.
                    val sign = ZodiacSign.fromName(signName) ?: ZodiacSign.Aquarius
                    SignCard(sign, formatSignName(signName), null, sign.zodiacElement, false, true)
                }

                is FooterButtonEntity -> FooterButton(toButtonItem(entity.button, null))
                is ContentRowEntity -> ContentRow(entity.items.mapNotNull { toContentItem(it) })
                is ExpertPromoEntity ->
                    ExpertPromo(
                        toButtonItem(entity.button, null),
                        entity.title,
                        entity.subtitle,
                        ExpertPromo.Type.valueOf(entity.type.name),
                        entity.astrologer?.let { toAstrologer(it, 1) },
                        action ?: { _: Any? -> },
                    )

                is ChartEntity -> {
                    // Chart sections other than legends and bar groups map to null and are removed
                    // by mapNotNull.
                    val sections = entity.sections.mapNotNull { section ->
                        when (section) {
                            is LegendEntity ->
                                Legend(
                                    section.items.map { item ->
                                        LegendItem(
                                            item.title,
                                            item.subtitle,
                                            item.color?.let { ChartColor.valueOf(it.name) },
                                        )
                                    },
                                )

                            is BarGroupEntity ->
                                BarGroup(
                                    section.bars.map { bar ->
                                        Bar(
                                            bar.title,
                                            bar.values.map { value ->
                                                BarValue(ChartColor.valueOf(value.color.name), value.value)
                                            },
                                        )
                                    },
                                )

                            else -> null
                        }
                    }
                    Chart(entity.title, sections, action)
                }

                is ChoiceListEntity ->
                    ChoiceList(
                        entity.title,
                        entity.choices.map { choice ->
                            Choice(
                                choice.id,
                                choice.title,
                                choice.icon?.let { ChoiceIcon.valueOf(it.name) },
                                true,
                                true,
                                null,
                            )
                        },
                        action,
                    )

                // Questions are only built when they can be answered.
                is QuestionEntity ->
                    if (isInteractive && action != null) {
                        // Answers are built without their own handler; the single question-level
                        // action receives the interaction.
                        Question(entity.title, entity.answers.map { toAnswer(it, null) }, action)
                    } else {
                        null
                    }

                is FaqEntity ->
                    Faq(
                        entity.items.map { Faq.Item(it.question, it.answer) },
                        entity.title,
                        entity.footer,
                    )

                is AnnouncementEntity -> Announcement(entity.title, entity.text, entity.imageUrl, entity.url)
                is GiftButtonEntity -> GiftButton(toButtonItem(entity.button, null))
                is PromoCodeEntity -> PromoCode(entity.code)
                is ReportEntity ->
                    Report(
                        entity.id,
                        entity.title,
                        entity.count,
                        entity.date,
                        entity.description,
                        entity.imageUrl,
                        entity.items.map { ReportItem(it.title, it.text, isCompact, it.iconRes) },
                        isCompact,
                    )

                is ConsultationHeaderEntity -> ConsultationHeader(toConsultation(entity.consultation))
                is ConsultationSummaryEntity -> ConsultationSummary(toConsultation(entity.consultation), isCompact)
                is ConsultationActionEntity ->
                    ConsultationAction(toConsultation(entity.consultation), entity.buttonTitle, isCompact, action)

                is ConsultationFooterEntity -> ConsultationFooter(toConsultation(entity.consultation))
                is ConsultationDetailsEntity -> {
                    // A missing consultation list stays null, and a missing info block leaves info
                    // null rather than an empty object.
                    val consultations = entity.consultations?.map { toConsultation(it) }
                    val infoEntity = entity.info
                    val info = if (infoEntity != null) {
                        ConsultationInfo(
                            infoEntity.name,
                            infoEntity.birthDate,
                            infoEntity.birthTime,
                            infoEntity.birthPlace,
                            infoEntity.gender,
                            infoEntity.question,
                            infoEntity.partnerName,
                            infoEntity.partnerBirthDate,
                            infoEntity.topics,
                            infoEntity.comment,
                            infoEntity.attachments,
                            isCompact,
                        )
                    } else {
                        null
                    }
                    ConsultationDetails(
                        entity.id,
                        entity.title,
                        entity.subtitle,
                        entity.description,
                        consultations,
                        info,
                        isCompact,
                        action,
                    )
                }

                is ConsultationNotesEntity ->
                    ConsultationNotes(entity.id, entity.title, entity.text, entity.tags, entity.links, isCompact)

                is ConsultationRequestEntity ->
                    ConsultationRequest(
                        entity.id,
                        entity.title,
                        entity.subtitle,
                        entity.text,
                        entity.buttonTitle,
                        isCompact,
                        action,
                    )

                is ConsultationPromptEntity -> ConsultationPrompt(toConsultation(entity.consultation), action)
                is GreetingEntity -> Greeting(entity.text)
                else -> null
            }
        }

        /**
         * Returns null when the offer has no current timer value according to the synced clock, so
         * a timer is shown only while one is running. The seconds value is widened to Long.
         */
        @JvmStatic
        fun createOfferTimerState(
            offer: PicturePremiumPageConfig,
            kronosClock: SyncedClock,
            dynamicOfferTimer: DynamicOfferTimer,
        ): PremiumPageState.Timer? =
            offer.getCurrentTimerSecondsValue(kronosClock)?.let {
                PremiumPageState.Timer(
                    it.toLong(),
                    offer.timerFormat?.map(),
                    dynamicOfferTimer,
                    false,
                )
            }

        /**
         * Returns null if the avatar, zodiac sign or birth date is missing, or if both title and
         * profile name are null. A non-null title replaces the profile name.
         */
        @JvmStatic
        fun toProfileHeader(
            profile: UserProfile,
            title: String? = null,
            isPremium: Boolean,
            isVisible: Boolean = true,
            filter: BackgroundFilter? = null,
        ): ProfileHeader? {
            val avatarUrl = profile.avatarUrl ?: return null
            val sign = profile.zodiacSign ?: return null
            val birthDate = profile.birthDate ?: return null
            val name = title ?: profile.name ?: return null
            return ProfileHeader(
                name,
                AvatarSource.Remote(avatarUrl, isPremium),
                sign,
                birthDate,
                profile.gender,
                profile.relationshipStatus,
                isVisible,
                filter,
            )
        }

        /**
         * The photo URL is resolved through the given context, which may be null; every other
         * field is copied from the astrologer or the arguments.
         */
        @JvmStatic
        fun toRelinkModel(
            astrologer: Astrologer,
            context: Context?,
            gradientColors: String?,
            starsColor: String?,
            isBeginningStep: Boolean,
            action: Function1<Any?, Unit>,
        ): RelinkItem =
            RelinkItem(
                astrologer.id,
                gradientColors,
                starsColor,
                astrologer.rate,
                astrologer.configId,
                astrologer.title,
                astrologer.photoUrl(context),
                astrologer.reviewsCount,
                astrologer.genres,
                isBeginningStep,
                action,
            )

        @JvmStatic
        fun parseJsonElement(reader: JsonReader): JsonNode {
            // Lenient mode is forced for this parse and restored in finally, so the caller's
            // reader keeps its own setting whether parsing succeeds or throws.
            val oldMode = reader.isLenient
            reader.isLenient = true
            try {
                // Deeply nested input can overflow the stack during recursive parsing, and very
                // large input can exhaust memory; both errors are rethrown as a parsing exception
                // with the reader in the message.
                return JsonStreams.parse(reader)
            } catch (e: StackOverflowError) {
                throw JsonParsingException("Failed parsing JSON source: $reader to Json", e)
            } catch (e: OutOfMemoryError) {
                throw JsonParsingException("Failed parsing JSON source: $reader to Json", e)
            } finally {
                reader.isLenient = oldMode
            }
        }

        @JvmStatic
        fun parseJsonString(element: String): JsonNode {
            val reader = StringReader(element)
            try {
                val parser = JsonReader(reader)
                val node = parseJsonElement(parser)
                // After a non-null root, anything left before the end of the document is rejected,
                // so "{} {}" fails even though the first value parses.
                if (node !is JsonNullNode && parser.peek() != JsonToken.END_DOCUMENT) {
                    throw JsonFormatException("Did not consume the entire document.")
                }
                return node
            } catch (e: MalformedJsonException) {
                throw JsonFormatException(e)
            } catch (e: IOException) {
                throw JsonReadException(e)
            } catch (e: NumberFormatException) {
                throw JsonFormatException(e)
            }
        }

        /**
         * Queries the purchases of the given product type; an empty type is answered with a
         * developer error by the client.
         */
        @JvmStatic
        suspend fun queryProductDetails(
            client: BillingClient,
            params: ProductQueryParams,
        ): Any? = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(params.productType).build())

        /**
         * A FailedCompletion becomes a failed Result with its cause; any other value, null
         * included, is wrapped as a success.
         */
        @JvmStatic
        fun unwrapResult(state: Any?): Result<Any?> = if (state is FailedCompletion) {
            Result.failure(state.cause)
        } else {
            Result.success(state)
        }

        /**
         * Only CustomTextStyle produces a styled string. Named and font styles, or a null style,
         * return null so the caller can fall back to plain text.
         */
        @JvmStatic
        fun createStyledText(
            context: Context,
            style: TextStyle?,
            string: String?,
        ): SpannableString? =
            if (style is CustomTextStyle) {
                SpannableString(string).apply {
                    applyTextStyle(context, this, style)
                }
            } else {
                null
            }

        /**
         * Each attribute that is set adds its own span, and unset attributes add nothing. Size is
         * converted with toInt before use.
         */
        @JvmStatic
        fun applyTextStyle(
            context: Context,
            content: SpannableString,
            style: CustomTextStyle,
        ) {
            val size = style.size
            if (size != null) {
                content.setTextSizeSpan(context, size.toInt())
            }
            val color = style.color
            if (color != null) {
                content.setTextColorSpan(color)
            }
            val fontWeight = style.fontWeight
            if (fontWeight != null) {
                content.setFontWeightSpan(fontWeight)
            }
            val align = style.align
            if (align != null) {
                // Alignment covers the whole text, from index 0 to its length, because it applies
                // to paragraphs rather than a part of the text.
                content.setSpan(
                    AlignmentSpan.Standard(align.align),
                    0,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        /**
         * A null name is written as the text "null", so ("p", null) gives "p:null".
         */
        @JvmStatic
        fun joinWithColon(prefix: String, name: String?) = "$prefix:$name"

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, IOException::class)
        fun computeSha256Digest(files: List<File>): String {
            val digest = MessageDigest.getInstance("SHA256")
            // Reads in 8192-byte chunks so memory use stays fixed whatever the file size.
            val buffer = ByteArray(8192)
            for (file in files) {
                FileInputStream(file).use { inputStream ->
                    var bytesRead: Int
                    do {
                        bytesRead = inputStream.read(buffer)
                        // Only positive counts are hashed, and the loop ends at end of stream
                        // (-1). Each stream is closed by use even when a read throws.
                        if (bytesRead > 0) {
                            digest.update(buffer, 0, bytesRead)
                        }
                    } while (bytesRead != -1)
                }
            }
            // URL-safe Base64 without wrapping or padding, so a 32-byte digest becomes a
            // 43-character string that can go into file names and URLs.
            return Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        /**
         * Null parts are written as "null", so ("p", "n", null) gives "p:n:null".
         */
        @JvmStatic
        fun joinWithColons(prefix: String, name: String?, dateInString: String?) = "$prefix:$name:$dateInString"

        @JvmStatic
        fun createCoroutineScope(context: CoroutineContext): ScopeWithContext {
            // Adds a new WorkJob only when the context has none, so a job the caller already
            // supplied is kept as the scope's job.
            val contextWithJob = if (context[WorkJob.Key] == null) {
                context.plus(WorkJobImpl(null))
            } else {
                context
            }
            return ScopeWithContext(contextWithJob)
        }

        @JvmStatic
        fun isRetryableStatus(downloadFailureReason: Int): Boolean = when (downloadFailureReason) {
            2, 7, 3 -> true
            else -> false
        }

        @JvmStatic
        fun areBrowsePagesEqual(a: Bundle?, b: Bundle?): Boolean {
            // The identity check covers the case where both are null, so in the next branch b is
            // known to be non-null.
            if (a === b) return true
            // A missing bundle counts as equal to a bundle that has neither page key; a missing
            // key reads as -1 in both places.
            if (a == null) {
                return b!!.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                        b.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            if (b == null) {
                return a.getInt("android.media.browse.extra.PAGE", -1) == -1 &&
                        a.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            // Only page index and page size are compared; all other extras in the bundles are
            // ignored.
            return (a.getInt("android.media.browse.extra.PAGE", -1)
                    == b.getInt("android.media.browse.extra.PAGE", -1)) &&
                    (a.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                            == b.getInt("android.media.browse.extra.PAGE_SIZE", -1))
        }

        @JvmStatic
        fun isValidStateTransition(from: Int, to: Int): Boolean {
            // Each from-state allows only the listed targets, and unknown from-states allow
            // nothing. For example, (6, 4) is allowed while (6, 5) and (6, 6) are not.
            return when (from) {
                5 -> to != 5
                6 -> to != 6 && to != 5
                4 -> to != 4
                3 -> to == 2 || to == 7 || to == 1 || to == 8
                2 -> to == 1 || to == 8
                else -> false
            }
        }

        /**
         * Searches only the first size elements, which must be sorted ascending. Returns the index
         * of a match, or the bitwise inverse of the insertion point when there is none. For [1, 3,
         * 5] with value 4, lo ends at 2 and the result is -3.
         */
        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            var lo = 0
            var hi: Int = size - 1

            while (lo <= hi) {
                // The unsigned shift halves the sum without the sign error a plain division would
                // give if lo + hi overflowed.
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal <= value) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            return lo.inv()
        }

        /**
         * Same contract as binarySearchInts for longs: the first size elements must be sorted, and
         * a miss returns the inverse of the insertion point.
         */
        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi: Int = size - 1
            while (lo <= hi) {
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]
                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal <= value) {
                    return mid
                } else {
                    hi = mid - 1
                }
            }
            return lo.inv()
        }

        /**
         * Null or empty source values are skipped, so an existing value under targetKey in the
         * target is left as it is.
         */
        @JvmStatic
        fun copyStringExtra(key: String, targetKey: String, source: Bundle, target: Bundle) {
            val value = source.getString(key)
            if (!TextUtils.isEmpty(value)) {
                target.putString(targetKey, value)
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * A null message is turned into the text "null" by toString.
         */
        @JvmStatic
        fun checkArgumentWithMessage(expression: Boolean, string: String?) {
            if (!expression) {
                throw IllegalArgumentException(string.toString())
            }
        }

        /**
         * Both bounds are inclusive. For example, value 11 with range [0, 10] throws "name is out
         * of range of [0, 10] (too high)". Locale.US keeps the digits in the message the same on
         * every device.
         */
        @JvmStatic
        fun checkInRange(value: Int, min: Int, name: String, max: Int) {
            if (value < min) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", name, min, max)
                )
            } else if (value > max) {
                throw IllegalArgumentException(
                    String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", name, min, max)
                )
            }
        }

        /**
         * Zero passes; only negative values throw.
         */
        @JvmStatic
        fun checkNonNegative(index: Int) {
            if (index < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The message goes into the exception as given, and may be null.
         */
        @JvmStatic
        fun requireNotNullOrThrow(reference: Any?, errorMessage: String?) {
            if (null == reference) {
                throw NullPointerException(errorMessage)
            }
        }

        @JvmStatic
        fun requireNotNullValue(reference: Any?, errorMessage: String?) {
            if (null == reference) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Unlike the two checks above, a null message becomes the text "null" through toString.
         */
        @JvmStatic
        fun requireNonNullWithMessage(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message.toString())
            }
        }

        /**
         * Unlike the argument checks, a failure here is reported as IllegalStateException.
         */
        @JvmStatic
        fun checkState(message: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun createWrapper(cameraInfo: CameraInfoHolder): CameraInfoWrapper {
            val id = cameraInfo.id
            return CameraInfoWrapper(cameraInfo)
        }

        /**
         * Lowers the shared counter by one but never below zero. A call at zero does nothing.
         */
        @JvmStatic
        fun decrementActiveCount() {
            var count = activeCount
            if (count > 0) {
                count--
                activeCount = count
            }
        }

        /**
         * Uses equals, so two nulls are equal and null never equals a non-null value.
         */
        @JvmStatic
        fun areEqual(a: Any?, b: Any?) = a == b

        /**
         * Returns true only when an action was carried out. A null action, a disallowed scheme, an
         * unresolvable intent, or a missing or failing custom handler all return false.
         */
        @JvmStatic
        fun handleAction(context: Context, action: DeepLinkAction?, source: DeepLinkSource): Boolean {
            var handled = false
            if (action != null) {
                val actionContext = DeepLinkContext(source)
                if (action.json.optString("type", null) != null && action.json.optString("type", null) == "openUrl") {
                    val uri = Uri.parse(action.json.optString("data", null))
                    val scheme = Pattern.compile("://").split(uri.toString())[0]
                    var allowed = true
                    // https always passes; any other scheme must match an entry in the configured
                    // allowed protocols exactly.
                    if (scheme != "https") {
                        allowed = false
                        for (protocol in IterableClient.shared.config.allowedProtocols) {
                            if (scheme == protocol) {
                                allowed = true
                                break
                            }
                        }
                        if (!allowed) {
                            iterableLog("IterableUtilImpl", scheme + " is not in the allowed protocols")
                        }
                    }
                    if (allowed) {
                        val urlHandler = IterableClient.shared.config.urlHandler
                        if (urlHandler != null) {
                            val linkHandler = urlHandler.owner as IterableLinkHandler
                            // With a URL handler set, the query string is turned into JSON and
                            // handed to the current activity's remote data before the link router
                            // opens the full URL. With no query, or no current activity, only the
                            // link is opened.
                            val query = uri.query
                            if (query != null) {
                                val json = JSONObject(queryToJson(query))
                                val activity = (linkHandler.context as NebulaApplication).currentActivity
                                if (activity != null) {
                                    activity.remoteDataManager.update(json)
                                }
                            }
                            linkHandler.linkRouter.openLink(uri.toString())
                        } else {
                            val intent = Intent("android.intent.action.VIEW")
                            intent.data = uri
                            val list = context.packageManager.queryIntentActivities(intent, 0)
                            // When several activities can open the URL, the intent is pinned to
                            // this app's own activity if it is among them. With only one match,
                            // the intent is left open.
                            if (list.size > 1) {
                                for (info in list) {
                                    if (info.activityInfo.packageName == context.packageName) {
                                        Log.d(
                                            "IterableActionRunner",
                                            "The deep link will be handled by the app: " + info.activityInfo.packageName,
                                        )
                                        intent.setPackage(info.activityInfo.packageName)
                                        break
                                    }
                                }
                            }
                            // NEW_TASK | CLEAR_TOP | SINGLE_TOP
                            intent.flags = 872415232
                            // Checked before starting because startActivity fails when nothing can
                            // handle the intent; here the miss is logged and false is returned.
                            if (intent.resolveActivity(context.packageManager) == null) {
                                iterableLogError("IterableActionRunner", "Could not find activities to handle deep link:$uri")
                                return handled
                            }
                            context.startActivity(intent)
                        }
                        handled = true
                    }
                } else {
                    // Any action type other than openUrl goes to the custom handler, but only when
                    // the type is non-empty and a handler is configured; the handler's return
                    // value becomes the result.
                    val customActionHandler = IterableClient.shared.config.customActionHandler
                    if (action.json.optString("type", null) != null && !action.json.optString("type", null).isEmpty() &&
                        customActionHandler != null
                    ) {
                        handled = customActionHandler.handle(action, actionContext)
                    }
                }
            }
            return handled
        }

        /**
         * Loads through the shared drawable cache instance rather than through the context
         * directly.
         */
        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return DrawableCache.get().getDrawable(context, resId)
        }

        /**
         * True when the member's short and fully qualified names are in the known property sets
         * and it has no value parameters. Otherwise, for built-in members only, it checks
         * recursively whether any overridden member qualifies. Recursion stops at members that
         * override nothing.
         */
        @JvmStatic
        fun isOverrideOfKnownMember(callableMemberDescriptor: CallableMember): Boolean {
            if (callableMemberDescriptor.name !in SpecialProperties.shortNames) return false
            if (!SpecialProperties.fqNames.contains(fqNameOf(callableMemberDescriptor)) ||
                !callableMemberDescriptor.valueParameters.isEmpty()
            ) {
                if (!isBuiltIn(callableMemberDescriptor)) return false
                val overridden = callableMemberDescriptor.overriddenDescriptors
                if (overridden.isEmpty()) return false
                return overridden.any { isOverrideOfKnownMember(it as CallableMember) }
            }
            return true
        }

        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            return (event.source and source) == source
        }
    }
}
