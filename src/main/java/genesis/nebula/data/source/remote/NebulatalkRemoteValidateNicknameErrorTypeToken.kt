package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.source.remote.api.response.ResponseError

/**
 * A TypeToken subclass gives Gson the ResponseError type at runtime.
 */
class NebulatalkRemoteValidateNicknameErrorTypeToken : TypeToken<ResponseError>()
