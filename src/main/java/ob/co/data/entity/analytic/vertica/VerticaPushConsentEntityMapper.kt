/*
 * Wraps a push consent event's consent value in its Vertica entity.
 */
@file:JvmName("VerticaPushConsentEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.PushConsentEvent

fun PushConsentEvent.toEntity(): VerticaPushConsentEntity =
    VerticaPushConsentEntity(
        consent = this.consent
    )
