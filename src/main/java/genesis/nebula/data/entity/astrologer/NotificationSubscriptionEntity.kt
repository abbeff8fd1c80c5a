/*
 * Converts notification subscriptions both ways between the Gson-mapped entity and the domain
 * model. Type and settings are nullable and are converted only when present, so a null stays null
 * in either direction. The specialist and chat ids pass through unchanged.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.NotificationSubscriptionEntity.Settings
import genesis.nebula.domain.entity.astrologer.AstrologerNotificationType
import genesis.nebula.domain.entity.astrologer.NotificationSettings
import genesis.nebula.domain.entity.astrologer.NotificationSubscription

fun NotificationSubscriptionEntity.toDomain(): NotificationSubscription {
    return NotificationSubscription(
        specialistId = specialistId,
        type = type?.toDomain(),
        settings = settings?.toDomain(),
        chatId = chatId,
    )
}

fun NotificationSubscription.toEntity(): NotificationSubscriptionEntity {
    return NotificationSubscriptionEntity(
        specialistId = specialistId,
        type = type?.toEntity(),
        settings = settings?.toEntity(),
        chatId = chatId,
    )
}

fun Settings.toDomain(): NotificationSettings {
    return NotificationSettings(
        email = email,
        push = push,
        sms = sms
    )
}

fun NotificationSettings.toEntity(): Settings {
    return Settings(
        email = email,
        push = push,
        sms = sms
    )
}

fun AstrologerNotificationTypeEntity.toDomain(): AstrologerNotificationType {
    // Matches by constant name, so valueOf throws IllegalArgumentException if the domain enum has
    // no constant of the same name; the two enums must stay in step.
    return AstrologerNotificationType.valueOf(name)
}

fun AstrologerNotificationType.toEntity(): AstrologerNotificationTypeEntity {
    // The same name match in reverse; a domain constant with no entity twin makes this throw.
    return AstrologerNotificationTypeEntity.valueOf(name)
}

class NotificationSubscriptionEntity(
    @SerializedName("specialist_id")
    val specialistId: String,
    val type: AstrologerNotificationTypeEntity?,
    val settings: Settings?,
    @SerializedName("chat_id")
    val chatId: String?,
) {
    class Settings(
        val email: Boolean,
        val push: Boolean,
        val sms: Boolean
    )
}
