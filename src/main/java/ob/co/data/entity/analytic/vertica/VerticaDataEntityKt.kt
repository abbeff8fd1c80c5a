/*
 * Dispatches any VerticaEvent to the toEntity overload for its concrete subtype and returns a
 * uniform VerticaDataEntity. Each branch relies on a smart cast, so the toEntity() call there
 * resolves to that subtype's extension. Those extensions come from this package or from the
 * imported review and smart sorting subpackages.
 */
package ob.co.data.entity.analytic.vertica

import ob.co.data.entity.analytic.vertica.review.toEntity
import ob.co.data.entity.analytic.vertica.smartsorting.toEntity
import ob.co.data.entity.analytic.vertica.smartsorting.listformed.toEntity
import ob.co.data.entity.analytic.vertica.smartsorting.show.toEntity

import unnamed.VerticaCompatibilityEvent
import unnamed.VerticaDeeplinkTriggerEvent
import unnamed.VerticaEvent
import unnamed.VerticaExpertProfileClickEvent
import unnamed.VerticaExpertProfileShowEvent
import unnamed.VerticaExpertsListFormedEvent
import unnamed.VerticaLaunchEvent
import unnamed.VerticaOpenChat
import unnamed.VerticaPlatformReviewEvent
import unnamed.VerticaPremiumContentViewEvent
import unnamed.VerticaPurchaseSuccess
import unnamed.VerticaPushConsent
import unnamed.VerticaStartChatEvent
import unnamed.VerticaTarotEvent
import unnamed.VerticaWeb2AppFlowSetEvent

/**
 * With no else branch, this when compiles only because VerticaEvent's subtypes form a closed set,
 * so any new subtype needs its own branch here.
 */
fun VerticaEvent.toEntity(): VerticaDataEntity = when (this) {
    is VerticaPurchaseSuccess -> toEntity()
    is VerticaLaunchEvent -> toEntity()
    is VerticaTarotEvent -> toEntity()
    is VerticaStartChatEvent -> toEntity()
    is VerticaCompatibilityEvent -> toEntity()
    is VerticaDeeplinkTriggerEvent -> toEntity()
    is VerticaOpenChat -> toEntity()
    is VerticaPremiumContentViewEvent -> toEntity()
    is VerticaWeb2AppFlowSetEvent -> toEntity()
    is VerticaPushConsent -> toEntity()
    is VerticaExpertProfileClickEvent -> toEntity()
    is VerticaExpertProfileShowEvent -> toEntity()
    is VerticaExpertsListFormedEvent -> toEntity()
    is VerticaPlatformReviewEvent -> toEntity()
}
