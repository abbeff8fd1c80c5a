/*
 * Holds one trace entry's span id, which Gson reads from "span_id".
 */
package ob.co.core.socket.observability.socket.model

import com.google.gson.annotations.SerializedName

internal data class RemoteTraceEntry(
    @SerializedName("span_id")
    val spanId: String
)
