package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.ProductDetails
import androidx.transition.TransitionManager
import com.google.android.gms.common.annotation.KeepForSdk
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.bind.TreeTypeAdapter
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.ExtendedInfoEntityKt
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.UserEntityKt
import genesis.nebula.data.source.database.api.model.horoscope.`HeaderInfoOrmKt$map$$inlined$fromJsonNotNull$1`
import genesis.nebula.data.source.database.api.model.horoscope.`UserOrmKt$map$$inlined$fromJsonNotNull$1`
import genesis.nebula.model.remoteconfig.IntroOfferConfig
import genesis.nebula.module.activity.MainActivity
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketException
import java.nio.Buffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.Period
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.Options as TranscodeOptions
import com.bumptech.glide.load.engine.Resource as Resource2
import com.bumptech.glide.load.engine.cache.DiskCache as DiskCacheContract
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as CacheWriter
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as DataTranscoder

/**
 * Members of DimensionUtils that nothing in the build calls and that are written against other
 * versions of the app's models than the ones here (the user table with its header info as JSON,
 * a chat room with a member list, the trigger event of a chat, the membership record, the intro
 * offer and pop-up settings, the astrologer profile's sections, the report list's item, the setup
 * stage and install time events, the date box title strategies whose models wait on their parcel
 * creator), moved here unchanged. This file stays out of the build
 * (build/left-out.txt).
 */
class DimensionUtilsUncalled {
    companion object {
        /**
         * Parses the user's stored JSON through Gson with the type token's generic type and maps
         * it to the user model. Only the first header row is read; any further rows are ignored.
         * The extended info list is null both when there are no header rows and when the header
         * JSON parses to null. An empty JSON array gives an empty list, not null.
         */
        fun toUserWithExtendedInfo(content: ScreenContent2): UserContext {
            val user = content.user
            val gson = Gson()
            val type: Type = `UserOrmKt$map$$inlined$fromJsonNotNull$1`().type
            val userModel = UserEntityKt.map(gson.fromJson<UserEntity>(user.json, type))
            val header = content.headers.firstOrNull()
            val list: List<Any?>?
            if (header != null) {
                val headerGson = Gson()
                val headerType: Type = `HeaderInfoOrmKt$map$$inlined$fromJsonNotNull$1`().type
                val entities = headerGson.fromJson<List<ExtendedInfoEntity>?>(header.json, headerType)
                if (entities != null) {
                    list = entities.map { entity -> ExtendedInfoEntityKt.map(entity) }
                } else {
                    list = null
                }
            } else {
                list = null
            }
            return UserContext(userModel, list)
        }

        /**
         * Builds the room's list entry with one member taken out. The messages are sorted with
         * MessageComparator and the first one after sorting becomes the entry's message; with no
         * messages it is null. Every member whose nickname equals the given one is dropped, so
         * duplicates all go. A nickname that matches nobody leaves the member list whole.
         * DirectChatRoomType.valueOf throws when the stored type string names no constant.
         */
        fun removeMemberFromRoom(state: ChatState, nickname: String): RoomMember {
            val room = state.room
            val id = room.id
            val name = room.name
            val type = DirectChatRoomType.valueOf(room.type)
            val blocked = room.isBlocked
            val blockedByMe = room.isBlockedByMe
            val muted = room.isMuted
            val first = state.messages.sortedWith(MessageComparator()).getOrNull(0)
            val message: MessageModel? = if (first != null) TypeUtils.toMessageModel(first) else null
            val remaining = state.members.filter { member -> member.user.nickname != nickname }
            val profiles = remaining.map { member ->
                val user = member.user
                UserProfile(user.uuid, user.nickname, user.color)
            }
            return RoomMember(id, name, type, blocked, blockedByMe, muted, message, profiles)
        }

        /**
         * Copies the filter's id and value into a plain pair.
         */
        fun toDataPair(filter: ReviewFilter): IdValuePair {
            return IdValuePair(filter.id, filter.value)
        }

        /**
         * Gives an offer only when the after-chat intro offer is enabled in the settings and the
         * offer has both a name and a value. For example, an enabled setting with a null value
         * still returns null.
         */
        fun toIntroOffer(offer: OfferInfo, settings: OfferSettings): IntroOffer? {
            val enabled = settings.isEnabled(IntroOfferConfig.Type.AfterChat)
            val value = offer.value
            val name = offer.name
            var result: IntroOffer? = null
            if (enabled && name != null && value != null) {
                result = IntroOffer(name, value)
            }
            return result
        }

        /**
         * Maps each pop-up screen state to its config type. Both CollectEmail states and the
         * EmailPrompt singleton share the CollectEmail type. Any state not listed throws
         * UnknownScreenException, so a new pop-up state needs a branch here.
         */
        fun toNotificationType(state: UiState): PopupConfig.Type {
            return when (state) {
                is UiState.UpsellReports -> PopupConfig.Type.UpsellReports
                is UiState.CollectEmail, UiState.EmailPrompt.INSTANCE -> PopupConfig.Type.CollectEmail
                is UiState.GetGiftPush -> PopupConfig.Type.GetGiftPush
                is UiState.OfflineQuestions -> PopupConfig.Type.OfflineQuestions
                is UiState.Messenger -> PopupConfig.Type.Messenger
                is UiState.ChatFeedback -> PopupConfig.Type.ChatFeedback
                else -> throw UnknownScreenException()
            }
        }

        /**
         * The fields are read as footer, extra, header and body, but they are passed in the
         * header, body, footer, extra order the constructor takes.
         */
        fun toPriceData(data: MessageDialogData): PriceData {
            val footer = data.footer
            val extra = data.extra
            val header = data.header
            val body = data.body
            return PriceData(header, body, footer, extra)
        }

        /**
         * Turns the stored start and end times into date strings formatted in UTC, so the result
         * does not depend on the device's zone. The start date uses the Primary pattern and the
         * end date the Secondary pattern. Each time is read as a number of milliseconds for Date.
         * A null time gives a null date, and either may be null without the other.
         */
        fun toRecordInfo(holder: UserEntityHolder, memberType: String): MemberProfile {
            val timeZone = TimeZone.getTimeZone("UTC")
            var endDate: String? = null
            val startTime = holder.startTime
            val startDate = if (startTime != null) {
                BundleExtensions.formatDate(Date(startTime.toLong()), DatePattern.Primary.pattern, timeZone, null, 4)
            } else {
                null
            }
            val endTime = holder.endTime
            if (endTime != null) {
                endDate = BundleExtensions.formatDate(Date(endTime.toLong()), DatePattern.Secondary.pattern, timeZone, null, 4)
            }
            val gender = holder.gender
            val status = holder.status
            val plan = holder.plan
            return MemberProfile(startDate, endDate, gender, status, plan, memberType)
        }

        /**
         * Fills six slots in a fixed order, and the list keeps that order: header, a category
         * title, specialization names, info items, a second category title, then the about text.
         * Reordering the set calls reorders the profile on screen.
         */
        fun buildProfileSections(
            astrologer: Astrologer,
            context: Context,
            listener: ProfileListener
        ): ArrayList<ProfileItem?> {
            val items = arrayOfNulls<ProfileItem>(6)
            items.set(0, TypeUtils.toProfileHeader(astrologer, context, HeaderClickHandler(listener)))
            val specializationTitle = context.getString(2131952074)
            items.set(1, AstrologerProfileCategory(specializationTitle, false, null))
            items.set(2, AstrologerProfileSpecializations(astrologer.specializations.map { it.name }))
            items.set(3, AstrologerInfoItems.create(astrologer))
            val servicesTitle = context.getString(2131952069)
            items.set(4, AstrologerProfileCategory(servicesTitle, false, null))
            items.set(5, AstrologerAboutItem(astrologer.about))
            return arrayListOf(*items)
        }

        /**
         * Returns null when the entity has no room type; otherwise the type's name is stored as a
         * string. The message list holds at most one element, the last message. Each member's
         * entry key pairs the room's id with the user's uuid.
         */
        fun toRoomModel(entity: NebulatalkRoomEntity): ChatState? {
            val type = entity.type
            var state: ChatState? = null
            if (type != null) {
                val room = NamedEntity2(
                    entity.id,
                    entity.name,
                    type.name,
                    entity.isBlocked,
                    entity.isBlockedByMe,
                    entity.isMuted
                )
                val lastMessage = entity.lastMessage
                val message = if (lastMessage != null) {
                    TypeUtils.toMessage(lastMessage, entity.id)
                } else {
                    null
                }
                val list = listOfNotNull(message)
                val members = entity.members.map { member ->
                    val user = member.user
                    val roomId = entity.id
                    MemberEntry(MemberId(roomId, user.uuid), UserCard(user.uuid, user.nickname, user.color))
                }
                state = ChatState(room, list, members)
            }
            return state
        }

        /**
         * Sets the card and icon backgrounds, then the icon's margins from the report's style. The
         * style's ordinal is looked up in STYLE_SWITCH_MAP. Mapped values 1, 2 and 4 give a 5 dp
         * margin on all sides, and anything else gives 0. A null style counts as -1 and so gets 0.
         * The cast assumes the icon sits in a ConstraintLayout.
         */
        fun bindReportView(itemView: ItemView, report: ActivityReport) {
            val root = itemView.root
            val context = root.context
            val drawable: Drawable = report.backgroundDrawable(context)
            itemView.background.setBackground(drawable)
            val iconBackground = report.iconBackground()
            val icon = itemView.icon
            icon.setBackground(iconBackground)
            val layoutParams = icon.layoutParams
            val params = layoutParams as ConstraintLayout.LayoutParams
            val marginContext = root.context
            val style = report.style
            val mapped: Int = if (style != null) ActivityReport.ReportMappings.STYLE_SWITCH_MAP[style.ordinal] else -1
            val margin = if (mapped != 1 && mapped != 2 && mapped != 4) {
                marginContext.dpToPx(0)
            } else {
                marginContext.dpToPx(5)
            }
            params.setMargins(margin, margin, margin, margin)
            val iconContext = root.context
            report.bindIcon(icon, iconContext)
            val title = itemView.title
            report.bindTitle(title)
        }

        /**
         * Sends the session length in whole seconds to Amplitude and Firebase. The division
         * truncates, so 1999 ms logs as 1.
         */
        fun trackDuration(analytics: AnalyticsService, millis: Long) {
            analytics.logEvent(AnalyticsEvent.SessionLength(millis / 1000), listOf(
                    AnalyticsProvider.Amplitude,
                    AnalyticsProvider.Firebase
                ))
        }

        /**
         * Logs up to three events, each to both Amplitude and Firebase, in this order: the metric,
         * then the setup stage's key, then the Kronos clock's current time. The stage event is
         * skipped when the stage is null.
         */
        fun trackMetrics(analytics: AnalyticsService, value: Float, stage: SetupStage?, kronosClock: KronosClock) {
            val amplitude = AnalyticsProvider.Amplitude
            val firebase = AnalyticsProvider.Firebase
            analytics.logEvent(AnalyticsEvent.Metric(value), listOf(amplitude, firebase))
            if (stage != null) {
                analytics.logEvent(AnalyticsEvent.StageKey(stage.key), listOf(amplitude, firebase))
            }
            analytics.logEvent(AnalyticsEvent.ServerTime(kronosClock.currentTimeMs), listOf(amplitude, firebase))
        }

        /**
         * Works out how many lines fit from the container's measured height divided by the view's
         * text size, truncated. For example, a 300 px height with 40 px text gives 7 lines. The
         * container must already be measured; before layout its height is 0, which gives 0 lines.
         */
        fun setEllipsizedText(view: AppCompatTextView, container: AppCompatTextView, text: String) {
            val measuredHeight = container.measuredHeight
            val measuredWidth = container.measuredWidth
            val textSize = view.paint.textSize
            val maxLines = (measuredHeight / textSize).toInt()
            val string = SpannableString(text)
            string.setSpan(ItemsLambda2(maxLines, measuredWidth), 0, string.length, 33 /*Spannable.SPAN_EXCLUSIVE_EXCLUSIVE*/)
            view.setText(string)
        }

        /**
         * Checks the four title strategy DTO types in turn and wraps the DTO's value in the
         * matching model. Any other strategy gives null.
         */
        fun toAdapterType(strategy: TitleStrategy): TextItem4? {
            if (strategy is KeyEventTitleStrategyDto) {
                return KeyEventTitleStrategy(strategy.value)
            }
            if (strategy is KeyEventSubTitleStrategyDTO) {
                return KeyEventSubTitleStrategy(strategy.value)
            }
            return if (strategy is FocusTitleStrategyDto) {
                FocusTitleStrategy(strategy.value)
            } else if (strategy is FocusSubTitleStrategyDto) {
                FocusSubtitleStrategy(strategy.value)
            } else null
        }

        /**
         * The inverse of toData. A missing trigger detail stays null, and otherwise its four texts
         * are copied unchanged.
         */
        fun toDomain(info: ActivityTriggerInfo): ActivityEventData {
            val triggerData = info.details
            val details: MessageDialogData? = if (triggerData != null) {
                MessageDialogData(triggerData.header, triggerData.body, triggerData.footer, triggerData.extra)
            } else {
                null
            }
            val name = info.name
            val type = info.type
            return ActivityEventData(name, type, details)
        }

        fun toData(data: ActivityEventData): ActivityTriggerInfo {
            val details = data.details
            val triggerData: TriggerData? = if (details != null) {
                TriggerData(details.header, details.body, details.footer, details.extra)
            } else {
                null
            }
            val name = data.name
            val type = data.type
            return ActivityTriggerInfo(name, type, triggerData)
        }

        /**
         * Converts the gender and plan to their JSON forms only when they are present, and passes
         * null through otherwise. The dates, status and member type are copied as they are.
         */
        fun toJsonModel(profile: MemberProfile): SessionHeaderJson {
            val gender = profile.gender
            val plan = profile.plan
            return SessionHeaderJson(
                profile.startDate,
                profile.endDate,
                if (gender != null) toGender2(gender) else null,
                profile.status,
                if (plan != null) JsonUtils.toPlanModel(plan) else null,
                profile.memberType
            )
        }
    }
}
