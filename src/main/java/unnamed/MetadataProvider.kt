/*
 * Builds key-value maps of user and app attributes that serve as event metadata. The abstract base
 * implements EventMetadata and provides shared helpers that resolve a country name. Each nested
 * subclass fills metadata in its own way. The user, guest and notification variants rebuild their
 * map on every read from the context, profile and clock. The single-flag variants fix a one-entry
 * map at construction. Many optional values leave their key out of the map instead of storing
 * null.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class MetadataProvider : EventMetadata {

    companion object {
        /**
         * Shared UTC zone, used by NotificationTimeMetadata.
         */
        private val UTC = TimeZone.getTimeZone("UTC")

        /**
         * Tries the SIM country first, then the network country unless the phone is CDMA, then the
         * device locale. Any exception on the telephony path also falls back to the locale.
         */
        fun getCountryName(context: Context): String? {
            return try {
                var mCountryCode: String? = null
                var mCountryName: String? = null
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                val simCountryIso: String? = telephonyManager?.simCountryIso
                if (simCountryIso == null) {
                    getLocaleCountry(context)
                } else {
                    if (simCountryIso.length > 0) {
                        mCountryCode = simCountryIso
                    } else if (telephonyManager!!.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                        val networkCountryIso = telephonyManager.networkCountryIso
                        if (networkCountryIso.length > 0) {
                            mCountryCode = telephonyManager.networkCountryIso
                        }
                    }
                    if (mCountryCode != null) {
                        // Locale country codes are case-insensitive, so a code such as "us" gives
                        // "United States" in English.
                        mCountryName = Locale("", mCountryCode).getDisplayCountry(Locale.ENGLISH)
                    }
                    // If neither ISO code was usable, the name comes from the locale.
                    mCountryName ?: getLocaleCountry(context)
                }
            } catch (th: Throwable) {
                getLocaleCountry(context)
            }
        }

        /**
         * Reads the first locale of the app configuration and names its country in English; for
         * example, fr_FR gives "France". It returns null if that locale is missing.
         */
        fun getLocaleCountry(context: Context): String? {
            return context.resources.configuration.locales[0]?.getDisplayCountry(Locale.ENGLISH)
        }
    }

    /**
     * Result should contain next fields:
     * name: String
     * gender: String
     * birthDate: String
     * birthDateString: String (MM-dd)
     * maritalStatus: String
     * zodiacSign: String
     * interests: String
     * locale: String
     * sessionCount: Int
     * lastActive: String
     */
    class UserMetadata(
        val context: Context,
        val profile: ItemsContainer,
        val sessionCount: Int,
        val mediaSource: String?
    ) : MetadataProvider() {

        /**
         * The getter builds a new map on every read, so country, time zone and lastActive reflect
         * the moment of the read.
         */
        override val metadata: Map<String, Any?> get() {
            return buildMap {
                // The notification time and both birth date fields are formatted in UTC.
                val timeZone = TimeZone.getTimeZone("UTC")
                profile.header.reminderTime?.toLong()?.let { time ->
                    put("notificationTime", Date(time).formatDate(DateFormatPattern.TwentyFourHourTime, timeZone))
                }
                context.resources.configuration.locales[0]?.language?.let { lang ->
                    put("locale", lang)
                }
                getCountryName(context)?.let {
                    put("country", it)
                }
                put("timeZone", TimeZone.getDefault().id)
                put("platformMobile", "android")
                put("sessionCount", sessionCount)
                put("version", "4.8.9")

                profile.header.name?.let { put("name", it) }
                profile.header.gender?.name?.lowercase()?.let { put("gender", it) }
                // When the birth date is hidden, both birthDate and birthDateString are omitted.
                profile.header.birthDate?.toLong()
                    ?.let { if (!profile.header.birthDateHidden) it else null }?.let { date ->
                        put("birthDate", Date(date).formatDate(DateFormatPattern.IsoDate, timeZone))
                        put("birthDateString", Date(date).formatDate(DateFormatPattern.CustomPattern("MM-dd"), timeZone))
                    }
                profile.header.relationship?.name?.lowercase()?.let { put("maritalStatus", it) }
                // This key is always set: the template turns whatever interests holds into text,
                // which is then lowercased.
                put("interests", "${profile.header.interests}".lowercase())
                profile.header.zodiacSign?.name?.lowercase()?.let { put("zodiacSign", it) }
                put("lastActive", Date().formatDate(DateFormatPattern.IsoDateTime))
                put("emailConsent", profile.header.optedIn)

                mediaSource?.let { put("mediaSource", it) }
                // For each item, only the first Text chunk counts. Items without a title are
                // skipped, and only five lowercased titles map to keys. For example, title "Moon
                // Sign" with chunk "Leo" gives moonSign = "leo".
                profile.items?.forEach {
                    it.info?.chunks?.firstOrNull { metadata -> metadata.chunkType == ChunkType.Text }?.chunk?.let { metadata ->
                        when (it.title?.lowercase() ?: return@forEach) {
                            "element" -> put("element", metadata.lowercase())
                            "polarity" -> put("polarity", metadata.lowercase())
                            "modality" -> put("modality", metadata.lowercase())
                            "moon sign" -> put("moonSign", metadata.lowercase())
                            "ascendant" -> put("ascendant", metadata.lowercase())
                        }
                    }
                }
            }
        }
    }

    /**
     * Result should contain next fields:
     * sessionCount: Int
     * version: String
     * lastActive: String
     */
    class GuestMetadata(
        val context: Context,
        val sessionCount: Int
    ) : MetadataProvider() {

        /**
         * Sends no profile fields and no platformMobile key; only the device, session and version
         * values are included.
         */
        override val metadata: Map<String, Any?> get() {
            return buildMap {
                context.resources.configuration.locales[0]?.language?.let { lang ->
                    put("locale", lang)
                }
                getCountryName(context)?.let {
                    put("country", it)
                }
                put("timeZone", TimeZone.getDefault().id)
                put("sessionCount", sessionCount)
                put("version", "4.8.9")
                put("lastActive", Date().formatDate(DateFormatPattern.IsoDateTime))
            }
        }
    }

    class BalanceMetadata(
        balance: Float
    ) : MetadataProvider() {

        override val metadata: Map<String, Any?> = mapOf(
            "recentChatBalance" to DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))
                .format(balance)
                .toDouble()
        )
    }

    class PremiumMetadata(
        isPremium: Boolean
    ) : MetadataProvider() {

        override val metadata: Map<String, Any?> = mapOf("isPremium" to isPremium)
    }

    class PushPermissionMetadata(
        pushPermission: Boolean
    ) : MetadataProvider() {

        override val metadata: Map<String, Any?> = mapOf("pushPermission" to pushPermission)
    }

    class NotificationTimeMetadata(
        val user: EventData
    ) : MetadataProvider() {

        /**
         * Without a reminder time, the map is empty.
         */
        override val metadata: Map<String, Any?> get() {
            return buildMap {
                user.reminderTime?.toLong()?.let { time ->
                    put("notification_time", Date(time).formatDate(DateFormatPattern.TwentyFourHourTime, UTC))
                }
            }
        }
    }

    class FriendMetadata(
        friendsName: String?
    ) : MetadataProvider() {

        /**
         * A null name is sent as "unknown" instead of being left out.
         */
        override val metadata: Map<String, Any?> = mapOf("friendsName" to (friendsName ?: "unknown"))
    }

    class TrialMetadata(
        wasTrial: Boolean
    ) : MetadataProvider() {

        override val metadata: Map<String, Any?> = mapOf("wasTrial" to wasTrial)
    }

    class EmailConsentMetadata(
        emailConsent: Boolean
    ) : MetadataProvider() {

        override val metadata: Map<String, Any?> = mapOf("emailConsent" to emailConsent)
    }
}
