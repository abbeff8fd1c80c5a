/*
 * Maps an IntercomAccessTokenRequestSource to its JSON entity, copying each attribute by name and
 * fixing platform to the literal "Android".
 */
@file:JvmName("IntercomAccessTokenRequestEntityKt")

package genesis.nebula.data.entity.support

import unnamed.IntercomAccessTokenRequestSource

fun IntercomAccessTokenRequestSource.toEntity(): IntercomAccessTokenRequestEntity = IntercomAccessTokenRequestEntity(
    userId = userId,
    email = email,
    name = name,
    phoneNumber = phoneNumber,
    totalSpend = totalSpend,
    ltvSegment = ltvSegment,
    wtvSegment = wtvSegment,
    powerUser = powerUser,
    activitySegment = activitySegment,
    platform = "Android",
    lastContactDate = lastContactDate
)
