/*
 * Captures Map<String, RemoteTraceValue> as a runtime type for Gson deserialization.
 */
package ob.co.data.observability.socket

import com.google.gson.reflect.TypeToken
import unnamed.RemoteTraceValue

internal class RemoteTraceContextTypeToken :
        TypeToken<Map<String, RemoteTraceValue>>()
