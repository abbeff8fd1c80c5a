/*
 * A TypeToken subclass giving Gson the ResponseError type to deserialize into.
 */
package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.httpexception.response.ResponseError

class NebulatalkRemotePostCommentErrorTypeToken : TypeToken<ResponseError>()
