package genesis.nebula.data.entity.payment

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.toDomain
import genesis.nebula.data.entity.payment.tokenizedmethodtype.toEntity
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings

fun PaymentAutoRefillSettingsEntity.toDomain() = PaymentAutoRefillSettings(
    amount = this.amount,
    enabled = this.isEnabled,
    descriptor = (this.descriptor ?: TokenizedMethodEntity()).toDomain(),
    label = this.offerName,
)

fun PaymentAutoRefillSettings.toEntity() = PaymentAutoRefillSettingsEntity(
    amount = this.amount,
    isEnabled = this.enabled,
    descriptor = this.descriptor.toEntity(),
    offerName = this.label,
)

/**
 * Absent settings yield null here rather than failing; map builds on this to throw instead.
 */
fun PaymentAutoRefillSettingsResponseEntity.toDomain(): PaymentAutoRefillSettings? =
    this.settings?.toDomain()

/**
 * The settings a loaded or saved response carries; a response without them fails the call.
 */
fun PaymentAutoRefillSettingsResponseEntity.map(): PaymentAutoRefillSettings =
    checkNotNull(toDomain()) { "No auto-refill settings in the response" }
