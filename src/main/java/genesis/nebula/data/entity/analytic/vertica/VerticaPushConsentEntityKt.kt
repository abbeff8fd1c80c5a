/*
 * Converts a push consent source into its entity by copying isConsent.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaPushConsentSource

fun VerticaPushConsentSource.toEntity(): VerticaPushConsentEntity {
    return VerticaPushConsentEntity(
        isConsent = isConsent,
    )
}
