/*
 * Turns offer entities into domain objects, dividing every amount by 100: a price of 1999 becomes
 * about 19.99f. originalPrice, oldCreditsAmount and billingPeriod stay null when their source is
 * absent. The JvmName annotation fixes the Java class that holds these top-level functions.
 */
@file:JvmName("MultipleOffersEntityKt")

package genesis.nebula.data.entity.offer

import unnamed.BillingPeriodDetails
import unnamed.OfferDetails

// Amounts arrive in hundredths and are converted to whole units.
fun MultipleOffersEntity.OfferDetailsEntity.toDomain(): OfferDetails = OfferDetails(
    creditsAmount = creditsAmount / 100.0f,
    id = id,
    name = name,
    price = price / 100.0f,
    currency = currency,
    originalPrice = displayProperties?.originalPrice?.let { it / 100.0f },
    billingPeriod = billingPeriod?.toDomain(),
    oldCreditsAmount = displayProperties?.oldCreditsAmount?.let { it / 100.0f }
)

/**
 * Copies unit and value unchanged, with no check of the unit text.
 */
fun MultipleOffersEntity.BillingPeriod.toDomain(): BillingPeriodDetails = BillingPeriodDetails(unit, value)
