/*
 * Converts a notification entity to its DTO by mapping its titled text.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.model.feed.compatibility.CompatibilityNotificationDTO

fun CompatibilityNotificationEntity.map() = CompatibilityNotificationDTO(text = text.map())
