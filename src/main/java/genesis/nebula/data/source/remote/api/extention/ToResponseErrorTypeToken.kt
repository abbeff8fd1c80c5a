/*
 * Subclassing Gson's TypeToken captures ResponseError as the type to read.
 */
package genesis.nebula.data.source.remote.api.extention

import com.google.gson.reflect.TypeToken

import genesis.nebula.model.httpexception.response.ResponseError

class ToResponseErrorTypeToken : TypeToken<ResponseError>()
