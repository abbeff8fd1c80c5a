package genesis.nebula.data.entity.payment

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.toDomain
import genesis.nebula.data.entity.payment.tokenizedmethodtype.toEntity
import unnamed.PaymentAutoRefillSettingsDomain

/**
 * A missing descriptor becomes a default TokenizedMethodEntity, so the domain descriptor is never
 * null.
 */
fun PaymentAutoRefillSettingsEntity.toDomain() = PaymentAutoRefillSettingsDomain(
    amount = this.amount,
    isEnabled = this.isEnabled,
    descriptor = (this.descriptor ?: TokenizedMethodEntity()).toDomain(),
    offerName = this.offerName,
)

/**
 * The descriptor is always written back, even when the server sent none.
 */
fun PaymentAutoRefillSettingsDomain.toEntity() = PaymentAutoRefillSettingsEntity(
    amount = this.amount,
    isEnabled = this.isEnabled,
    descriptor = this.descriptor.toEntity(),
    offerName = this.offerName,
)

/**
 * Returns null when the response carries no settings.
 */
fun PaymentAutoRefillSettingsResponseEntity.toDomain(): PaymentAutoRefillSettingsDomain? =
    this.settings?.toDomain()
