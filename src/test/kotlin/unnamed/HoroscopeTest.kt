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
import genesis.nebula.data.entity.horoscope.map
import genesis.nebula.model.feed.ArticleTextDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerTypeDTO
import genesis.nebula.model.horoscope.HoroscopeType
import genesis.nebula.model.remoteconfig.getHoroscopeTabs
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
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
import java.util.Date
import java.util.Locale

/**
 * A friend's horoscopes as the program's graph loads them from the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HoroscopeTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private lateinit var userId: String
    private var userToken: String? = null

    @After
    fun tearDown() = backend.close()

    @Before
    fun signIn() {
        userId = create(Request.Builder().url(backend.baseUrl + "users"), """{"birth_day":"1985-11-30","gender":"female","name":"Ann"}""")
        preferences().edit().putString("environment", "http://localhost:${backend.port}/").commit()
    }

    /**
     * Posts the JSON, reads the answer's data object and returns its user_id. Only the first call
     * fills userToken, so the friends made later never replace the user's token.
     */
    private fun create(request: Request.Builder, json: String) =
        http.newCall(request.post(json.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }
            .also { if (userToken == null) userToken = it.optString("token") }.getString("user_id")

    /**
     * The program's own preferences file, where the environment and the user's key and token are
     * written.
     */
    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    /** The program starts signed out; the user signs in before the friend's horoscope is asked for. */
    private fun addFriend(birthDay: String) =
        create(Request.Builder().url(backend.baseUrl + "members").header("User", userId), """{"birth_day":"$birthDay","gender":"male","name":"Bob"}""")

    /**
     * The program starts signed out and is only then given the user's id and token. From that
     * point on, any load through the graph runs as that user.
     */
    private val graph by lazy {
        val graph = (startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl
        preferences().edit().putString("userKey", JSONObject().put("id", userId).toString()).putString("userToken", userToken).commit()
        graph
    }

    /**
     * Asks the remote provider directly as a Friend owner in English, so no cache is involved;
     * blockingGet waits for the single answer.
     */
    private fun loadFriendsHoroscope(friendId: String): UserHoroscopeEntity {
        return graph.horoscopeRemoteProvider.get()
            .loadHoroscope(HoroscopeOwnerEntity(friendId, HoroscopeOwnerTypeEntity.Friend, "en"))
            .blockingGet()
    }

    /**
     * Fails unless the horoscope has exactly one today period holding exactly one article text.
     */
    private fun todayText(horoscope: UserHoroscopeEntity) =
        (horoscope.horoscopes.single { it.type == HoroscopeTypeEntity.TODAY }.feed.items.filterIsInstance<ArticleTextEntity>().single()).text!!

    @Test
    fun todayIsTheBackEndsTextForTheFriendsSign() {
        // A birth day in mid-May gives a Taurus friend.
        val friendId = addFriend("1990-05-17")
        val horoscope = loadFriendsHoroscope(friendId)

        val text = todayText(horoscope)
        val sent = http.newCall(Request.Builder().url(backend.baseUrl + "members/$friendId/horoscope?periods[0]=today").header("User", userId).build())
            .execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getJSONArray("horoscopes").getJSONObject(0)
            .getJSONObject("horoscope").getJSONArray("body").getJSONObject(0).getJSONObject("text").getString("main")
        // The graph's text must match what the back end sent, unchanged.
        assertEquals(sent, text)
        assertEquals(true, text.contains("Taurus"))
        assertEquals("en", horoscope.locale)
    }

    @Test
    fun theWeekOpensWithItsDateBoxFromMondayToSunday() {
        // A mid-May birth day again, so the week's text should name Taurus.
        val week = loadFriendsHoroscope(addFriend("1990-05-17")).horoscopes.single { it.type == HoroscopeTypeEntity.WEEK }

        val box = week.feed.items[0] as DateBoxEntity
        val dates = box.eventDate as WeekDateBoxStrategyEntity
        // previousOrSame keeps a Monday as it is and otherwise counts back, so the box runs from
        // that Monday to the Sunday six days on, in UTC.
        val monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val label = DateTimeFormatter.ofPattern("MMM d", Locale.US)
        // The labels are the US short month and day, upper-cased.
        assertEquals(label.format(monday).uppercase(Locale.ROOT), dates.startLabel)
        assertEquals(label.format(monday.plusDays(6)).uppercase(Locale.ROOT), dates.endLabel)
        val text = week.feed.items[1] as ArticleTextEntity
        assertEquals(true, text.text!!.contains("Taurus"))
        // The week's article keeps its line spacing of 1.3.
        assertEquals(1.3f, (text.attributes as TextAttributesEntity).lineSpace)
    }

    /** The app reckons the sign from the birth date; the day Taurus begins already reads as Taurus. */
    @Test
    fun aBirthdayOnTheFirstDayOfASignGetsThatSignsHoroscope() {
        val birthDays = listOf("1990-04-19", "1990-04-20")
        // Each birth day is taken at UTC midnight before its sign is reckoned.
        val signs = birthDays.map { ZodiacSignTypeEntity.type(Date.from(LocalDate.parse(it).atStartOfDay(ZoneOffset.UTC).toInstant())) }
        // The earlier day is the last of Aries and the later one is the first of Taurus.
        assertEquals(listOf(ZodiacSignTypeEntity.Aries, ZodiacSignTypeEntity.Taurus), signs)

        val friends = birthDays.map { addFriend(it) }
        val texts = friends.map { todayText(loadFriendsHoroscope(it)) }
        // Each friend's text names its own sign and not the neighbouring one.
        assertEquals(true, texts[0].contains("Aries") && !texts[0].contains("Taurus"))
        assertEquals(true, texts[1].contains("Taurus") && !texts[1].contains("Aries"))
    }

    /** A cached horoscope stands in only when it is of today and in the locale asked for. */
    @Test
    fun onlyTodaysHoroscopeInTheAskedLocaleIsACacheHit() {
        // The loaded entity is mapped to the stored form that the matcher compares against.
        val stored = loadFriendsHoroscope(addFriend("1990-05-17")).map()
        val owner = HoroscopeOwnerDTO("friend", HoroscopeOwnerTypeDTO.Friend, "en", Date().time)
        // The owner is English and of the current time, so the fresh load matches it.
        val matcher = CachedHoroscopeMatcher(HoroscopeRepositoryImpl(), owner)

        assertEquals(true, matcher(listOf(stored)))
        // A changed locale alone is enough to miss.
        assertEquals(false, matcher(listOf(stored.copy(locale = "de"))))
        // Moving the stored date back by 86,400,000 ms, one day, is enough to miss.
        assertEquals(false, matcher(listOf(stored.copy(date = stored.date - 24 * 60 * 60 * 1000L))))
        // An empty cache never matches.
        assertEquals(false, matcher(emptyList<Any>()))
    }

    /** The horoscope screen's tabs come from remote config; its defaults give the periods in order. */
    @Test
    fun theConfiguredTabsAreTheDefaultsPeriodsInOrder() {
        val tabs = graph.remoteConfigServiceProvider.get().horoscopeTabsConfig.getHoroscopeTabs()
        // These six periods, in this order, are the defaults' tabs.
        assertEquals(
            listOf(HoroscopeType.YESTERDAY, HoroscopeType.TODAY, HoroscopeType.TOMORROW, HoroscopeType.WEEK, HoroscopeType.MONTH, HoroscopeType.YEAR_NF),
            tabs.map { it.type },
        )
        // No default tab is marked as paid.
        assertEquals(false, tabs.any { it.isPaidTab })
    }

    /**
     * The stored user's horoscope is kept on the device by the graph's repository: once loaded, it
     * comes from the cache when the back end cannot be reached.
     */
    @Test
    fun theUsersHoroscopeComesFromTheCacheOnceLoaded() {
        val repository = graph.horoscopeRepositoryProvider.get()
        // The user was made with a late-November birth day, which falls under Sagittarius.
        val owner = HoroscopeOwnerDTO(userId, HoroscopeOwnerTypeDTO.Me, "en", Date().time)
        val today = { info: genesis.nebula.model.horoscope.HoroscopeInfoDTO ->
            (info.horoscope.single().zodiacHoroscope.horoscopes.single { it.type == HoroscopeType.TODAY }.feed.items.filterIsInstance<ArticleTextDTO>().single()).text!!
        }

        val loaded = today(repository.getHoroscope(owner).blockingFirst())
        assertEquals(true, loaded.contains("Sagittarius"))

        backend.close()
        assertEquals(loaded, today(repository.getHoroscope(owner).blockingFirst()))
    }

    /**
     * The horoscope screen's feed presenter makes its tabs from the periods the back end sent, in
     * the configured order, each page with the period's text; only the selected tab is unlocked.
     */
    @Test
    fun theScreensTabsShowEachPeriodsTextFromTheBackEnd() {
        val owner = HoroscopeOwnerDTO(userId, HoroscopeOwnerTypeDTO.Me, "en", Date().time)
        val periods = graph.horoscopeRepositoryProvider.get().getHoroscope(owner).blockingFirst()
            .horoscope.single().zodiacHoroscope.horoscopes
        // The presenter is wired by hand with the graph's premium use case, config, application
        // context and web-to-app manager.
        val presenter = HoroscopeFeedPresenter().apply {
            interactor = UseCaseFacade().apply { premiumUseCase = graph.premiumUseCaseProvider.get() }
            config = graph.remoteConfigServiceProvider.get()
            context = RuntimeEnvironment.getApplication()
            webToAppFlowManager = graph.webToAppFlowManagerProvider.get()
        }

        // The periods come from the repository, and today's option is the one handed in.
        val tabs = presenter.filterItemsWithOptions(periods, false, HoroscopeDayOption.TodayOption(null), null) {}

        val configured = graph.remoteConfigServiceProvider.get().horoscopeTabsConfig.getHoroscopeTabs().map { it.type }
        // The tabs follow the configured order, keeping only the periods the back end sent;
        // toDayEnum turns each tab's option back into its period type for the comparison.
        assertEquals(configured.filter { type -> periods.any { it.type == type } }, tabs.map { HoroscopeMappers.toDayEnum(it.option) })
        val today = tabs.single { it.option is HoroscopeDayOption.TodayOption }
        // Today's tab carries that period's article, which names the user's sign.
        assertEquals(true, today.feed.items.filterIsInstance<ArticleTextItem>().single().article!!.contains("Sagittarius"))
    }
}
