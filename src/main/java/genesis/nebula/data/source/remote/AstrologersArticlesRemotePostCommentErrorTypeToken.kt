package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.source.remote.api.response.ResponseError

/**
 * Subclassing TypeToken lets Gson see ResponseError as a runtime type.
 */
class AstrologersArticlesRemotePostCommentErrorTypeToken : TypeToken<ResponseError>()
