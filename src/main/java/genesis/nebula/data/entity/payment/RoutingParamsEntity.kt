/*
 * Has no fields, so any JSON object maps to an empty instance.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RoutingParamsEntity
