/*
 * Gson type token for a string-keyed map of trace entries, which keeps the generic map type
 * available at runtime.
 */
package ob.co.core.socket.observability.socket.mapper

import com.google.gson.reflect.TypeToken

import ob.co.core.socket.observability.socket.model.RemoteTraceEntry

internal val remoteTraceContextType = object : TypeToken<Map<String, RemoteTraceEntry>>() {}
