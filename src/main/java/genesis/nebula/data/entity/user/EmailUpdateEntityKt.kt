/*
 * Maps EmailUpdate into its request body; the source goes through the same-named entity constant
 * to its wire key, e.g. ForBonus becomes "for_bonus".
 */
package genesis.nebula.data.entity.user

import unnamed.EmailUpdate
import unnamed.EmailUpdateSource

fun EmailUpdate.toEntity(): EmailUpdateEntity {
    return EmailUpdateEntity(
        email = email,
        source = source.toEntity().key,
        isConsent = isConsent,
    )
}

fun EmailUpdateSource.toEntity(): EmailUpdateSourceEntity {
    // valueOf throws IllegalArgumentException when the domain source has no constant of the same
    // name here.
    return EmailUpdateSourceEntity.valueOf(name)
}
