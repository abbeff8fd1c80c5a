package unnamed

import android.content.Context
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import io.reactivex.observers.TestObserver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import java.util.concurrent.TimeUnit

/** The compatibility reports as the app's repository keeps them, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CompatibilityReportRepositoryTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /** Signs up a user (a Leo, from the birthday) and builds the repository over the app's API as them. */
    private fun repository(): CompatibilityReportRepository {
        val body = """{"birth_day":"1990-08-01","gender":"female"}""".toRequestBody("application/json".toMediaType())
        val id = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("user_id").asString }
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("User", id).build()) }.build()
        val api = Retrofit.Builder().baseUrl(backend.baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(NebulaApi::class.java)
        return CompatibilityReportRepository().apply {
            remote = ApiHolder().also { it.api = api }
            cache = ReportsState()
            preferences = PreferencesHolder().also {
                it.sharedPreferences = RuntimeEnvironment.getApplication()
                    .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            }
        }
    }

    private fun <T : Any> TestObserver<T>.result(): T = awaitDone(10, TimeUnit.SECONDS).assertNoErrors().values().single()

    @Test
    fun aZodiacReportIsCreatedKeptAndListedFromTheServer() {
        val repository = repository()
        val created = repository.removeItem("aries").test().result()
        assertEquals(CompatibilityRelationType.Zodiac, created.type)
        assertEquals("Aries", created.zodiac?.name)
        // The list the screens observe holds it at once, and the server lists it too.
        assertEquals(listOf(created.id), repository.getUserProfile().blockingFirst().map { it.id })
        assertEquals(created.id, repository.loadCardImage("aries")?.id)
        val fresh = repository()
        assertEquals(0, fresh.getSettings().test().result().size)
        assertEquals(listOf(created.id), repository.getSettings().test().result().map { it.id })
    }

    @Test
    fun anUnpaidUsersReportStaysLocked() {
        val repository = repository()
        val report = repository.removeItem("libra").test().result()
        // Without premium or a bought unlock the server refuses the report and its details.
        val error = repository.fetchCard(report.id).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(402, (error as HttpException).code())
        val details = repository.findSign("${report.id}~0").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(402, (details as HttpException).code())
        assertTrue(repository.getHistory().single().isRead != true)
    }
}
