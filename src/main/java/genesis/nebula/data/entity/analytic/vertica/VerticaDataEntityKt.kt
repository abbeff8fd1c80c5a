/*
 * Dispatches any VerticaDataSource to the toEntity extension of its concrete subtype, so callers
 * can convert events without knowing their type.
 */
@file:JvmName("VerticaDataEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import genesis.nebula.data.entity.analytic.vertica.review.toEntity
import genesis.nebula.data.entity.analytic.vertica.smartsorting.toEntity
import genesis.nebula.data.entity.analytic.vertica.smartsorting.listformed.toEntity
import genesis.nebula.data.entity.analytic.vertica.smartsorting.show.toEntity
import unnamed.VerticaDataSource
import unnamed.VerticaPurchaseSuccessSource
import unnamed.VerticaLaunchEventSource
import unnamed.VerticaTarotEventSource
import unnamed.VerticaStartChatEventSource
import unnamed.VerticaCompatibilityEventSource
import unnamed.VerticaDeeplinkTriggerEventSource
import unnamed.VerticaOpenChatSource
import unnamed.VerticaPremiumContentViewEventSource
import unnamed.VerticaWeb2AppFlowSetEventSource
import unnamed.VerticaPushConsentSource
import unnamed.VerticaExpertProfileClickEventSource
import unnamed.VerticaExpertProfileShowEventSource
import unnamed.VerticaExpertsListFormedEventSource
import unnamed.VerticaPlatformReviewEventSource

/**
 * Each branch smart-casts this, so toEntity resolves to the more specific extension for that
 * subtype instead of recursing into this function; several of those extensions come from the
 * imported sibling packages. Because the when is used as an expression with no else branch, the
 * compiler requires it to cover every subtype of VerticaDataSource, so a new subtype will not
 * compile until a branch is added here.
 */
fun VerticaDataSource.toEntity(): VerticaDataEntity = when (this) {
    is VerticaPurchaseSuccessSource -> toEntity()
    is VerticaLaunchEventSource -> toEntity()
    is VerticaTarotEventSource -> toEntity()
    is VerticaStartChatEventSource -> toEntity()
    is VerticaCompatibilityEventSource -> toEntity()
    is VerticaDeeplinkTriggerEventSource -> toEntity()
    is VerticaOpenChatSource -> toEntity()
    is VerticaPremiumContentViewEventSource -> toEntity()
    is VerticaWeb2AppFlowSetEventSource -> toEntity()
    is VerticaPushConsentSource -> toEntity()
    is VerticaExpertProfileClickEventSource -> toEntity()
    is VerticaExpertProfileShowEventSource -> toEntity()
    is VerticaExpertsListFormedEventSource -> toEntity()

    is VerticaPlatformReviewEventSource -> toEntity()
}
