/*
 * Copies the three channel flags unchanged into the domain NotificationTopic.
 */
@file:JvmName("NotificationTopicEntityKt")

package ob.co.data.entity.notifications.center

import unnamed.NotificationTopic

fun NotificationTopicEntity.toDomain() = NotificationTopic(
    push = push,
    sms = sms,
    email = email
)
