/*
 * Collects stateless Android helpers in a companion object: dp and sp conversion, drawable and
 * gradient builders, ConstraintLayout chaining, Gson field access and type-tagged list
 * serialization, billing-period checks, argument checks, and byte and text helpers. The drawable
 * helpers build on each other in one direction. The background and foreground setters call
 * createGradientShapeDrawable, which starts from createRoundRectDrawable, which converts dp
 * through dpToPx. The chain helpers walk a layout's children in order and apply a fresh
 * ConstraintSet for each child, so every step starts from the constraints the previous step
 * applied. The class itself implements many small interfaces, many of them with no-op or fixed
 * results, and declares no fields, so the companion's ready-made instances can be shared.
 */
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
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.entity.user.UserEntity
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
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.Logger as CameraLogger
import androidx.core.view.children
import androidx.core.view.get
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonSerializationContext
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.load.Options as TranscodeOptions
import com.bumptech.glide.load.engine.Resource as Resource2
import com.bumptech.glide.load.engine.cache.DiskCache as DiskCacheContract
import com.bumptech.glide.load.engine.cache.DiskCache.Writer as CacheWriter
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as DataTranscoder

/**
 * One object fills every role listed after the colon. Disk-cache reads always miss, and writes,
 * locking and release do nothing. Sockets, packets, the language code and GIF-to-bytes transcoding
 * do real work.
 */
@KeepForSdk
class DimensionUtils : UdpSocketFactory, DiskCacheContract, ViewHandler, LanguageProvider, DataTranscoder<AnimatedDrawable, ByteArray>,
    WebViewFactory, EventListener2, Constructible<Any>, Lockable, Releasable {
    companion object {
        /**
         * Shared zero-length array returned by supportedFeatures, so no new array is allocated per
         * call.
         */
        @JvmField
        val EMPTY_STRINGS: Array<String> = arrayOf()

        /**
         * The class declares no fields, so this instance and the two below behave identically and
         * can be reused freely.
         */
        @JvmField
        val DEFAULT_INSTANCE = DimensionUtils()

        /**
         * Maps a nibble value to its lowercase hex character, for example index 10 gives 'a';
         * hexDigitValue performs the reverse lookup.
         */
        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
        )

        @JvmField
        val SECOND_INSTANCE = DimensionUtils()

        @JvmField
        val THIRD_INSTANCE = DimensionUtils()

        /** A gender as a toggle button (the offer onboarding's place page). */
        fun createGenderItem(gender: Gender, context: Context, isSelected: Boolean) =
            ToggleItemModel(gender.getName(context), isSelected)

        /**
         * Returns the nearest bound when value is outside [min, max], for example clamp(15, 0, 10)
         * is 10 and clamp(-3, 0, 10) is 0. The order of the checks means min wins if min exceeds
         * max.
         */
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * Converts by constant name through valueOf, so both enums must declare the same names; a
         * missing name throws IllegalArgumentException.
         */
        fun toGender(gender: UserGender): Gender {
            return Gender.valueOf(gender.name)
        }

        /**
         * Copies in 8192-byte chunks until read returns -1; neither stream is closed here, so the
         * caller owns both.
         */
        fun copyStream(input: InputStream, output: ByteArrayOutputStream) {
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read >= 0) {
                output.write(buffer, 0, read)
                read = input.read(buffer)
            }
        }

        /**
         * Reverse of toGender, with the same requirement that the constant names match.
         */
        fun toGender2(gender: Gender): UserGender {
            return UserGender.valueOf(gender.name)
        }

        /**
         * Gson serializes the whole list into one JSON string stored next to the id.
         */
        fun toHeaderInfoEntity(id: String, list: List<*>): SessionHeader {
            val headerInfoJson = Gson().toJson(list)
            return SessionHeader(id, headerInfoJson)
        }

        /**
         * Reads two bytes as little-endian; masking each with 0xFF keeps negative bytes unsigned.
         * For example, bytes 0x34 then 0x12 give 0x1234, which is 4660. The offset and offset + 1
         * must be inside the array.
         */
        fun readUnsignedShortLe(offset: Int, bytes: ByteArray): Int {
            val low = bytes[offset].toInt() and 0xFF
            return low or (bytes[offset + 1].toInt() and 0xFF shl 8)
        }

        /**
         * The eight radii are x/y pairs for the four corners. The inset rectangle with the same
         * inner radii leaves a rounded ring whose width equals inset. Both values are converted
         * from dp to pixels before use.
         */
        fun createRoundRectDrawable(view: View, radius: Int, inset: Int): ShapeDrawable {
            // Both values go through the context's display density before they become pixel
            // geometry.
            val outerRadius = dpToPx(view.context, radius).toFloat()
            val innerInset = dpToPx(view.context, inset).toFloat()
            // All four corners share one radius, given as four x/y pairs.
            val radii = floatArrayOf(
                outerRadius, outerRadius, outerRadius, outerRadius,
                outerRadius, outerRadius, outerRadius, outerRadius
            )
            val insetRect = RectF(innerInset, innerInset, innerInset, innerInset)
            val shape = RoundRectShape(radii, insetRect, radii)
            return ShapeDrawable(shape)
        }

        /**
         * Takes a 16-byte block only and returns a new one; the input is left untouched. The whole
         * block is shifted left by one bit, with each byte taking the top bit of the byte after
         * it. If the first byte's top bit was set, 0x87 is XORed into the last byte. For example,
         * 0x80 followed by fifteen zero bytes gives fifteen zero bytes followed by 0x87.
         */
        fun doubleBlock(bs: ByteArray): ByteArray {
            if (bs.size == 16) {
                val res = ByteArray(bs.size)
                for (j in res.indices) {
                    // Doubling a byte and masking with 0xFE is a one-bit left shift within the
                    // byte. The shift of the next byte right by 7, masked with 1, carries that
                    // byte's top bit in.
                    res[j] = (2 * bs[j].toInt() and 0xFE).toByte()
                    if (j < res.size - 1) {
                        res[j] = (res[j].toInt() or (bs[j + 1].toInt() shr 7 and 0x01).toByte().toInt()).toByte()
                    }
                }
                // Shifting the signed first byte right by 7 gives -1 when its top bit is set and 0
                // otherwise, so the mask yields either 0x87 or 0.
                res[bs.size - 1] = (res[res.size - 1].toInt() xor (bs[0].toInt() shr 7 and 0x87).toByte().toInt()).toByte()
                return res
            }
            throw IllegalArgumentException("value must be a block.")
        }

        /**
         * Only details is turned into JSON; name and type are passed through unchanged.
         */
        fun toSubscriptionData(data: ActivityEventData): Credentials {
            val detailsJson = Gson().toJson(data.details)
            val name = data.name
            val type = data.type
            return Credentials(name, type, detailsJson)
        }

        /**
         * Uses the resource's getDimensionPixelSize, which rounds to whole pixels rather than
         * truncating.
         */
        fun getDimensionPixelSize2(resId: Int, context: Context): Int {
            return context.getResources().getDimensionPixelSize(resId)
        }

        /**
         * Unit 1 is TypedValue's dip unit. The float result is truncated toward zero, so 10 dp at
         * density 2.75 gives 27.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                1,
                dp.toFloat(),
                context.getResources().getDisplayMetrics()
            )
                .toInt()
        }

        /**
         * Reads density from the system resources rather than from an app context, and truncates,
         * so 10 dp at density 2.75 gives 27.
         */
        fun dpToPx(dp: Int): Int {
            return (dp * Resources.getSystem().getDisplayMetrics().density).toInt()
        }


        /**
         * Looks the name up among drawables in the app's own package. When the name is unknown, a
         * non-fatal exception is reported to Crashlytics and 0 is still returned, so callers must
         * handle 0 themselves.
         */
        fun getResourceIdByName(context: Context, name: String): Int {
            val identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName())
            if (identifier == 0) {
                val reporter = CrashReporter.getInstance()
                val error = Throwable("Context.drawableIdBy($name) = 0")
                reporter.recordException(error)
            }
            return identifier
        }

        fun toSpannableItem(gender: Gender, context: Context, selected: Boolean): ToggleButtonModel {
            return ToggleButtonModel(SpannableString(gender.getName(context)), selected)
        }

        /**
         * Produces one Base64 SHA-1 digest per signing signature, joined with ":". An unknown
         * package or a missing algorithm gives an empty string.
         */
        fun getAppSignatureHash(context: Context): String {
            try {
                val signatures = context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures!!
                val sb = StringBuilder()
                val instance = MessageDigest.getInstance("SHA1")
                for (signature in signatures) {
                    instance.update(signature.toByteArray())
                    // digest() resets the MessageDigest, so each signature is hashed on its own
                    // rather than cumulatively.
                    sb.append(Base64.encodeToString(instance.digest(), 0))
                    sb.append(":")
                }
                // Removes the trailing ":" that the loop appends after the last digest.
                if (sb.length > 0) {
                    sb.setLength(sb.length - 1)
                }
                return sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            } catch (e: NoSuchAlgorithmException) {
                return ""
            }
        }

        /**
         * Advances cyclically: with a list of size 3, index 2 goes back to 0 and index 0 goes to
         * 1.
         */
        fun nextIndex(index: Int, list: ArrayList<*>): Int {
            return if (index == list.size - 1) 0 else index + 1
        }

        /**
         * parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
         * IllegalArgumentException on anything it cannot parse. The radius uses the system
         * density.
         */
        fun createRoundedColorDrawable(radius: Int, colorHex: String): GradientDrawable {
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor(colorHex))
            drawable.cornerRadius = dpToPx(radius).toFloat()
            return drawable
        }

        /**
         * Opens the system notification settings for this app. From API 26 the package goes in the
         * platform extra; older versions get the package name and uid under the plain keys.
         */
        fun openNotificationSettings(activity: MainActivity, launcher: ActivityResultLauncher<Intent>?) {
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", activity.packageName)
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            }
            // A launcher, when given, lets the caller receive a result on return; otherwise the
            // intent is started directly.
            if (launcher != null) {
                launcher.launch(intent)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Returns null when the key is absent or JSON null. A present value that is not an array
         * makes Gson's asJsonArray throw IllegalStateException.
         */
        fun getObjectField(key: String, json: JsonObject): JsonArray? {
            val present = json.has(key) && !json.get(key).isJsonNull
            if (present) {
                val element = json.get(key)
                if (element != null) {
                    return element.asJsonArray
                }
            }
            return null
        }

        /**
         * Same presence rule as getObjectField; a present non-object value makes asJsonObject
         * throw.
         */
        fun getAsJsonObject(key: String, json: JsonObject): JsonObject? {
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
         * Takes the text after the last dot, lowercased with the US locale and trimmed. For
         * example, "archive.tar.GZ " gives "gz". A blank path or a path with no dot gives "".
         */
        fun getFileExtension(path: String): String {
            val hasText = path.isNotBlank()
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

        /**
         * Returns null for a missing or JSON-null key. A present array or object makes Gson's
         * asString throw.
         */
        fun getAsString(key: String, json: JsonObject): String? {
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

        /**
         * Unlike createRoundedColorDrawable, the radius is converted with the given context's
         * density, and the colors are spread along the given orientation.
         */
        fun createGradientDrawable(
            context: Context,
            colors: IntArray,
            orientation: GradientDrawable.Orientation,
            radius: Int
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColors(colors)
            gradientDrawable.cornerRadius = dpToPx(context, radius).toFloat()
            gradientDrawable.orientation = orientation
            return gradientDrawable
        }

        /**
         * For opposite facing, the dest rotation is subtracted from the source rotation; otherwise
         * the two are added, both modulo 360. For example, source 90 and dest 270 give (90 - 270 +
         * 360) % 360 = 180 when facing is opposite, and (90 + 270) % 360 = 0 otherwise.
         */
        fun getRelativeImageRotation(destRotation: Int, sourceRotation: Int, oppositeFacing: Boolean): Int {
            val result: Int
            if (oppositeFacing) {
                result = (sourceRotation - destRotation + 360) % 360
            } else {
                result = (sourceRotation + destRotation) % 360
            }
            // The message is only built when CameraX debug logging is enabled for that tag, so the
            // formatting cost is skipped otherwise.
            if (CameraLogger.isDebugEnabled("CameraOrientationUtil")) {
                CameraLogger.d(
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

        /**
         * Builds the Firebase console performance-page address for one project and one Android
         * package name.
         */
        fun buildPerformanceUrl(projectId: String, packageName: String): String {
            return String.format(
                "%s/project/%s/performance/app/android:%s",
                "https://console.firebase.google.com",
                projectId,
                packageName
            )
        }

        /**
         * Maps styles 0 to 3 to fixed US-English patterns, joined by a space. For example,
         * dateStyle 2 with timeStyle 3 gives "MMM d, yyyy h:mm a". Any other style throws
         * IllegalArgumentException.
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
            // Styles 0 and 1 share the pattern that includes the time zone.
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
            // Locale.US fixes month and weekday names and the AM/PM markers whatever the device
            // locale.
            return SimpleDateFormat(sb.toString(), Locale.US)
        }

        /**
         * quantity selects the plural form. The formatted text, when given, is what appears in the
         * string, so quantity 1500 with "1.5K" picks the plural form for 1500 but shows "1.5K".
         */
        fun getQuantityText(context: Context, resId: Int, quantity: Int, quantityFormatted: String?): String {
            return context.getResources().getQuantityString(resId, quantity, quantityFormatted ?: quantity)
        }

        /**
         * Same 8192-unit chunk loop as copyStream, but for characters; the reader is not closed.
         */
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
         * Sums element hashes with null counting as 0, so the result does not depend on iteration
         * order. Int overflow wraps silently.
         */
        fun hashCodeOfSet(set: Set<*>): Int {
            var hash = 0
            for (element in set) {
                hash += if (element != null) element.hashCode() else 0
            }
            return hash
        }

        fun getResourceName(resId: Int, context: Context): String {
            return context.getResources().getResourceEntryName(resId)
        }

        /**
         * Returns the zero-based position of the first match, or null when nothing matches or the
         * list is empty.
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
         * Clears indices from inclusive to exclusive; when from is not less than to, nothing
         * changes.
         */
        fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
            var k = from
            while (k < to) {
                array[k] = null
                k++
            }
        }

        /**
         * Checks only the months field, so P1Y1M also counts. isMonthly instead requires exactly
         * one total month and no days.
         */
        fun isOneMonth(period: Period?): Boolean {
            return period != null && period.months == 1
        }

        /**
         * Always posts, even when already on the main thread, so the runnable runs on a later loop
         * pass and never inline.
         */
        fun runOnMainThread(runnable: Runnable) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(runnable, 0)
        }

        /**
         * Walks the exception's class and its superclasses comparing canonical names, so
         * subclasses also match and the named class never has to be loaded.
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

        /**
         * Applies createRoundedColorDrawable, whose radius uses the system density.
         */
        fun setBackgroundFromHex(view: View, radius: Int, colorHex: String) {
            view.setBackground(createRoundedColorDrawable(radius, colorHex))
        }

        /**
         * Like isOneMonth, only the months field is read, so P1Y3M also passes.
         */
        fun isThreeMonths(period: Period?): Boolean {
            return period != null && period.months == 3
        }

        // The billing periods the product rows name.
        fun isWeekly(period: Period?): Boolean = period != null && period.toTotalMonths() == 0L && period.days == 7

        /**
         * Uses toTotalMonths, so years count as well: P1Y fails here because it has 12 total
         * months.
         */
        fun isMonthly(period: Period?): Boolean = period != null && period.toTotalMonths() == 1L && period.days == 0

        fun isQuarterly(period: Period?): Boolean = period != null && period.toTotalMonths() == 3L && period.days == 0

        /**
         * P1Y and P12M both give 12 total months, so both pass.
         */
        fun isYearly(period: Period?): Boolean = period != null && period.toTotalMonths() == 12L && period.days == 0

        /** A dimension resource in whole pixels. */
        fun pixelSize(dimenId: Int, context: Context): Int = context.resources.getDimensionPixelSize(dimenId)

        /**
         * The gradient coordinates are in the drawable's pixel space. CLAMP repeats the edge
         * colors outside the start and end points. LinearGradient requires positions to be the
         * same length as colors.
         */
        fun createGradientShapeDrawable(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF): ShapeDrawable {
            val drawable = createRoundRectDrawable(view, radius, inset)
            drawable.getPaint().setShader(LinearGradient(directionStart.x, directionStart.y, directionEnd.x, directionEnd.y, colors, positions, Shader.TileMode.CLAMP))
            return drawable
        }

        /**
         * An empty editable is rejected before the platform email pattern runs.
         */
        fun isValidEmail(editable: Editable): Boolean {
            return (editable.length != 0 && Patterns.EMAIL_ADDRESS.matcher(editable).matches())
        }

        fun setBackgroundGradient(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF) {
            view.setBackground(createGradientShapeDrawable(view, colors, positions, radius, inset, directionStart, directionEnd))
        }

        /**
         * Accepts lengths 2 to 255 inclusive: "a" fails and a 255-character string passes.
         */
        fun isValidLength(charSequence: CharSequence): Boolean {
            val length = charSequence.length
            return length in 2..255
        }

        /**
         * Runs the gradient top to bottom over the view's height as read at the moment of the
         * call.
         */
        fun setBackgroundGradientDefault(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int) {
            setBackgroundGradient(
                view, colors, positions, radius, inset,
                PointF(0f, 0f), PointF(0f, view.height.toFloat())
            )
        }

        /**
         * Digits subtract the code of '0'. Letters subtract the code of 'a' or 'A' and add 10, so
         * 'b' gives 11 and 'F' gives 15. Any other character throws.
         */
        fun hexDigitValue(c: Char): Int {
            val value: Int
            if ('0' > c || '9' < c) {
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
         * Reads only the days field, so P1M7D also passes. A one-week Period is stored as seven
         * days and passes too.
         */
        fun isSevenDays(period: Period?): Boolean {
            return period != null && period.days == 7
        }

        /**
         * The same drawable as setBackgroundGradient, drawn above the view's content.
         */
        fun setForegroundGradient(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int, directionStart: PointF, directionEnd: PointF) {
            view.setForeground(createGradientShapeDrawable(view, colors, positions, radius, inset, directionStart, directionEnd))
        }

        /**
         * Checks only the years field, so P1Y6M also passes.
         */
        fun isOneYear(period: Period?): Boolean {
            return period != null && period.years == 1
        }

        /**
         * Same top-to-bottom default as setBackgroundGradientDefault, applied to the foreground.
         */
        fun setForegroundGradientDefault(view: View, colors: IntArray, positions: FloatArray, radius: Int, inset: Int) {
            setForegroundGradient(
                view, colors, positions, radius, inset,
                PointF(0f, 0f), PointF(0f, view.height.toFloat())
            )
        }

        /**
         * A capacity of 0 gives an empty array; a negative capacity throws.
         */
        fun newArray(capacity: Int): Array<Any?> {
            if (capacity < 0) {
                throw IllegalArgumentException("capacity must be non-negative.")
            }
            return arrayOfNulls<Any>(capacity)
        }

        /**
         * Replaces each "%s" in order with the next argument. Arguments left over when the
         * placeholders run out are appended in square brackets. For example, "a %s b %s" with 1,
         * 2, 3 gives "a 1 b 2 [3]". A null template becomes the text "null".
         */
        fun lenientFormat(template: String?, vararg os: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val args = os as Array<Any?>
            val text = template.toString()
            var i = 0
            for (index in args.indices) {
                var arg = args[index]
                // Each argument is turned into its string form and written back into the argument
                // array, so a failing toString runs only once.
                arg = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // When toString throws, the argument is shown by class name and identity
                        // hash, and the failure is logged as a warning.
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
            // The capacity assumes about 16 characters per argument; it only sizes the builder and
            // never limits the output.
            val length = text.length
            val capacity = args.size * 16 + length
            val builder = StringBuilder(capacity)
            var start = 0
            // start advances past each "%s" found, so text that a substituted argument contains is
            // never scanned again.
            while (i < args.size) {
                val indexOf = text.indexOf("%s", start)
                if (indexOf == -1) {
                    break
                }
                builder.append(text, start, indexOf)
                builder.append(args[i])
                start = indexOf + 2
                i = i + 1
            }
            builder.append(text, start, text.length)
            // Leftover arguments are separated by ", " inside the brackets.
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
         * Lays the children out in a horizontal row. The first child starts at the parent's start,
         * each later child starts at the previous child's end with margin, and the last child ends
         * at the parent's end with margin. Every child is pinned to the parent's top and bottom
         * and given the ratio. Constraint codes: 0 is the parent, 3 top, 4 bottom, 6 start, 7 end.
         */
        fun chainViewsHorizontally(layout: ConstraintLayout, margin: Int, ratio: String) {
            if (layout.childCount == 0) {
                return
            }

            var index = 0
            // Child order decides the chain order. Each step clones the layout's current
            // constraints, edits one child and applies them again.
            val it: Iterator<View> = layout.children.iterator()
            while (it.hasNext()) {
                val view: View = it.next()
                val nextIndex = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                    throw NullPointerException()
                }
                // A single child is bound to the parent on both sides; otherwise its end is tied
                // to the second child's start.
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
                    val previousId = layout[index - 1].id
                    val viewId = view.id
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(layout)
                    constraintSet.connect(viewId, 6, previousId, 7, margin)
                    constraintSet.connect(viewId, 7, 0, 7, margin)
                    constraintSet.connect(viewId, 3, 0, 3, 0)
                    constraintSet.connect(viewId, 4, 0, 4, 0)
                    constraintSet.setDimensionRatio(viewId, ratio)
                    constraintSet.applyTo(layout)
                } else {
                    // A middle child links back to the previous child's end and forward to the
                    // next child's start.
                    val previousId = layout[index - 1].id
                    val viewId = view.id
                    val nextId = layout[nextIndex].id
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

        /**
         * The automatic transition only runs below API 30; on newer versions the change happens
         * without animation.
         */
        fun applyLayoutTransition(layout: ConstraintLayout) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                TransitionManager.beginDelayedTransition(layout, null)
            }
        }

        /**
         * Stacks the children top to bottom. The margin only appears as the gap below each child,
         * on the link to the next child's top. The chain style is set on the first child, and the
         * weight, when given, is set on every child.
         */
        fun chainViewsVertically(layout: ConstraintLayout, margin: Int, chainStyle: Int, weight: Float?) {
            if (layout.childCount == 0) {
                return
            }

            var index = 0
            val it: Iterator<View> = layout.children.iterator()
            while (it.hasNext()) {
                val view: View = it.next()
                val nextIndex = index + 1
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened.")
                    throw NullPointerException()
                }
                // The first child is pinned to the parent's top. Its bottom links to the second
                // child, or to the parent's bottom when it is the only child.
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
                    // ConstraintLayout reads the chain style from the chain's head, which is why
                    // only the first child gets it.
                    constraintSet.getConstraint(viewId).layout.verticalChainStyle = chainStyle
                    if (weight != null) {
                        constraintSet.setVerticalWeight(viewId, weight.toFloat())
                    }
                    constraintSet.applyTo(layout)
                } else if (index == layout.childCount - 1) {
                    val previousId = layout[index - 1].id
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
                    // A middle child links up to the previous child's bottom and down to the next
                    // child's top with margin.
                    val previousId = layout[index - 1].id
                    val viewId = view.id
                    val nextId = layout[nextIndex].id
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
         * Bit 1 of mask replaces margin with 0 and bit 2 replaces chainStyle with 1; weight is
         * always null. For example, mask 3 gives margin 0 and style 1.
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
         * Uses the root locale and the short compact style, so the output does not follow the
         * device language.
         */
        fun formatCompactNumber(value: Int): String {
            return CompactDecimalFormat.getInstance(Locale.ROOT, CompactDecimalFormat.CompactStyle.SHORT)
                .format(value)
        }

        /**
         * Logs only when the "FIAM.Headless" tag is loggable at level 3, which is DEBUG.
         */
        fun logDebug(message: String) {
            if (Log.isLoggable("FIAM.Headless", 3)) {
                Log.d("FIAM.Headless", message)
            }
        }

        /**
         * Builds a snackbar pinned to the top of the decor view. Its width is the first value from
         * ResourceUtils.getScreenSize, its height is the given value, and it has zero margins. The
         * message is centered in white (color -1 is opaque white), with a font and background
         * taken from resources. The snackbar is already shown when returned, so callers only keep
         * it to dismiss it or change it.
         */
        fun makeSnackbar(activity: FragmentActivity, text: String, height: Int): Snackbar {
            val snackbar = Snackbar.make(activity.getWindow().getDecorView(), text, 0)
            val snackbarView = snackbar.view
            ((snackbarView as ViewGroup).getChildAt(0) as SnackbarContentLayout).getMessageView().setTextColor(-1)
            // The cast relies on the snackbar view's layout params being FrameLayout params;
            // gravity TOP moves it away from the default bottom position.
            val params = snackbarView.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.TOP
            params.width = ResourceUtils.getScreenSize(activity, false).x
            params.height = height
            params.setMargins(0, 0, 0, 0)
            snackbarView.layoutParams = params
            val textView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            textView.setTypeface(ResourcesCompat.getFont(textView.context, 2131296262))
            snackbarView.background = ContextCompat.getDrawable(snackbar.context, 2131231717)
            snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
            // Fade mode replaces the default slide animation.
            snackbar.show()
            return snackbar
        }

        /**
         * Throws with the given message when the condition is false.
         */
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Level 4 is INFO; the same tag check applies as in logDebug.
         */
        fun logInfo(message: String) {
            if (Log.isLoggable("FIAM.Headless", 4)) {
                Log.i("FIAM.Headless", message)
            }
        }

        /**
         * Names the class in the message so the missing value can be identified.
         */
        fun requireSet(cls: Class<*>, value: Any?) {
            if (value == null) {
                throw IllegalStateException(cls.canonicalName + " must be set")
            }
        }

        /**
         * Warnings bypass the isLoggable check used by the other two log helpers.
         */
        fun logWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        /**
         * Unit 2 is TypedValue's sp unit, so the user's font scale is applied; the result is
         * truncated.
         */
        fun spToPx(sp: Int, context: Context): Int {
            return TypedValue.applyDimension(
                2,
                sp.toFloat(),
                context.getResources().getDisplayMetrics()
            )
                .toInt()
        }

        /**
         * Validates the template only when target is null. Exactly one "%s" is required, and it is
         * replaced with the class's canonical name. For example, "%s is null" with String gives
         * "java.lang.String is null". No placeholder, or more than one, throws
         * IllegalArgumentException instead.
         */
        fun checkNotNullWithMessage(target: Any?, errorMessageTemplate: String, cls: Class<*>) {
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

        /**
         * Maps the platform Surface rotation constants 0 to 3 to quarter turns in degrees; any
         * other value throws.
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

        fun checkReturnNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * Reverses serializeList. Each element must be an object whose CLASSNAME names a class
         * loadable by Class.forName; its DATA is then deserialized as that class, so each item
         * keeps its concrete type.
         */
        fun deserializeList(array: JsonArray, context: JsonDeserializationContext): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (element in array) {
                val json = element.asJsonObject
                val classNameElement = json.get("CLASSNAME")
                val className = (classNameElement as JsonPrimitive).asString
                val cls: Class<*> = try {
                    Class.forName(className)
                } catch (e: ClassNotFoundException) {
                    // An unknown class name ends the whole list with a ServiceBindException
                    // carrying code 0, rather than skipping the item.
                    throw ServiceBindException(e.message, 0)
                }
                val data = json.get("DATA")
                list.add(context.deserialize<Any>(data, cls as Type))
            }
            return list
        }

        fun checkComponentNonNull(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        /**
         * Wraps each entity as {"CLASSNAME": runtime class name, "DATA": serialized tree}, so
         * deserializeList can rebuild the concrete subclass of each item.
         */
        fun serializeList(list: List<FeedItemEntity>, context: JsonSerializationContext): JsonArray {
            val array = JsonArray(list.size)
            list.forEach { entity ->
                val tree = context.serialize(entity)
                val json = JsonObject()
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

        /**
         * Passes false for initialize, so a class found by name is loaded without running its
         * static initializers; an unknown name gives null.
         */
        fun loadClassOrNull(loader: ClassLoader, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }

    /**
     * Writes are discarded, and get always misses, so cache users always fall back to the source.
     */
    override fun put(key: CacheKey, writer: CacheWriter) {
    }

    /**
     * Forwards every event to the debug log under the event's own tag.
     */
    override fun onEvent(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun handleView(view: View) {
    }

    /**
     * Each call returns a new, empty, insertion-ordered map.
     */
    override fun construct(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Always throws, whatever view is passed in.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        throw UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily")
    }

    override fun clear() {
    }

    /**
     * Every lookup misses.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    override fun delete(key: CacheKey) {
    }

    /**
     * The no-argument DatagramSocket binds to any free local port.
     */
    @Throws(SocketException::class)
    override fun createSocket(): DatagramSocket {
        return DatagramSocket()
    }

    /**
     * Sends the whole array to the given address at port 123.
     */
    override fun createPacket(bs: ByteArray, address: InetAddress): DatagramPacket {
        return DatagramPacket(bs, bs.size, address, 123)
    }

    /**
     * Maps the legacy ISO codes "in", "iw" and "ji" to "id", "he" and "yi". For Chinese, the
     * country is appended after a hyphen, so zh with TW gives "zh-TW". Every other language code
     * is returned as it is.
     */
    override fun getLanguage(): String {
        val language = Locale.getDefault().language
        return when (language) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> StringBuilder(language).append("-").append(Locale.getDefault().country).toString()
            else -> language
        }
    }

    /**
     * Turns a GIF's stored byte buffer into a bytes resource for Glide. The result does not depend
     * on options.
     */
    override fun transcode(resource: Resource2<AnimatedDrawable>, options: TranscodeOptions): Resource2<ByteArray>? {
        val buffer = resource.get().buffer.asReadOnlyBuffer()
        var safeArray: BufferUtils.SafeArray? = null
        if (!buffer.isReadOnly && buffer.hasArray()) {
            val array = buffer.array()
            val arrayOffset = buffer.arrayOffset()
            val limit = buffer.limit()
            safeArray = BufferUtils.SafeArray(array, arrayOffset, limit)
        }
        val bytes: ByteArray
        // A backing array is returned as it is only when it starts at offset 0 and its limit
        // equals the array length.
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = buffer.array()
        } else {
            // Copies from position 0 to the limit into a new array. A read-only duplicate is used,
            // so the GIF buffer's own position is left unchanged.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * The full array serves as the receive area, so longer datagrams are truncated to its size.
     */
    override fun createReceivePacket(buffer: ByteArray): DatagramPacket {
        return DatagramPacket(buffer, buffer.size)
    }

    override fun release() {
    }

    /**
     * Always returns the shared empty array.
     */
    override fun supportedFeatures(): Array<String> {
        return EMPTY_STRINGS
    }

    /**
     * lock and unlock are both no-ops, so callers get no mutual exclusion from this object.
     */
    override fun lock() {
    }

    override fun unlock() {
    }

    /**
     * Always throws NullPointerException, whatever the arguments.
     */
    fun unsupportedPosition(x: Float, y: Float, target: PositionTarget) {
        throw NullPointerException()
    }

}

/** Glide's ByteBufferUtil keeps a buffer's backing array with the part it covers; its class is private there. */
private object BufferUtils {
    /**
     * Records the backing array together with the offset and limit of the region it holds;
     * transcode checks these values to decide whether the array can be returned without copying.
     */
    class SafeArray(val data: ByteArray, val offset: Int, val limit: Int)
}
