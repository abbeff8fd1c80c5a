/*
 * Models a notification subscription to a specialist as Gson reads it, with an optional type,
 * delivery settings and chat id, and converts it to and from the domain NotificationSubscription.
 * A null type or null settings stay null in both directions, and the nested Settings maps to
 * NotificationSettings one flag at a time.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import genesis.nebula.domain.entity.astrologer.NotificationSettings
import genesis.nebula.domain.entity.astrologer.NotificationSubscription
import unnamed.NotificationType

/**
 * Only specialistId and chatId carry explicit snake_case keys, while type and settings use their
 * property names.
 */
public class NotificationSubscriptionEntity(
    @SerializedName("specialist_id") public val specialistId: String,
    public val type: AstrologerNotificationTypeEntity?,
    public val settings: Settings?,
    @SerializedName("chat_id") public val chatId: String?,
) {
    public class Settings(
        public val email: Boolean,
        public val push: Boolean,
        public val sms: Boolean,
    )
}

public fun NotificationSubscriptionEntity.toDomain(): NotificationSubscription = NotificationSubscription(
    specialistId = specialistId,
    type = type?.toDomain(),
    settings = settings?.toDomain(),
    chatId = chatId
)

public fun NotificationSubscription.toEntity(): NotificationSubscriptionEntity = NotificationSubscriptionEntity(
    specialistId = specialistId,
    type = type?.toEntity(),
    settings = settings?.toEntity(),
    chatId = chatId
)

public fun NotificationSettings.toEntity(): NotificationSubscriptionEntity.Settings = NotificationSubscriptionEntity.Settings(
    email = email,
    push = push,
    sms = sms
)

/**
 * Both enum conversions go by constant name, and valueOf throws IllegalArgumentException when the
 * name is missing from the target enum.
 */
public fun NotificationType.toEntity(): AstrologerNotificationTypeEntity = AstrologerNotificationTypeEntity.valueOf(name)

public fun AstrologerNotificationTypeEntity.toDomain(): NotificationType = NotificationType.valueOf(name)

public fun NotificationSubscriptionEntity.Settings.toDomain(): NotificationSettings = NotificationSettings(
    email = email,
    push = push,
    sms = sms
)
