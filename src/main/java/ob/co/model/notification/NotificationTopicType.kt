/*
 * Notification topic categories; @Keep stops code shrinking from removing or renaming these
 * constants.
 */
package ob.co.model.notification

import androidx.annotation.Keep

@Keep
enum class NotificationTopicType {
    PSYCHIC,
    SPECIAL_OFFER,
    DAILY_HOROSCOPE,
    SYSTEM_MESSAGES,
}
