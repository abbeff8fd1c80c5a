/*
 * Subclassing TypeToken keeps ResponseError as a runtime Type for Gson to deserialize into.
 */
package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.httpexception.response.ResponseError

class NebulatalkLocalRoomRemotePostMessageErrorTypeToken : TypeToken<ResponseError>()
