package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The request signer's token service: asks the back end for a token against a signature made
 * without one (get), then hands in the signature made with that token and receives the API token
 * (post). Its own client carries no app headers, so the signer is not asked again while it runs.
 */
class GenerateTokenService(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val client: OkHttpClient = OkHttpClient(),
) : TextRequester {

    private fun url() = ApiUrls.BaseUrlProvider.getBaseUrl(context, preferences) + "api-token"

    override fun get(url: String): String = call(Request.Builder().url(url()).header("Token", url).get().build())

    override fun post(url: String, payload: String): String {
        val body = """{"signature":"$payload"}""".toRequestBody("application/json".toMediaType())
        return call(Request.Builder().url(url()).header("Token", url).post(body).build())
    }

    private fun call(request: Request): String = client.newCall(request).execute().use { response ->
        val text = response.body?.string()
        if (!response.isSuccessful || text == null) throw IOException("token request failed: ${response.code}")
        JsonParser.parseString(text).asJsonObject.getAsJsonObject("data").get("token").asString
    }
}
