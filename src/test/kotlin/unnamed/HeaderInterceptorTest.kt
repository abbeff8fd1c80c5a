/*
 * Checks the headers the app adds to NebulaApi calls against a local server that records each
 * request's path and headers. The first test goes through the app's own graph via the community
 * feed. It checks UserToken against the stored token, checks that the Token signature ends in
 * seconds close to now, and checks the fixed Platform, Project, Build and Locale values. The
 * second test builds its own client from HeaderInterceptor, RequestSigner, a fixed clock and
 * preference-backed token storage. It then reads another user's record: the 403 must reach the
 * caller and be logged as a single network_error event.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.sun.net.httpserver.Headers
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import com.google.gson.GsonBuilder
import com.lyft.kronos.KronosClock
import com.lyft.kronos.KronosTime
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.UserRequestEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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

/**
 * The app's request headers (HeaderInterceptor, with RequestSigner's token signature) on the graph's NebulaApi
 * calls to the back-end stand-in, for a user kept in the user cache with the API token stored in
 * the app's preferences.
 */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    /**
     * The server thread appends while the test thread reads, so a copy-on-write list is used.
     */
    private val heard = CopyOnWriteArrayList<Pair<String, Headers>>()
    private val backend = Backend(heard = { path, headers -> heard += path to headers }).start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file backs both the token storage and the assertion on the stored
     * userToken.
     */
    private val preferences = context.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
    /**
     * Filled by the fake analytics service; the second test expects exactly one entry.
     */
    private val events = mutableListOf<Named>()
    /**
     * Shared between the interceptor and signIn; whichever user signIn stores last is the one the
     * interceptor sees.
     */
    private val userCache = UserZodiacResolver()

    /**
     * Lenient Gson with an RxJava2 adapter against the local server. The same builder serves both
     * the intercepted api and the plain client used to create accounts.
     */
    private fun nebulaApi(client: OkHttpClient): NebulaApi = Retrofit.Builder()
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .baseUrl(backend.baseUrl)
        .client(client)
        .build()
        .create(NebulaApi::class.java)

    /**
     * Lazy, so it is only built when the second test first touches api, after signIn has stored a
     * user and a token.
     */
    private val api: NebulaApi by lazy {
        // Records logged events only; attribute and user-id calls are ignored.
        val analytics = object : AnalyticsService {
            override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
                events += event
            }

            override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) = Unit
            override fun setUserId(id: String) = Unit
        }
        // Returns the same fixed time on every call and never syncs, so signatures made through
        // this client are deterministic.
        val clock = object : KronosClock {
            override fun getCurrentTime() = KronosTime(1_700_000_000_123L, null)
            override fun getCurrentNtpTimeMs(): Long? = null
            override fun getElapsedTimeMs() = 0L
            override fun sync() = false
            override fun syncInBackground() = Unit
            override fun shutdown() = Unit
        }
        // A token is always stored here, so the signer never asks for a new one.
        val generateTokenService = object : TextRequester {
            // Both methods throw, so any attempt to fetch a token fails the test instead of going
            // silently to the network.
            override fun get(url: String): String = throw AssertionError("no token to generate")
            override fun post(url: String, payload: String): String = throw AssertionError("no token to generate")
        }
        // Token storage is layered over UserTokenStorage, which reads the same preferences signIn
        // writes to.
        val tokens = PreferencesTokenStorage().apply {
            this.preferences = UserTokenStorage().also { it.sharedPreferences = this@HeaderInterceptorTest.preferences }
        }
        val signer = RequestSigner(clock, RepositoryHolder6(tokens), generateTokenService)
        // Only HeaderInterceptor is added, so every header the server hears comes from it or from
        // OkHttp itself.
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context, userCache, analytics, signer))
            .build()
        nebulaApi(client)
    }

    @After
    fun stop() = backend.close()

    /**
     * Creates a user without the app's headers, then makes that user current: it goes into the
     * user cache and its token into preferences. Calling this twice leaves the second user
     * current.
     */
    private fun signIn(): String {
        val request = UserRequestEntity(
            "1990-05-17", "10:30", "Sample Town", "female", "Sample", "single", "50.45", "30.52",
            listOf("love"), null, false, null, null, null, null,
        )
        // The account is made without the app's headers: a new user's first token is not this test's.
        val created = nebulaApi(OkHttpClient()).createUser(request).blockingGet().data
        userCache.user = UserEntity(id = created.userId, birthDate = 0L, gender = GenderEntity.Female, zodiacSignType = ZodiacSignTypeEntity.Taurus)
        UserTokenStorage().also { it.sharedPreferences = preferences }.saveUserToken(created.token)
        return created.userId
    }

    /**
     * Overrides the shared helper inside this class. It idles the main looper and sleeps 20 ms
     * between checks, and fails with "timed out" after 10 seconds.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aScreensCallCarriesTheStoredTokenAndTheSignatureAndIsAnswered() {
        // A returning user's start; the user picks the community tab, whose feed asks the back end for its posts.
        val activity = startAsReturningUser(backend)
        val tab = activity.selectTab(MainTab.NEBULATALK) as NebulatalkFragment
        idleUntil {
            tab.childFragmentManager.fragments.filterIsInstance<NebulaTalkFeedFragment>().firstOrNull()
                ?._binding?.recyclerView?.adapter?.let { it.itemCount >= 2 } == true
        }

        // Takes the last feed request, in case the feed asked more than once.
        val headers = heard.last { it.first == "gateway/nebula-talk/feed" }.second
        assertEquals(preferences.getString("userToken", null)!!, headers.getFirst("UserToken"))
        // SHA-512 over the stored token and the clock's seconds, then "_" and those seconds.
        val seconds = Regex("[0-9a-f]{128}_([0-9]+)").matchEntire(headers.getFirst("Token"))!!.groupValues[1].toLong()
        // This path uses the app's graph rather than the api field with its fixed clock, so the
        // seconds follow real time; a 60-second window allows for that.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 60)
        assertEquals(listOf("ANDROID", "nebula", "4.8.9", "en"), listOf("Platform", "Project", "Build", "Locale").map { headers.getFirst(it) })
    }

    @Test
    fun failedCallIsReportedAndStillReachesTheCaller() {
        // The first user's id is kept; the second signIn makes a different user current, so
        // reading the first user's record is refused.
        val other = signIn()
        signIn()

        // Another user's record: the back end refuses it, the caller gets the error all the same.
        val error = assertThrows(RuntimeException::class.java) { api.getUserInfo(other).blockingGet() }
        // The HttpException may arrive either as the cause of the thrown exception or as the
        // exception itself, so both are accepted.
        assertEquals(403, (error.cause as? HttpException ?: error as HttpException).code())
        val event = events.single() as EventMetadata
        assertEquals("network_error", (event as Named).name)
        // The logged metadata carries the status code, the reason phrase and whether a token was
        // present.
        assertEquals(mapOf("code" to 403, "error" to "Forbidden", "hasToken" to true), event.metadata)
    }
}
