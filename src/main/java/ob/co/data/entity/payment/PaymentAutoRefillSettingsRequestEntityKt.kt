/*
 * Maps the domain update request to its Gson entity field by field, converting the descriptor only
 * when present and keeping null otherwise.
 */
@file:JvmName("PaymentAutoRefillSettingsRequestEntityKt")

package ob.co.data.entity.payment

import ob.co.data.entity.payment.tokenizedmethodtype.toEntity
import unnamed.PaymentAutoRefillSettingsRequest

fun PaymentAutoRefillSettingsRequest.toEntity() = PaymentAutoRefillSettingsRequestEntity(
    amount = amount,
    isEnabled = isEnabled,
    descriptor = descriptor?.toEntity(),
    offerName = offerName
)
