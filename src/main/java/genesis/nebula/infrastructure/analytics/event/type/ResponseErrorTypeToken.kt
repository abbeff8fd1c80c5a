/*
 * Subclassing TypeToken captures ResponseError as the target type for Gson deserialization.
 */
package genesis.nebula.infrastructure.analytics.event.type

import com.google.gson.reflect.TypeToken
import genesis.nebula.module.common.error.ResponseError

class ResponseErrorTypeToken : TypeToken<ResponseError>()
