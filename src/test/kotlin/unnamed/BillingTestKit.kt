package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import genesis.nebula.data.source.preferences.PremiumPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

/** A user signed up on the back-end stand-in, and the app's REST API as that user. */
class BackendUser(backend: Backend) {
    val id: String
    val token: String
    val api: NebulaApi

    init {
        val body = """{"birth_day":"1990-08-01","gender":"female"}""".toRequestBody("application/json".toMediaType())
        val created = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        id = created.get("user_id").asString
        token = created.get("token").asString
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("User", id).build()) }
            .build()
        api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(NebulaApi::class.java)
    }

    fun premiumRepository() = PremiumRepositoryImpl().also {
        it.remote = PremiumRemoteSource().apply { api = this@BackendUser.api }
        it.preferences = premiumPreferences()
    }

    fun purchaseRepository() = CurrentPurchaseRepository().also {
        it.remote = AstrologerStateHolder().apply { api = this@BackendUser.api }
        it.cache = TextHolder3()
    }
}

fun premiumPreferences() = PremiumPreferences().apply {
    sharedPreferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
}

/** Analytics as the app's classes send it, kept for the test to read. */
class RecordingAnalytics : AnalyticsService {
    val events = ArrayList<Named>()

    override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
        events += event
    }

    override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) {
    }

    override fun setUserId(id: String) {
    }
}

/**
 * Runs the main looper until the condition holds (work on other threads posts back to it). The tasks
 * due are run a bounded number at a time: while a view animates, each frame makes the next one due
 * (the paused clock moves a frame at each vsync), so a whole idle() may never return.
 */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    val looper = shadowOf(Looper.getMainLooper())
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        var steps = 0
        while (steps++ < 200 && !looper.isIdle) looper.runOneTask()
        Thread.sleep(5)
    }
}

/** The texts a view shows (its own, or its children's in order), as a person reads a sheet. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** A web view's request for the address, as a page's client is handed it. */
fun webRequest(url: String, redirect: Boolean = false) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = redirect
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
