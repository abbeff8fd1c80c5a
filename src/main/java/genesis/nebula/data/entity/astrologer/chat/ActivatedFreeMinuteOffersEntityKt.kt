/*
 * Reverse mappers that rebuild the entity from X3 and each offer from W3, passing a and b through
 * in that order.
 */
@file:JvmName("ActivatedFreeMinuteOffersEntityKt")

package genesis.nebula.data.entity.astrologer.chat

import unnamed.W3
import unnamed.X3

fun W3.map() = ActivatedFreeMinuteOffersEntity.Offer(
    a,
    b,
)

fun X3.map() = ActivatedFreeMinuteOffersEntity(
    a.map { offer -> offer.map() }
)
