package unnamed

import android.content.Context
import genesis.nebula.data.entity.feed.ArticleTextEntity
import genesis.nebula.data.entity.feed.DateBoxEntity
import genesis.nebula.data.entity.feed.TextAttributesEntity
import genesis.nebula.data.entity.feed.WeekDateBoxStrategyEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.start.startProgram
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Locale

/**
 * A friend's horoscopes as the program's graph loads them from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private lateinit var userId: String
    private lateinit var friendId: String

    @After
    fun tearDown() = backend.close()

    @Before
    fun signIn() {
        userId = create(Request.Builder().url(backend.baseUrl + "users"), """{"birth_day":"1985-11-30","gender":"female","name":"Ann"}""")
        // The friend is a Taurus; the user is not.
        friendId = create(Request.Builder().url(backend.baseUrl + "members").header("User", userId), """{"birth_day":"1990-05-17","gender":"male","name":"Bob"}""")
        preferences().edit().putString("environment", "http://localhost:${backend.port}/").commit()
    }

    private fun create(request: Request.Builder, json: String) =
        http.newCall(request.post(json.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("user_id") }

    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    /** The program starts signed out; the user signs in before the friend's horoscope is asked for. */
    private fun loadFriendsHoroscope(): UserHoroscopeEntity {
        val graph = (startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl
        preferences().edit().putString("userKey", JSONObject().put("id", userId).toString()).commit()
        return graph.horoscopeRemoteProvider.get()
            .loadHoroscope(HoroscopeOwnerEntity(friendId, HoroscopeOwnerTypeEntity.Friend, "en"))
            .blockingGet()
    }

    @Test
    fun todayIsTheBackEndsTextForTheFriendsSign() {
        val horoscope = loadFriendsHoroscope()

        val today = horoscope.horoscopes.single { it.type == HoroscopeTypeEntity.TODAY }
        val text = (today.feed.items.single() as ArticleTextEntity).text!!
        val sent = http.newCall(Request.Builder().url(backend.baseUrl + "members/$friendId/horoscope?periods[0]=today").header("User", userId).build())
            .execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getJSONArray("horoscopes").getJSONObject(0)
            .getJSONObject("horoscope").getJSONArray("body").getJSONObject(0).getJSONObject("text").getString("main")
        assertEquals(sent, text)
        assertEquals(true, text.contains("Taurus"))
        assertEquals("en", horoscope.locale)
    }

    @Test
    fun theWeekOpensWithItsDateBoxFromMondayToSunday() {
        val week = loadFriendsHoroscope().horoscopes.single { it.type == HoroscopeTypeEntity.WEEK }

        val box = week.feed.items[0] as DateBoxEntity
        val dates = box.eventDate as WeekDateBoxStrategyEntity
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val label = DateTimeFormatter.ofPattern("MMM d", Locale.US)
        assertEquals(label.format(monday).uppercase(Locale.ROOT), dates.startLabel)
        assertEquals(label.format(monday.plusDays(6)).uppercase(Locale.ROOT), dates.endLabel)
        val text = week.feed.items[1] as ArticleTextEntity
        assertEquals(true, text.text!!.contains("Taurus"))
        assertEquals(1.3f, (text.attributes as TextAttributesEntity).lineSpace)
    }
}
