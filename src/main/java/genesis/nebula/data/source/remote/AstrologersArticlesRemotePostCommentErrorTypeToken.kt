/*
 * Subclassing TypeToken captures ResponseError as a Type that Gson can parse JSON into.
 */
package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.httpexception.response.ResponseError

class AstrologersArticlesRemotePostCommentErrorTypeToken : TypeToken<ResponseError>()
