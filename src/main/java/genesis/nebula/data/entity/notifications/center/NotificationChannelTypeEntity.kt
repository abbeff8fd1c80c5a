package genesis.nebula.data.entity.notifications.center

import unnamed.vqc

/**
 * Wire values are lowercase; the Kotlin constant names stay uppercase.
 */
enum class NotificationChannelTypeEntity {
    @vqc(name = "push") PUSH,
    @vqc(name = "email") EMAIL,
    @vqc(name = "sms") SMS,
}
