/*
 * Carries auth analytics fields for requests; the map extension copies each field from the domain
 * AuthAnalyticData unchanged.
 */
package ob.co.data.entity.auth

import unnamed.AuthAnalyticData

data class AuthAnalyticDataEntity(
    val timestamp: Long,
    val eventName: String,
    val screen: String,
    val source: String,
    val params: Map<String, String>
)

internal fun AuthAnalyticData.map() =
    AuthAnalyticDataEntity(timestamp, eventName, screen, source, params)
