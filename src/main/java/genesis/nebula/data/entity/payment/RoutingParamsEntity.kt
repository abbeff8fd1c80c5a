package genesis.nebula.data.entity.payment

import unnamed.zqc

/**
 * Has no fields, so any JSON object maps to an empty instance.
 */
@zqc(generateAdapter = true)
class RoutingParamsEntity
