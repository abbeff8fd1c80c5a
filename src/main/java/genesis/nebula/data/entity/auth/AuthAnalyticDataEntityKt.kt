/*
 * Converts the domain auth analytics data into its Gson entity by copying every field across
 * unchanged.
 */
@file:JvmName("AuthAnalyticDataEntityKt")

package genesis.nebula.data.entity.auth

import unnamed.AuthAnalyticData

fun AuthAnalyticData.map() = AuthAnalyticDataEntity(
    submittedAt = submittedAt,
    appsflyerId = appsflyerId,
    appsflyerClientRawData = appsflyerClientRawData,
    userCountry = userCountry,
    localeSegment = localeSegment,
)
