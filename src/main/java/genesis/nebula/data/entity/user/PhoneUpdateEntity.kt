/*
 * Phone update body with an optional source. toEntity maps only NotificationCenter and returns
 * null for every other source.
 */
package genesis.nebula.data.entity.user

import unnamed.PhoneUpdateSource

class PhoneUpdateEntity(
    val number: String,
    val source: String? = null,
)

fun PhoneUpdateSource.toEntity(): PhoneUpdateSourceEntity? = when (this) {
    PhoneUpdateSource.NotificationCenter -> PhoneUpdateSourceEntity.NotificationCenter
    else -> null
}
