/*
 * Maps the parsed privacy policy entity to the domain PrivacyPolicy, copying its version.
 */
package genesis.nebula.data.entity.user

import unnamed.PrivacyPolicy

internal fun PrivacyPolicyEntity.toDomain(): PrivacyPolicy {
    return PrivacyPolicy(
        version = version
    )
}
