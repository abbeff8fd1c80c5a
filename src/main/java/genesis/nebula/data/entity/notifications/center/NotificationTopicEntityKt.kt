/*
 * Maps a parsed topic entity onto the domain NotificationTopic, passing all three flags through
 * unchanged.
 */
@file:JvmName("NotificationTopicEntityKt")

package genesis.nebula.data.entity.notifications.center

import unnamed.NotificationTopic

fun NotificationTopicEntity.toDomain() = NotificationTopic(
    push = push,
    sms = sms,
    email = email,
)
