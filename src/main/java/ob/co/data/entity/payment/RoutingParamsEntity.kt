/*
 * Represents a routing parameters object with no properties, so any JSON object maps to it.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RoutingParamsEntity
