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
import unnamed.ProductDetails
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

/**
 * Holds stateless helpers in its companion, plus interface methods that mostly do nothing or
 * return fixed values. The cache lookup always misses and the cache write, lock, unlock, clear,
 * release and view callback are no-ops. With no instance fields, the three shared instances behave
 * the same.
 */
@KeepForSdk
class DimensionUtils : UdpSocketFactory, DiskCacheContract, ViewCallback, LanguageProvider, DataTranscoder,
    WebViewFactory, EventListener2, Constructible, Lockable, Releasable, Clearable {
    companion object {
        @JvmField
        val EMPTY_STRINGS: Array<String> = arrayOf()

        @JvmField
        val DEFAULT_INSTANCE = DimensionUtils()

        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        )

        @JvmField
        val SECOND_INSTANCE = DimensionUtils()

        @JvmField
        val THIRD_INSTANCE = DimensionUtils()

        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        fun toGender(gender: Gender2): Gender {
            return Gender.valueOf(gender.name)
        }

        /**
         * Runs the block in the continuation's context extended by contextElement. It throws first
         * if the resulting job is already cancelled.
         */
        fun runInContext(
            contextElement: ContextElement,
            function: (Any?, Any?) -> Any?,
            continuation: Continuation3
        ): Any? {
            val context = continuation.context
            val newContext: CoroutineContext =
                if (!(contextElement.fold(false, CopyableElementCheck.INSTANCE) as Boolean)) {
                    context.plus(contextElement)
                } else {
                    CoroutineContextsKt.mergeContexts(context, contextElement, false)
                }
            val job = newContext.get(CoroutineJob.Key.INSTANCE)
            if (job != null && !job.isActive) {
                throw job.cancellationException()
            }
            val result: Any?
            if (newContext === context) {
                val scope = CoroutineResumeSubscriber(continuation, newContext)
                result = ViewUtils.runWithCoroutine(scope, scope, function)
            } else {
                val key = InterceptorElement.KEY
                // Same dispatcher but a different context: the block runs without dispatching. The
                // thread context is swapped for the call and restored in finally, even if the
                // block throws.
                if (newContext.get(key) == context.get(key)) {
                    val undispatched = UndispatchedScope(continuation, newContext)
                    val oldState = ThreadContext.updateThreadContext(newContext, null)
                    try {
                        result = ViewUtils.runWithCoroutine(undispatched, undispatched, function)
                    } finally {
                        ThreadContext.restoreThreadContext(newContext, oldState)
                    }
                } else {
                    // Different dispatcher: the block is started through that dispatcher.
                    // getResult() returns either the value or the suspension marker.
                    val dispatched = DecisionContinuation(continuation, newContext)
                    try {
                        val intercepted = Continuation2.intercepted(
                            Continuation2.createUnintercepted(function, dispatched, dispatched)
                        )
                        ResourceUtils.resumeCancellable(intercepted, Unit, null)
                    } catch (e: Throwable) {
                        // A failure while starting is also delivered to the continuation before it
                        // is rethrown, so the continuation is not left waiting.
                        dispatched.resumeWith(TypeUtils.createFailure(e))
                        throw e
                    }
                    result = dispatched.getResult()
                }
            }
            return result
        }

        /**
         * Copies until the stream ends and does not close either stream.
         */
        fun copyStream(input: InputStream, output: ByteArrayOutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        fun toGender2(gender: Gender): Gender2 {
            return Gender2.valueOf(gender.name)
        }

        fun annotateType(
            builder: AbstractNullableBuilder,
            origin: AbstractKotlinType?
        ): AbstractNullableBuilder {
            // With no origin, the builder is returned unchanged. Any builder other than a simple
            // or flexible type throws.
            if (origin == null) {
                return builder
            }
            val annotated: AbstractNullableBuilder
            if (builder is AbstractSimpleType) {
                annotated = AnnotatedSimpleType(builder, origin)
            } else {
                if (builder !is FlexibleTypeRef) {
                    throw UnknownScreenException()
                }
                annotated = AnnotatedFlexibleType(builder, origin)
            }
            return annotated
        }

        fun createAnnotationProxy(
            annotationClass: Class<*>,
            methods: List<*>,
            values: Map<*, *>
        ): Any {
            // hashCode and toString are computed lazily, on first use.
            val equalsHandler = AnnotationInvocationHandler(annotationClass, methods, values)
            val hashCode = lazy(AnnotationHashCode(values))
            val toStringValue = lazy(AnnotationStringBuilder(annotationClass, values))
            return Proxy.newProxyInstance(
                annotationClass.getClassLoader(),
                arrayOf<Class<*>>(annotationClass),
                AnnotationProxyHandler(annotationClass, toStringValue, hashCode, equalsHandler, values)
            )
        }

        fun toHeaderInfoEntity(id: String, list: List<*>): SessionHeader {
            val headerInfoJson = Gson().toJson(list)
            return SessionHeader(id, headerInfoJson)
        }

        fun readUnsignedShortLe(offset: Int, bytes: ByteArray): Int {
            // Reads two bytes as an unsigned little-endian value, so offset + 1 must be inside the
            // array. Example: 34 12 gives 0x1234 = 4660. FF FF gives 65535, never a negative
            // number, because of the 0xFF masks.
            val low = bytes[offset].toInt() and 0xFF
            return low or (bytes[offset + 1].toInt() and 0xFF shl 8)
        }

        fun buildTypeSubstitutor(from: ClassDescriptor, to: ClassDescriptorBase): ValueMapState {
            from.declaredTypeParameters().size
            to.declaredTypeParameters().size
            val constructors = from.declaredTypeParameters().map { it.typeConstructor() }
            val projections = to.declaredTypeParameters().map { ViewUtils.asTypeProjection(it.defaultType()) }
            // zip stops at the shorter list, so extra type parameters on either side are left
            // unmapped.
            val map = constructors.zip(projections).toMap()
            return ValueMapState(map, false)
        }

        /**
         * Only the first header is read. No header, or a JSON null, gives a null info list.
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
         * The eight radii are x/y pairs for the four corners. The inset rectangle with the same
         * inner radii leaves a rounded ring whose width equals inset. Both values are converted
         * with MapUtils.dimensionOf before use.
         */
        fun createRoundRectDrawable(view: View, radius: Int, inset: Int): ShapeDrawable {
            val outerRadius = MapUtils.dimensionOf(view, "context", radius)
            val innerInset = MapUtils.dimensionOf(view, "context", inset)
            val radii = floatArrayOf(
                outerRadius, outerRadius, outerRadius, outerRadius,
                outerRadius, outerRadius, outerRadius, outerRadius
            )
            val insetRect = RectF(innerInset, innerInset, innerInset, innerInset)
            val shape = RoundRectShape(radii, insetRect, radii)
            return ShapeDrawable(shape)
        }

        fun removeMemberFromRoom(state: ChatState, nickname: String): RoomMember {
            val room = state.room
            val id = room.id
            val name = room.name
            val type = RoomType2.valueOf(room.type)
            val blocked = room.isBlocked
            val blockedByMe = room.isBlockedByMe
            val muted = room.isMuted
            // The last message is the first one after sorting with MessageComparator. Every member
            // with the given nickname is removed.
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
         * Shifts the 16-byte block left by one bit as a big-endian number. If the top bit of the
         * first byte was set, 0x87 is XORed into the last byte. Example: 80 00 … 00 becomes 00 00
         * … 87. Any length other than 16 is rejected.
         */
        fun doubleBlock(bs: ByteArray): ByteArray {
            if (bs.size == 16) {
                val res = ByteArray(bs.size)
                for (j in res.indices) {
                    // Doubling and masking with 0xFE drops the sign-extended high bits and leaves
                    // the low bit clear for the carry.
                    res[j] = (2 * bs[j].toInt() and 0xFE).toByte()
                    if (j < res.size - 1) {
                        // The carry is the top bit of the next byte. On a signed byte, shr 7 gives
                        // 0 or -1, and and 0x01 reduces that to 0 or 1.
                        res[j] = (res[j].toInt() or (bs[j + 1].toInt() shr 7 and 0x01).toByte().toInt()).toByte()
                    }
                }
                // For a negative first byte, shr 7 gives -1, so the mask yields exactly 0x87.
                // Otherwise it yields 0, and the last byte is left as shifted.
                res[bs.size - 1] = (res[res.size - 1].toInt() xor (bs[0].toInt() shr 7 and 0x87).toByte().toInt()).toByte()
                return res
            }
            throw IllegalArgumentException("value must be a block.")
        }

        fun toDataPair(filter: ReviewFilter): IdValuePair {
            return IdValuePair(filter.id, filter.value)
        }

        /**
         * A zero or negative delay returns without suspending. Long.MAX_VALUE is never scheduled,
         * so the continuation waits until it is cancelled.
         */
        fun delay(millis: Long, continuation: Continuation3): Any? {
            if (millis <= 0L) {
                return Unit
            }
            val cancellable = CancellableTask(Continuation2.intercepted(continuation), 1)
            cancellable.initCancellability()
            if (millis < Long.MAX_VALUE) {
                val element = cancellable.context.get(InterceptorElement.KEY)
                // Uses the dispatcher's own delay support when it has one, and the default
                // scheduler otherwise.
                val delaySupport: DelaySupport? = if (element is DelaySupport) element else null
                (delaySupport ?: DefaultDelayHolder.INSTANCE).scheduleResumeAfterDelay(millis, cancellable)
            }
            val result = cancellable.getResult()
            if (result === SuspendMarker.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        fun toSubscriptionData(data: ActivityEventData): Credentials {
            val detailsJson = Gson().toJson(data.details)
            val name = data.name
            val type = data.type
            return Credentials(name, type, detailsJson)
        }

        fun getDimensionPixelSize2(resId: Int, context: Context): Int {
            return context.getResources().getDimensionPixelSize(resId)
        }

        fun toIntroOffer(offer: OfferInfo, settings: OfferSettings): IntroOffer? {
            val enabled = settings.isEnabled(IntroOfferConfig.Type.AfterChat)
            val value = offer.value
            val name = offer.name
            var result: IntroOffer? = null
            // All three must hold: the AfterChat offer enabled, a name and a value.
            if (enabled && name != null && value != null) {
                result = IntroOffer(name, value)
            }
            return result
        }

        fun dpToPxFromSystem(dp: Int): Int {
            // Uses the system display metrics, not those of a specific context. Truncates like
            // dpToPx: 10 dp at density 2.75 gives 27.
            return (dp * Resources.getSystem().getDisplayMetrics().density).toInt()
        }

        fun toNotificationType(state: UiState): PopupConfig.Type {
            // Any state not listed here throws.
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


        fun toPriceData(data: MessageDialogData): PriceData {
            val footer = data.footer
            val extra = data.extra
            val header = data.header
            val body = data.body
            return PriceData(header, body, footer, extra)
        }

        /**
         * Returns 0 when no drawable with that name exists, so callers must handle 0. The miss is
         * also recorded as a non-fatal error on the reporter's worker thread, without throwing.
         */
        fun getDrawableId(context: Context, name: String): Int {
            val identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName())
            if (identifier == 0) {
                val reporter = CrashReporter.getInstance()
                val error = Throwable("Context.drawableIdBy($name) = 0")
                val controller = reporter.core.controller
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val task = ExceptionRecordTask(controller, currentTimeMillis, error, currentThread)
                val worker = controller.worker
                worker.submit(WorkerTask(task))
            }
            return identifier
        }

        fun toRecordInfo(holder: UserEntityHolder, memberType: String): MemberProfile {
            // Both dates are formatted in UTC, and the stored times are passed to Date as epoch
            // milliseconds. A missing time leaves its date null.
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

        fun findAnnotation(
            annotations: Array<Annotation>,
            fqName: AnnotationFqName
        ): AnnotationInstance? {
            for (annotation in annotations) {
                val javaClass = TypeUtils.toJavaClass(TypeUtils.annotationKClass(annotation))
                if (ReflectClassId.classIdOf(javaClass).fqName() == fqName) {
                    return AnnotationInstance(annotation)
                }
            }
            return null
        }

        fun findClassByClassId(finder: ResultMapper2, classId: ClassId): BinaryClassRef? {
            val result = finder.findKotlinClass(classId)
            return result?.binaryClass
        }

        fun buildProfileSections(
            astrologer: Astrologer,
            context: Context,
            listener: ProfileListener
        ): ArrayList<ProfileItem?> {
            // The six profile sections are always built in this fixed order.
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

        fun wrapExecutor(executor: Executor): ExecutorDispatcher {
            if (executor is DispatcherExecutor) {
                executor as DispatcherExecutor
            }
            return ExecutorDispatcher(executor)
        }

        /**
         * Returns null when the room has no type. A missing last message gives an empty message
         * list.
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

        fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<AnnotationInstance> {
            val list = ArrayList<AnnotationInstance>(annotations.size)
            for (annotation in annotations) {
                list.add(AnnotationInstance(annotation))
            }
            return list
        }

        fun toSpannableItem(gender: Gender, context: Context, selected: Boolean): SelectItem {
            return SelectItem(SpannableString(gender.getName(context)), selected)
        }

        /**
         * Builds one Base64 SHA-1 digest per signing certificate, joined with ':'. Returns an
         * empty string when the package or the algorithm is unavailable.
         */
        fun getAppSignatureHash(context: Context): String {
            try {
                val signatures = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
                val sb = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    instance.update(signature.toByteArray())
                    // digest() also resets the MessageDigest, so each signature is hashed on its
                    // own and not chained with the previous one. Flag 0 is Base64.DEFAULT, which
                    // ends each entry with a line break.
                    sb.append(Base64.encodeToString(instance.digest(), 0))
                    sb.append(":")
                }
                if (sb.length > 0) {
                    // Drops the trailing ':' left after the last signature.
                    sb.setLength(sb.length - 1)
                }
                return sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        fun nextIndex(index: Int, list: ArrayList<*>): Int {
            return if (index == list.size - 1) 0 else index + 1
        }

        fun createRoundedColorDrawable(radius: Int, colorHex: String): GradientDrawable {
            val drawable = GradientDrawable()
            // Color.parseColor throws IllegalArgumentException on text that is not a valid colour
            // such as "#RRGGBB".
            drawable.setColor(Color.parseColor(colorHex))
            drawable.cornerRadius = dpToPxFromSystem(radius).toFloat()
            return drawable
        }

        /**
         * From API 26 the package goes in the platform extra. Older versions use the "app_package"
         * and "app_uid" extras. A given launcher is preferred over starting the activity directly.
         */
        fun openNotificationSettings(activity: MainActivity, launcher: IntentLauncher?) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= 26) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        fun getObjectField(key: String, json: JsonObject): JsonArray? {
            // A JSON null counts as absent. A present value of another kind makes the Gson
            // conversion throw.
            val present = json.has(key) && !json.get(key).isJsonNull
            if (present) {
                val element = json.get(key)
                if (element != null) {
                    return element.asJsonArray
                }
            }
            return null
        }

        fun unwrapDelegate(type: AbstractKotlinType): AbstractKotlinType? {
            if (type !is DelegatingType) {
                return null
            }
            return type.delegate()
        }

        fun getObjectOrNull(key: String, json: JsonObject): JsonObject? {
            val present = json.has(key) && !json.get(key).isJsonNull
            if (present) {
                val element = json.get(key)
                if (element != null) {
                    return element.asJsonObject
                }
            }
            return null
        }

        /**
         * Returns the text after the last '.', lower-cased with Locale.US and trimmed, or "" when
         * there is none. Example: "photo.JPG " gives "jpg".
         */
        fun getFileExtension(path: String): String {
            val hasText = StringUtils.hasText(path)
            var extension = ""
            if (hasText) {
                var lastIndexOf = path.lastIndexOf(".")
                if (lastIndexOf != -1) {
                    lastIndexOf++
                    extension = path.substring(lastIndexOf)
                        .lowercase(Locale.US)
                        .trim { it <= ' ' }
                }
            }
            return extension
        }

        fun getStringField(key: String, json: JsonObject): String? {
            val present = json.has(key) && !json.get(key).isJsonNull
            var value: String? = null
            if (present) {
                val element = json.get(key)
                if (element != null) {
                    value = element.asString
                }
            }
            return value
        }

        fun createGradientDrawable(
            context: Context,
            colors: IntArray,
            orientation: GradientDrawable.Orientation,
            radius: Int
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColors(colors)
            gradientDrawable.cornerRadius = context.dpToPx(radius).toFloat()
            gradientDrawable.orientation = orientation
            return gradientDrawable
        }

        @Throws(IOException::class)
        fun createFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(KeyframesReader.read(reader, composition, 1.0f, FrameValueParser.INSTANCE, false), 0)
        }

        @Throws(IOException::class)
        fun createStreamReader(reader: StreamJsonReader, composition: Composition, scaled: Boolean): StreamValue {
            return StreamValue(
                KeyframesReader.read(
                    reader,
                    composition,
                    if (scaled) ScreenScale.dpScale() else 1.0f,
                    TypeUtils.STREAM_VALUE_PARSER,
                    false
                )
            )
        }

        /**
         * Both rotations are expected in degrees from 0 to 359. Opposite facing subtracts and adds
         * 360 so the result stays non-negative. Example: source 90 and dest 270 give (90 - 270 +
         * 360) % 360 = 180. Same facing with those inputs gives (90 + 270) % 360 = 0.
         */
        fun getRelativeImageRotation(destRotation: Int, sourceRotation: Int, oppositeFacing: Boolean): Int {
            val result: Int
            if (oppositeFacing) {
                result = (sourceRotation - destRotation + 360) % 360
            } else {
                result = (sourceRotation + destRotation) % 360
            }
            if (CameraLogger.isDebugEnabled("CameraOrientationUtil")) {
                CameraLogger.debug(
                    "CameraOrientationUtil",
                    String.format(
                        "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, isOppositeFacing=%s, result=%s",
                        Integer.valueOf(destRotation),
                        Integer.valueOf(sourceRotation),
                        oppositeFacing,
                        Integer.valueOf(result)
                    )
                )
            }
            return result
        }

        @Throws(IOException::class)
        fun createSecondFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(KeyframesReader.read(reader, composition, 1.0f, SecondFrameValueParser.INSTANCE, false), 1)
        }

        fun buildPerformanceUrl(projectId: String, packageName: String): String {
            return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com",
                projectId,
                packageName
            )
        }

        @Throws(IOException::class)
        fun createThirdFrameReader(reader: FrameJsonReader, composition: Composition): FrameValue {
            return FrameValue(
                KeyframesReader.read(reader, composition, ScreenScale.dpScale(), ScaledFrameValueParser.INSTANCE, true),
                2
            )
        }

        /**
         * Styles 0 to 3 mean full, long, medium and short. Any other value throws. Example: date
         * style 2 with time style 3 gives "MMM d, yyyy h:mm a". Both full and long time styles
         * include the zone.
         */
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val sb = StringBuilder()
            val datePattern: String
            if (dateStyle == 0) {
                datePattern = "EEEE, MMMM d, yyyy"
            } else if (dateStyle == 1) {
                datePattern = "MMMM d, yyyy"
            } else if (dateStyle == 2) {
                datePattern = "MMM d, yyyy"
            } else if (dateStyle == 3) {
                datePattern = "M/d/yy"
            } else {
                throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            sb.append(datePattern).append(" ")
            val timePattern: String
            if (timeStyle == 0 || timeStyle == 1) {
                timePattern = "h:mm:ss a z"
            } else if (timeStyle == 2) {
                timePattern = "h:mm:ss a"
            } else if (timeStyle == 3) {
                timePattern = "h:mm a"
            } else {
                throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            sb.append(timePattern)
            return SimpleDateFormat(sb.toString(), Locale.US)
        }

        /**
         * quantity picks the plural form. The preformatted text, when given, replaces the number
         * in the string.
         */
        fun getQuantityText(context: Context, resId: Int, quantity: Int, quantityFormatted: String?): String {
            return context.getResources().getQuantityString(resId, quantity, quantityFormatted ?: quantity)
        }

        /**
         * Prefers a handler from the context. If that handler throws, a RuntimeException carrying
         * the original as suppressed goes to the fallback. When the handler rethrows the same
         * exception, that exception goes to the fallback unwrapped.
         */
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            try {
                val handler = context.get(ExceptionHandlerElement.Key.INSTANCE)
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (handlerError: Throwable) {
                var error = exception
                if (exception !== handlerError) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                    wrapped.addSuppressed(exception)
                    error = wrapped
                }
                FallbackExceptionHandler.handle(context, error)
                return
            }
            FallbackExceptionHandler.handle(context, exception)
        }

        /**
         * The reader is closed on both paths. On failure the original exception is rethrown after
         * closing.
         */
        fun readLines(reader: BufferedReader): ArrayList<String> {
            val list = ArrayList<String>()
            val appender = ListAppender<String>(list)
            try {
                val iterator = SequenceGuard.constrainOnce(LineSequence(reader)).iterator()
                while (iterator.hasNext()) {
                    appender.invoke(iterator.next())
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    TypeUtils.closeFinally(reader, e)
                }
            }
            TypeUtils.closeFinally(reader, null)
            return list
        }

        /**
         * Returns true at once when the type itself is a non-nullable class type or definitely
         * not-null. Otherwise it walks supertypes until one qualifies.
         */
        fun hasSupertypeMatching(
            context: TypeCheckingContext,
            type: SimpleTypeRef,
            supertypesPolicy: TypeCheckingContext.Policy
        ): Boolean {
            val typeSystem = context.typeSystemContext()
            val classType = typeSystem.isClassType(type)
            if (!((classType && !typeSystem.isMarkedNullable(type)) || typeSystem.isDefinitelyNotNullType(type))) {
                // Every return after initialize() is preceded by clear(), so the shared deque and
                // set are left empty for the next check.
                context.initialize()
                val deque = context.supertypesDeque!!
                val visited = context.supertypesSet!!
                deque.push(type)
                while (!deque.isEmpty()) {
                    // Caps the walk at 1000 visited types and throws with the visited list, so a
                    // cyclic or runaway hierarchy cannot loop forever.
                    if (visited.count > 1000) {
                        throw IllegalStateException(
                            "Too many supertypes for type: $type. Supertypes = " + visited.joinToString()
                        )
                    }
                    val current = deque.pop()
                    // Already-visited types are skipped, so a diamond in the hierarchy is expanded
                    // only once.
                    if (!visited.add(current)) {
                        continue
                    }
                    // Nullable types are not expanded further. Their supertypes cannot make the
                    // original type non-nullable.
                    var policy: TypeCheckingContext.Policy? = if (typeSystem.isMarkedNullable(current)) {
                        TypeCheckingContext.Policy.None.INSTANCE
                    } else {
                        supertypesPolicy
                    }
                    if (policy == TypeCheckingContext.Policy.None.INSTANCE) {
                        policy = null
                    }
                    if (policy == null) {
                        continue
                    }
                    val supertypeSystem = context.typeSystemContext()
                    val iterator = supertypeSystem.supertypes(supertypeSystem.typeConstructor(current)).iterator()
                    while (iterator.hasNext()) {
                        val supertype = iterator.next()
                        val transformed = policy.transformType(context, supertype)
                        if ((typeSystem.isClassType(transformed) && !typeSystem.isMarkedNullable(transformed)) ||
                            typeSystem.isDefinitelyNotNullType(transformed)
                        ) {
                            context.clear()
                            return true
                        }
                        deque.add(transformed)
                    }
                }
                context.clear()
                return false
            }
            return true
        }

        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        /**
         * Sums element hashes, with null counting 0, so the result does not depend on iteration
         * order. Overflow wraps like Set.hashCode.
         */
        fun hashCodeOfSet(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash += if (element != null) element.hashCode() else 0
            }
            return hash
        }

        fun getResourceEntryName2(resId: Int, context: Context): String {
            return context.getResources().getResourceEntryName(resId)
        }

        /**
         * Returns null, not -1, when nothing matches.
         */
        fun indexOfFirst(list: List<*>, predicate: (Any?) -> Boolean): Int? {
            var index = 0
            for (element in list) {
                val next = index + 1
                if (predicate.invoke(element)) {
                    return index
                }
                index = next
            }
            return null
        }

        /**
         * from is inclusive and to exclusive. When from >= to, nothing changes.
         */
        fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
            var k = from
            while (k < to) {
                array[k] = null
                k++
            }
        }

        fun annotateWithOrigin(
            builder: AbstractNullableBuilder,
            origin: AbstractKotlinType
        ): AbstractNullableBuilder {
            return annotateType(builder, unwrapDelegate(origin))
        }

        fun createAnnotationsLazy(
            classContext: ClassContext,
            annotationsOwner: Annotated
        ): LazyAnnotations {
            return LazyAnnotations(classContext, annotationsOwner, false)
        }

        fun isNullableSubtype(
            context: TypeCheckingContext,
            type: SimpleTypeRef,
            constructor: TypeConstructorRef
        ): Boolean {
            val typeSystem = context.typeSystemContext()
            // Nothing is a subtype of everything, while a nullable type is rejected before
            // constructors are compared.
            if (typeSystem.isNothing(type)) {
                return true
            }
            if (typeSystem.isMarkedNullable(type)) {
                return false
            }
            if (context.isStubTypeEqualsToAnything() && typeSystem.isStubType(type)) {
                return true
            }
            return typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(type), constructor)
        }

        /**
         * Takes the task's state once and resumes with either the failure or the successful value.
         */
        fun resumeWithResult(task: DispatchedTask, continuation: Continuation3, undispatched: Boolean) {
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) TypeUtils.createFailure(exception) else task.getSuccessfulResult(state)
            if (undispatched) {
                val dispatched = continuation as DispatchedContinuation
                val delegate = dispatched.continuation
                val context = delegate.context
                // The undispatched path installs the continuation's thread context for the call.
                val oldState = ThreadContext.updateThreadContext(context, dispatched.countOrElement)
                val scope = if (oldState !== ThreadContext.noThreadElements) {
                    CoroutineContextsKt.updateUndispatchedCompletion(delegate, context, oldState)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // The old thread context is restored unless the undispatched completion
                    // reports it will restore it itself.
                    if (scope == null || scope.clearThreadContext()) {
                        ThreadContext.restoreThreadContext(context, oldState)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        fun isSpecialType(type: AbstractKotlinType): Boolean {
            return type.unwrap() is ErrorType
        }

        /**
         * Blocks the calling thread until the coroutine finishes, processing the event loop's
         * tasks in between. An interrupt cancels the coroutine and throws InterruptedException.
         */
        @Throws(InterruptedException::class)
        fun runBlockingSafe(context: CoroutineContext, function: (Any?, Any?) -> Any?): Any? {
            val thread = Thread.currentThread()
            val key = InterceptorElement.KEY
            val interceptor = context.get(key)
            val eventLoop: EventLoopScheduler?
            var newContext: CoroutineContext
            // With no dispatcher in the context, a new event loop for this thread is created and
            // used as the dispatcher.
            if (interceptor == null) {
                val created = ThreadLocalScheduler.createEventLoop()
                eventLoop = created
                newContext = CoroutineContextsKt.mergeContexts(EmptyContext.INSTANCE, context.plus(created), true)
                val dispatcher = DispatcherHolder.DEFAULT
                if (newContext !== dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher)
                }
            } else {
                if (interceptor is EventLoopScheduler) {
                    interceptor as EventLoopScheduler
                }
                eventLoop = ThreadLocalScheduler.current.get()
                newContext = CoroutineContextsKt.mergeContexts(EmptyContext.INSTANCE, context, true)
                val dispatcher = DispatcherHolder.DEFAULT
                if (newContext !== dispatcher && newContext.get(key) == null) {
                    newContext = newContext.plus(dispatcher)
                }
            }
            val coroutine = BlockingCoroutine(newContext, thread, eventLoop)
            CoroutineStartMode.DEFAULT.invoke(function, coroutine, coroutine)
            val loop = coroutine.eventLoop
            if (loop != null) {
                // The loop's use count is raised here and lowered in finally, so the two stay
                // balanced even when an interrupt or failure leaves the loop.
                loop.incrementUseCount(false)
            }
            try {
                while (true) {
                    if (Thread.interrupted()) {
                        val e = InterruptedException()
                        coroutine.cancelCoroutine(e)
                        throw e
                    }
                    // Without an event loop, the thread parks with no time limit and relies on
                    // being unparked when the coroutine completes.
                    val parkNanos = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                    if (coroutine.state() !is PendingState) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                if (loop != null) {
                    loop.decrementUseCount(false)
                }
            }
            val state = BundleExtensions.unboxState(coroutine.state())
            val failure = if (state is FailedState) state else null
            if (failure != null) {
                // A failed coroutine rethrows its original cause, not a wrapper.
                throw failure.cause
            }
            return state
        }

        /**
         * Compares a single component of the parsed period without normalising. "P1M" passes, but
         * "P30D" does not.
         */
        fun isOneMonth(period: Period?): Boolean {
            return period != null && period.months == 1
        }

        /**
         * Always posts, even when called on the main thread. The runnable never runs synchronously
         * inside this call.
         */
        fun runOnMainThread(runnable: Runnable) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(runnable, 0)
        }

        /**
         * Matches by class name along the superclass chain, so the exception class is never loaded
         * or referenced directly.
         */
        fun isProcessCanceled(error: Throwable): Boolean {
            var cls: Class<*>? = error.javaClass
            do {
                if (cls!!.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                cls = cls.superclass
            } while (cls != null)
            return false
        }

        fun setBackgroundFromHex(view: View, radius: Int, colorHex: String) {
            view.setBackground(createRoundedColorDrawable(radius, colorHex))
        }

        fun isThreeMonths(period: Period?): Boolean {
            return period != null && period.months == 3
        }

        fun createGradientShapeDrawable(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF): ShapeDrawable {
            val drawable = createRoundRectDrawable(view, radius, inset)
            // CLAMP repeats the end colours beyond the start and end points. positions must match
            // colors in length, or be null for even spacing.
            drawable.getPaint().setShader(LinearGradient(directionStart.x, directionStart.y, directionEnd.x, directionEnd.y, colors, positions, Shader.TileMode.CLAMP))
            return drawable
        }

        fun isValidEmail(editable: Editable): Boolean {
            // An empty field is rejected before the pattern is tried.
            return (editable.length != 0 && Patterns.EMAIL_ADDRESS.matcher(editable).matches())
        }

        fun setBackgroundGradient(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF) {
            view.setBackground(createGradientShapeDrawable(view, colors, positions, radius, inset, directionStart, directionEnd))
        }

        /**
         * Both bounds are inclusive: 2 and 255 characters pass, 1 and 256 fail.
         */
        fun isValidLength(charSequence: CharSequence): Boolean {
            val length = charSequence.length
            return length in 2..255
        }

        /**
         * The gradient runs top to bottom over view.height as read at call time. The view must
         * already be laid out, or the end point is at 0.
         */
        fun setBackgroundGradientDefault(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int) {
            setBackgroundGradient(
                view, colors, positions, radius, inset,
                PointF(0f, 0f), PointF(0f, view.height.toFloat())
            )
        }

        /**
         * Accepts 0-9, a-f and A-F, and throws on anything else. Example: 'F' gives 70 - 65 + 10 =
         * 15, and '7' gives 55 - 48 = 7.
         */
        fun hexDigitValue(c: Char): Int {
            val value: Int
            if ('0' > c || '9' < c) {
                // 97 is 'a' and 65 is 'A'. Letters count from 10 past their base.
                var base = 97
                if ('a' > c || 'f' < c) {
                    base = 65
                    if ('A' > c || 'F' < c) {
                        throw IllegalArgumentException("Unexpected hex digit: $c")
                    }
                }
                value = c.code - base + 10
            } else {
                value = c.code - 48
            }
            return value
        }

        /**
         * "P1W" also passes, because parsing turns weeks into 7 days.
         */
        fun isSevenDays(period: Period?): Boolean {
            return period != null && period.days == 7
        }

        fun setForegroundGradient(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF) {
            view.setForeground(createGradientShapeDrawable(view, colors, positions, radius, inset, directionStart, directionEnd))
        }

        fun isOneYear(period: Period?): Boolean {
            return period != null && period.years == 1
        }

        fun setForegroundGradientDefault(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int) {
            setForegroundGradient(
                view, colors, positions, radius, inset,
                PointF(0f, 0f), PointF(0f, view.height.toFloat())
            )
        }

        /**
         * Mask bit 1 replaces the given element with an empty context. Bit 2 selects the default
         * start mode. A lazy start creates a job that runs only when started.
         */
        fun launchCoroutine(scope: CoroutineScopeProvider, element: BaseContextElement, function: (Any?, Any?) -> Any?, mask: Int): ScopedJob {
            var context: CoroutineContext = element
            if ((mask and 1) != 0) {
                context = EmptyContext.INSTANCE
            }
            val start: CoroutineStartMode? = if ((mask and 2) != 0) CoroutineStartMode.DEFAULT else null
            val newContext = CoroutineContextsKt.newCoroutineContext(scope, context)
            val job: ScopedJob = if (start!!.isLazy()) {
                CoroutineRunner(newContext, function)
            } else {
                ScopedJob(newContext, true)
            }
            start.invoke(function, job, job)
            return job
        }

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
            // Styles mapped to 1, 2 or 4 get a 5 dp icon margin. All others get 0.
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
         * Negative capacity throws. Zero gives an empty array.
         */
        fun newArray(capacity: Int): Array<Any?> {
            if (capacity < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            return arrayOfNulls<Any>(capacity)
        }

        /**
         * Each "%s" in the template is filled with the next argument in order. Leftover arguments
         * are appended in brackets. Example: ("a %s b", 1, 2) gives "a 1 b [2]". A null template
         * becomes the text "null".
         */
        fun lenientFormat(template: String?, vararg os: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = os as Array<Any?>
            val text = template.toString()
            var i = 0
            for (index in args.indices) {
                var arg = args[index]
                arg = if (arg == null) {
                    "null"
                } else {
                    // An argument whose toString throws does not abort formatting. It is logged at
                    // WARNING and shown as "<Class@hash threw ExceptionClass>".
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val name = arg.javaClass.getName()
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val objectToString = StringBuilder(name.length + 1 + hash.length)
                            .append(name).append('@').append(hash).toString()
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        val level = Level.WARNING
                        logger.log(
                            level,
                            (if (!objectToString.isEmpty()) "Exception during lenientFormat for $objectToString" else String(
                                "Exception during lenientFormat for ".toCharArray()
                            )),
                            e
                        )
                        val errorName = e.javaClass.getName()
                        "<$objectToString threw $errorName>"
                    }
                }
                args[index] = arg
            }
            val length = text.length
            // Reserves about 16 characters per argument on top of the template, to limit regrowth
            // of the builder.
            val capacity = args.size * 16 + length
            val builder = StringBuilder(capacity)
            var start = 0
            while (i < args.size) {
                val indexOf = text.indexOf("%s", start)
                if (indexOf == -1) {
                    break
                }
                builder.append(text, start, indexOf)
                builder.append(args[i])
                // Skips the two characters of "%s", so the next search starts after the
                // placeholder just filled.
                start = indexOf + 2
                i = i + 1
            }
            builder.append(text, start, text.length)
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i])
                for (rest in i + 1 until args.size) {
                    builder.append(", ")
                    builder.append(args[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Rebuilds the constraints child by child, each time cloning the layout so earlier
         * children's constraints are kept. Side ids follow ConstraintSet: 3 is top, 4 is bottom, 6
         * is start, 7 is end, and id 0 is the parent.
         */
        fun chainViewsHorizontally(layout: ConstraintLayout, margin: Int, ratio: String) {
            if (layout.childCount == 0) {
                return
            }

            var index = 0
            val it: Iterator<View> = JsonUtils.children(layout).iterator()
            while (it.hasNext()) {
                val view: View = it.next()
                val nextIndex = index + 1
                if (index < 0) {
                    CollectionFactory.throwIndexOverflow()
                    throw NullPointerException()
                }
                if (index == 0) {
                    val viewId = view.id
                    val childAt: View? = layout.getChildAt(1)
                    val nextId: Int? = if (childAt != null) {
                        childAt.id
                    } else {
                        null
                    }
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.connect(viewId, 6, 0, 6, margin)
                    // A single child is pinned to the parent on both start and end instead of to a
                    // neighbour.
                    if (layout.childCount > 1 && nextId != null) {
                        constraintSet.connect(viewId, 7, nextId, 6, 0)
                    } else {
                        constraintSet.connect(viewId, 7, 0, 7, 0)
                    }
                    constraintSet.connect(viewId, 3, 0, 3, 0)
                    constraintSet.connect(viewId, 4, 0, 4, 0)
                    constraintSet.setDimensionRatio(viewId, ratio)
                    constraintSet.applyTo(layout)
                } else if (index == layout.childCount - 1) {
                    val previousId = JsonUtils.childAt(layout, index - 1).id
                    val viewId = view.id
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    // The last child gets the margin on both sides: after its previous sibling and
                    // before the parent's end.
                    constraintSet.connect(viewId, 6, previousId, 7, margin)
                    constraintSet.connect(viewId, 7, 0, 7, margin)
                    constraintSet.connect(viewId, 3, 0, 3, 0)
                    constraintSet.connect(viewId, 4, 0, 4, 0)
                    constraintSet.setDimensionRatio(viewId, ratio)
                    constraintSet.applyTo(layout)
                } else {
                    val previousId = JsonUtils.childAt(layout, index - 1).id
                    val viewId = view.id
                    val nextId = JsonUtils.childAt(layout, nextIndex).id
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.connect(viewId, 6, previousId, 7, margin)
                    constraintSet.connect(viewId, 7, nextId, 6, 0)
                    constraintSet.connect(viewId, 3, 0, 3, 0)
                    constraintSet.connect(viewId, 4, 0, 4, 0)
                    constraintSet.setDimensionRatio(viewId, ratio)
                    constraintSet.applyTo(layout)
                }
                index = nextIndex
            }
        }

        fun applyLayoutTransition(layout: ConstraintLayout) {
            // The transition is started only below API 30.
            if (Build.VERSION.SDK_INT < 30) {
                TransitionManager.beginDelayedTransition(layout, null)
            }
        }

        /**
         * Sends whole seconds, truncated: 1999 ms is reported as 1.
         */
        fun trackDuration(analytics: AnalyticsService, millis: Long) {
            analytics.logEvent(AnalyticsEvent.SessionLength(millis / 1000), listOf(
                    AnalyticsProvider.Amplitude,
                    AnalyticsProvider.Firebase
                ))
        }

        /**
         * First child: top to parent, bottom to the next child with the margin. Later children:
         * top to the previous child. The last child also pins its bottom to the parent. The
         * weight, when given, is set on every child.
         */
        fun chainViewsVertically(layout: ConstraintLayout, margin: Int, chainStyle: Int, weight: Float?) {
            if (layout.childCount == 0) {
                return
            }

            var index = 0
            val it: Iterator<View> = JsonUtils.children(layout).iterator()
            while (it.hasNext()) {
                val view: View = it.next()
                val nextIndex = index + 1
                if (index < 0) {
                    CollectionFactory.throwIndexOverflow()
                    throw NullPointerException()
                }
                if (index == 0) {
                    val viewId = view.id
                    val childAt: View? = layout.getChildAt(1)
                    val nextId: Int?
                    if (childAt != null) {
                        nextId = childAt.id
                    } else {
                        nextId = null
                    }
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.connect(viewId, 3, 0, 3, 0)
                    if (layout.childCount > 1 && nextId != null) {
                        constraintSet.connect(viewId, 4, nextId, 3, margin)
                    } else {
                        constraintSet.connect(viewId, 4, 0, 4, 0)
                    }
                    // The chain style is set on the head child only, and it applies to the whole
                    // chain.
                    constraintSet.getConstraint(viewId).layout.verticalChainStyle = chainStyle
                    if (weight != null) {
                        constraintSet.setVerticalWeight(viewId, weight.toFloat())
                    }
                    constraintSet.applyTo(layout)
                } else if (index == layout.childCount - 1) {
                    val previousId = JsonUtils.childAt(layout, index - 1).id
                    val viewId = view.id
                    ConstraintSet().apply {
                        clone(layout)
                        connect(viewId, 3, previousId, 4, 0)
                        connect(viewId, 4, 0, 4, 0)
                        if (weight != null) {
                            setVerticalWeight(viewId, weight.toFloat())
                        }
                    }.applyTo(layout)
                } else {
                    val previousId = JsonUtils.childAt(layout, index - 1).id
                    val viewId = view.id
                    val nextId = JsonUtils.childAt(layout, nextIndex).id
                    ConstraintSet().apply {
                        clone(layout)
                        connect(viewId, 3, previousId, 4, 0)
                        connect(viewId, 4, nextId, 3, margin)
                        if (weight != null) {
                            setVerticalWeight(viewId, weight.toFloat())
                        }
                        applyTo(layout)
                    }
                }
                index = nextIndex
            }
        }

        /**
         * Cancels only the children of the context's job. The job itself keeps running.
         */
        fun cancelChildJobs(context: CoroutineContext) {
            val job = context.get(CoroutineJob.Key.INSTANCE)
            if (job != null) {
                val children = job.children()
                if (children != null) {
                    val iterator = children.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as CoroutineJob).cancel(null)
                    }
                }
            }
        }

        /**
         * The metric and server-time events are always sent. The stage event is sent only when a
         * stage is given.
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
         * Mask bit 1 forces a zero margin and bit 2 forces chain style 1. Other bits are ignored,
         * and no weight is applied.
         */
        fun chainViewsVerticalDefault(layout: ConstraintLayout, margin: Int, chainStyle: Int, mask: Int) {
            chainViewsVertically(
                layout,
                if (mask and 1 != 0) 0 else margin,
                if (mask and 2 != 0) 1 else chainStyle,
                null
            )
        }

        /**
         * Uses the root locale, so output does not follow the user's locale. Example: 1200 gives
         * "1.2K".
         */
        fun formatCompactNumber(value: Int): String {
            return CompactDecimalFormat.getInstance(Locale.ROOT, CompactDecimalFormat.CompactStyle.SHORT)
                .format(value)
        }

        fun logDebug(message: String) {
            // Level 3 is DEBUG and level 4 is INFO. The warning logger below writes without
            // checking the level.
            if (Log.isLoggable("FIAM.Headless", 3)) {
                Log.d("FIAM.Headless", message)
            }
        }

        /**
         * The bar is placed at the top, spans the full screen width, has the given height and no
         * margins, and is shown before it is returned. -1 is opaque white text.
         */
        fun makeSnackbar(activity: FragmentActivity, text: String, height: Int): Snackbar {
            val snackbar = Snackbar.make(activity.getWindow().getDecorView(), text, 0)
            val snackbarView = snackbar.view
            (snackbarView.getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(-1)
            val params = snackbarView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.width = ResourceUtils.getScreenSize(activity, false).x
            params.height = height
            params.setMargins(0, 0, 0, 0)
            snackbarView.layoutParams = params
            val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView.setTypeface(ResourcesCompat.getFont(textView.context, 2131296262))
            snackbarView.background = ContextCompat.getDrawable(snackbar.context, 2131231717)
            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
            snackbar.show()
            return snackbar
        }

        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        fun logInfo(message: String) {
            if (Log.isLoggable("FIAM.Headless", 4)) {
                Log.i("FIAM.Headless", message)
            }
        }

        fun getRootDescriptor(descriptor: Declaration): CallableDescriptor? {
            var current: Declaration = descriptor
            // Follows fake overrides up through their single overridden member. Zero or several
            // overridden members give null.
            while (current is CallableMember) {
                if (current.kind() != CallableMember.Kind.FAKE_OVERRIDE) {
                    break
                }
                val overriddenDescriptors = current.overriddenDescriptors()
                current = overriddenDescriptors.singleOrNull() as CallableMember? ?: return null
            }
            return current.source()
        }

        fun requireSet(cls: Class<*>, value: Any?) {
            if (value == null) {
                throw IllegalStateException(cls.canonicalName + " must be set")
            }
        }

        fun logWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        fun spToPx(sp: Int, context: Context): Int {
            // Unit 2 is scaled pixels, so the user's font scale is included. The result is
            // truncated toward zero.
            return TypedValue.applyDimension(
                2,
                sp.toFloat(),
                context.getResources().getDisplayMetrics()
            )
                .toInt()
        }

        /**
         * Checks the template only when target is null. It must hold exactly one "%s", which is
         * replaced by the class's canonical name in the thrown NullPointerException. Zero or
         * several placeholders give IllegalArgumentException instead.
         */
        fun checkNotNullWithMessage(target: InjectionTarget?, errorMessageTemplate: String, cls: Class<*>) {
            if (target == null) {
                if (!errorMessageTemplate.contains("%s")) {
                    throw IllegalArgumentException("errorMessageTemplate has no format specifiers")
                } else if (errorMessageTemplate.indexOf("%s") == errorMessageTemplate.lastIndexOf("%s")) {
                    val canonicalName = cls.canonicalName
                    throw NullPointerException(errorMessageTemplate.replace("%s", canonicalName))
                } else {
                    throw IllegalArgumentException("errorMessageTemplate has more than one format specifier")
                }
            }
        }

        fun setEllipsizedText(view: AppCompatTextView, container: AppCompatTextView, text: String) {
            val measuredHeight = container.measuredHeight
            val measuredWidth = container.measuredWidth
            val textSize = view.paint.textSize
            // The line count is the container height divided by the text size, truncated. Example:
            // 100 px over 32 px text gives 3 lines. Before measuring, both are 0.
            val maxLines = (measuredHeight / textSize).toInt()
            val string = SpannableString(text)
            string.setSpan(ItemsLambda2(maxLines, measuredWidth), 0, string.length, 33 /*Spannable.SPAN_EXCLUSIVE_EXCLUSIVE*/)
            view.setText(string)
        }

        /**
         * Maps surface rotation constants 0 to 3 to degrees. Any other value throws.
         */
        fun rotationToDegrees(rotation: Int): Int {
            if (rotation == 0) {
                return 0
            }
            if (rotation == 1) {
                return 90
            }
            if (rotation == 2) {
                return 180
            }
            if (rotation == 3) {
                return 270
            }
            throw IllegalArgumentException("Unsupported surface rotation: $rotation")
        }

        fun requireNonNullArgument(value: Any?) {
            if (value == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        /**
         * Unknown strategy types map to null instead of throwing.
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

        fun getJavaTypeOf(visibility: Visibility3): Destination {
            // The precomputed mapping is tried first, and the resolver only when the visibility is
            // not in it.
            val destination = ReflectionSupportMap.MAPPING.get(visibility) as Destination?
            return destination ?: DestinationResolver.resolve(visibility)
        }

        fun checkReturnNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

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

        /**
         * Each element must be an object with "CLASSNAME" and "DATA", as written by serializeList.
         * An unknown class name becomes ServiceBindException.
         */
        fun deserializeList(array: JsonArray, context: TreeTypeAdapter.a): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (element in array) {
                val json = element.asJsonObject
                val classNameElement = json.get("CLASSNAME")
                val className = (classNameElement as JsonPrimitive).asString
                val cls: Class<*> = try {
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    throw ServiceBindException(e.message, 0)
                }
                val data = json.get("DATA")
                list.add(context.`this$0`.c.fromJson<Any>(data, cls as Type))
            }
            return list
        }

        fun checkComponentNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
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

        fun serializeList(list: List<FeedItemEntity>, context: TreeTypeAdapter.a): JsonArray {
            val array = JsonArray(list.size)
            list.forEach { entity ->
                val tree = context.`this$0`.c.toJsonTree(entity)
                val json = JsonObject()
                // The runtime class is stored so deserializeList can rebuild each item as its
                // concrete subtype.
                json.addProperty("CLASSNAME", entity.javaClass.name)
                json.add("DATA", tree)
                array.add(json)
            }
            return array
        }

        fun checkProvidesNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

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

        fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }

    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    override fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun handleView(view: View) {
    }

    /**
     * LinkedHashMap keeps insertion order for the constructed map.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun clear() {
    }

    override fun get(key: CacheKey): File? {
        return null
    }

    @Throws(SocketException::class)
    override fun createSocket(): DatagramSocket {
        return DatagramSocket()
    }

    override fun createPacket(bs: ByteArray, address: InetAddress): DatagramPacket {
        // Port 123 is the standard NTP port. The whole array is sent.
        return DatagramPacket(bs, bs.size, address, 123)
    }

    /**
     * Maps the legacy codes that Locale may report ("in", "iw", "ji") to their current forms. For
     * Chinese it appends the country, for example "zh-TW".
     */
    override fun getLanguage(): String {
        val language = Locale.getDefault().language
        return when (language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> StringBuilders.builderOf(language, "-").append(Locale.getDefault().country).toString()
            else -> language
        }
    }

    override fun transcode(resource: Resource2, options: TranscodeOptions): Resource2? {
        val buffer = (resource.get() as AnimatedDrawable).state.frameLoader.decoder.data.asReadOnlyBuffer()
        var safeArray: BufferUtils.SafeArray? = null
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            safeArray = BufferUtils.SafeArray(array, arrayOffset, limit)
        }
        val bytes: ByteArray
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = buffer.array()
        } else {
            // The copy reads from position 0 up to the limit, whatever the source buffer's current
            // position is.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return BytesResource(bytes)
    }

    override fun createReceivePacket(buffer: ByteArray): DatagramPacket {
        return DatagramPacket(buffer, buffer.size)
    }

    override fun release() {
    }

    override fun supportedFeatures(): Array<String> {
        return EMPTY_STRINGS
    }

    override fun lock() {
    }

    override fun unlock() {
    }

    fun unsupportedPosition(x: Float, y: Float, target: PositionTarget) {
        throw NullPointerException()
    }

    fun areEqualTypes(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        function: (Any?, Any?) -> Any?,
        allowCopies: Boolean
    ): Boolean {
        val firstContainer = first.containingDeclaration()
        val secondContainer = second.containingDeclaration()
        return if (firstContainer !is CallableMember && secondContainer !is CallableMember) {
            areEquivalent(firstContainer, secondContainer, allowCopies, true)
        } else function.invoke(firstContainer, secondContainer) as Boolean
    }

    fun areEquivalent(
        first: DeclarationDescriptor,
        second: DeclarationDescriptor,
        allowCopies: Boolean,
        distinguishExpect: Boolean
    ): Boolean {
        val equivalent: Boolean
        if (first is ClassDescriptor && second is ClassDescriptor) {
            equivalent = first.typeConstructor() == second.typeConstructor()
        } else if (first is TypeParameterDescriptor && second is TypeParameterDescriptor) {
            equivalent = areEquivalentTypeParameters(first, second, allowCopies, TypeParameterEqualityCheck.INSTANCE)
        } else if (first is Declaration && second is Declaration) {
            val refiner = TypeCheckerExtension.DefaultExtension.INSTANCE
            if (first != second) {
                if (first.name != second.name ||
                    distinguishExpect && first is MemberDeclaration && second is MemberDeclaration &&
                    first.platformKind() != second.platformKind() ||
                    first.containingDeclaration() == second.containingDeclaration() &&
                    (!allowCopies || getRootDescriptor(first) != getRootDescriptor(second)) ||
                    DescriptorChecks.isErrorDescriptor(first) || DescriptorChecks.isErrorDescriptor(second) ||
                    !areEqualTypes(first, second, SameCallableCheck.INSTANCE, allowCopies)
                ) {
                    return false
                }
                val matcher = TypeParameterMatcher(first, second, allowCopies)
                val checker = OverridingChecker(matcher, refiner)
                val result = checker.isOverridableBy(first, second, null, true).result()
                val overridable = OverridingChecker.Info.Result.OVERRIDABLE
                // The two members must be overridable by each other in both directions to count as
                // equivalent.
                if (result != overridable || checker.isOverridableBy(second, first, null, true).result() != overridable) {
                    return false
                }
            }
            equivalent = true
        } else if (first is ProfileCategory && second is ProfileCategory) {
            equivalent = first.fqName() == second.fqName()
        } else {
            equivalent = first == second
        }
        return equivalent
    }

    fun areEquivalentTypeParameters(
        first: TypeParameterDescriptor,
        second: TypeParameterDescriptor,
        allowCopies: Boolean,
        equivalentCallables: (Any?, Any?) -> Any?
    ): Boolean {
        if (first == second) {
            return true
        }
        // Distinct parameters of the same declaration are never equivalent. Otherwise their
        // containers must match and their positions must be equal.
        if (first.containingDeclaration() == second.containingDeclaration()) {
            return false
        }
        if (!areEqualTypes(first, second, equivalentCallables, allowCopies)) {
            return false
        }
        return first.index == second.index
    }
}
