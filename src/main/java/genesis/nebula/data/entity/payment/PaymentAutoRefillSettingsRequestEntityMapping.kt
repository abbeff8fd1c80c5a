/*
 * Maps AutoRefillSettings field by field into the request entity. The descriptor is converted only
 * when present; JvmName fixes the Java-facing class name.
 */
@file:JvmName("PaymentAutoRefillSettingsRequestEntityKt")

package genesis.nebula.data.entity.payment

import genesis.nebula.data.entity.payment.tokenizedmethodtype.toEntity

import unnamed.AutoRefillSettings

fun AutoRefillSettings.toEntity() = PaymentAutoRefillSettingsRequestEntity(
    amount = amount,
    isEnabled = isEnabled,
    descriptor = descriptor?.toEntity(),
    offerName = offerName
)
