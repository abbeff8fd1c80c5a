/*
 * Wraps a payload of any type under the JSON key "data", and Moshi generates the adapter that
 * reads and writes it.
 */
package ob.co.core.network.adapter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class BaseResponse<T>(@Json(name = "data") val data: T)
