/*
 * Maps the privacy policy entity to the domain model, copying its version.
 */
package ob.co.data.entity.user

import unnamed.PrivacyPolicy

fun PrivacyPolicyEntity.toDomain(): PrivacyPolicy =
    PrivacyPolicy(version = version)
