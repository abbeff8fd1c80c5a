package genesis.nebula.core.logger.elk.api

import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Where the logger ships its records: one call per batch of LogDataEntity records.
 */
interface LogApi {
    @POST("logs")
    suspend fun sendLogs(@Body logs: List<@JvmSuppressWildcards JsonElement>)
}
