package unnamed

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import genesis.nebula.data.entity.horoscope.HoroscopeEntity
import genesis.nebula.data.source.remote.api.deserializer.HoroscopeDeserializer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's API as the community screens reach it, until the data layer's client (ModuleProvider
 * with HeaderInterceptor and ApiUrls) is in the build: Retrofit over the server chosen by the
 * "environment" setting, with the lenient Gson (horoscopes read by HoroscopeDeserializer), and the signed-in user's id (UserPreferences'
 * "userKey") sent as the "User" header.
 */
object CommunityApi {

    private const val DEFAULT_SERVER = "https://en-api.example/"

    fun create(preferences: SharedPreferences, horoscopeDeserializer: HoroscopeDeserializer): NebulaApi {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().header("Platform", "ANDROID").header("Project", "nebula")
            userId(preferences)?.let { request.header("User", it) }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl((preferences.getString("environment", null) ?: DEFAULT_SERVER) + "api/v7/")
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().registerTypeAdapter(HoroscopeEntity::class.java, horoscopeDeserializer).create()))
            .build()
            .create(NebulaApi::class.java)
    }

    private fun userId(preferences: SharedPreferences): String? =
        preferences.getString("userKey", null)?.let { json ->
            runCatching { JsonParser.parseString(json).asJsonObject.get("id")?.asString }.getOrNull()
        }
}
