/*
 * An anonymous TypeToken subclass that hands Gson the ResponseError type for parsing.
 */
package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.httpexception.response.ResponseError

class NebulatalkDirectRemoteCreateRoomErrorTypeToken : TypeToken<ResponseError>()
