/*
 * Lets Gson capture a nullable map of String to TraceContextEntry at runtime.
 */
package genesis.nebula.data.observability.socket

import com.google.gson.reflect.TypeToken

import unnamed.TraceContextEntry

class RemoteTraceContextTypeToken : TypeToken<Map<String, TraceContextEntry>?>()
