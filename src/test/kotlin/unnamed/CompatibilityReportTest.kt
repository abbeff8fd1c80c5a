package unnamed

import android.content.Context
import genesis.nebula.model.feed.compatibility.CompatibilityRichDTO
import genesis.nebula.model.feed.compatibility.CompatibilityScoringDTO
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import genesis.nebula.start.startProgram
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import stubs.backend.Backend
import java.util.concurrent.TimeUnit

/**
 * A partner's compatibility report as the program's graph keeps it: created on the back-end
 * stand-in for a partner the user added, listed, and locked while the user has not paid.
 */
@RunWith(RobolectricTestRunner::class)
class CompatibilityReportTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private lateinit var userId: String
    private var userToken: String? = null

    @After
    fun tearDown() = backend.close()

    @Before
    fun signUp() {
        userId = create("users", """{"birth_day":"1990-08-01","gender":"female","name":"Ann"}""")
        preferences().edit().putString("environment", "http://localhost:${backend.port}/").commit()
    }

    private fun post(path: String, json: String, owner: String? = null): JSONObject {
        val request = Request.Builder().url(backend.baseUrl + path).apply { owner?.let { header("User", it) } }
        return http.newCall(request.post(json.toRequestBody("application/json".toMediaType())).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    private fun create(path: String, json: String, owner: String? = null): String =
        post(path, json, owner).also { if (userToken == null) userToken = it.optString("token") }.getString("user_id")

    private fun preferences() = RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    /** The reports repository of the started program's graph, for the stored user. */
    private val graph by lazy {
        val graph = (startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl
        preferences().edit().putString("userKey", JSONObject().put("id", userId).toString()).putString("userToken", userToken).commit()
        graph
    }
    private val reports by lazy { graph.compatibilityRepositoryProvider.get() }

    private fun addPartner(name: String, birthDay: String) =
        create("members", """{"birth_day":"$birthDay","gender":"male","name":"$name"}""", owner = userId)

    private fun Throwable.code() = (this as HttpException).code()

    @Test
    fun aPartnersReportIsCreatedListedAndLockedWhileUnpaid() {
        val partnerId = addPartner("Bob", "1991-04-25")
        val report = reports.loadReading(PartnerInfo(partnerId, PartnerInfo.PartnerType.Partner, "Bob"))
            .blockingGet()
        assertEquals(CompatibilityRelationType.Partner, report.type)
        assertEquals("Bob", report.name)
        // The partner's sign is the one their birth date falls in.
        assertEquals(ZodiacSignType.Taurus, report.zodiac)

        // The screens observing the reports have it at once; the server lists it for the user.
        assertEquals(listOf(report.id), reports.getUserProfile().blockingFirst().map { it.id })
        assertEquals(listOf(report.id), reports.getSettings().blockingGet().map { it.id })
        assertEquals(report.id, reports.loadSpreadImage(report.id)?.id)

        // Unpaid, the report and its sections are refused as locked, and it stays unread.
        val locked = reports.fetchCard(report.id).test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(402, locked.code())
        val details = reports.findSign("${report.id}~0").test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertEquals(402, details.code())
        assertNotEquals(true, reports.getHistory().single().isRead)
    }

    @Test
    fun aZodiacReportIsKeptBesideThePartnersAndFoundBySign() {
        val partner = reports.loadReading(PartnerInfo(addPartner("Bob", "1991-04-25"), PartnerInfo.PartnerType.Partner, "Bob")).blockingGet()
        val zodiac = reports.removeItem("libra").blockingGet()
        assertEquals(CompatibilityRelationType.Zodiac, zodiac.type)
        assertEquals(listOf(partner.id, zodiac.id), reports.getHistory().map { it.id })
        // Found by its sign's lower-case name only, and only among zodiac reports.
        assertEquals(zodiac.id, reports.loadCardImage("libra")?.id)
        assertEquals(null, reports.loadCardImage("taurus"))
    }

    @Test
    fun anUnlockedReportOpensWithItsScoreAndSectionsAndIsRead() {
        val report = reports.loadReading(PartnerInfo(addPartner("Bob", "1991-04-25"), PartnerInfo.PartnerType.Partner, "Bob")).blockingGet()
        // Paid by the test alone: the billing path reports a bought report unlock.
        post("google/purchases", """{"token":"unlock-1","product_id":"sample.report.unlock"}""", owner = userId)

        val feed = reports.fetchCard(report.id).blockingGet()
        // The score first, then one section per part of the report, each with its text.
        val score = feed.first() as CompatibilityScoringDTO
        assertTrue(score.score!! in 55..99)
        val sections = feed.drop(1).map { it as CompatibilityRichDTO }
        assertEquals(listOf("Love (sample)", "Friendship (sample)"), sections.map { it.title })
        assertTrue(sections.first().items!!.single().description!!.contains("leo", ignoreCase = true))
        // The unlock stays with the report: its sections open too, and the server lists it as read.
        assertEquals("Love (sample)", reports.findSign(sections.first().detailsId!!).blockingGet().title)
        assertEquals(true, reports.getSettings().blockingGet().single().isRead)
    }

    @Test
    fun aReportComesWithTheArticlesOfTheAskedCategory() {
        val report = reports.loadReading(PartnerInfo(addPartner("Bob", "1991-04-25"), PartnerInfo.PartnerType.Partner, "Bob")).blockingGet()
        post("google/purchases", """{"token":"unlock-1","product_id":"sample.report.unlock"}""", owner = userId)

        val (feed, articles) = graph.feedInteractorProvider.get()
            .loadReportWithArticles(report.id, ArticleQuery(1, category = ArticleModel.Category.Astrology)).blockingGet()
        assertTrue(feed.first() is CompatibilityScoringDTO)
        // Only the category's articles that have an author come, each with its specialist.
        assertEquals(listOf(ArticleModel.Category.Astrology), articles.map { it.category })
        assertEquals("astro-1", articles.single().specialist.id)
        // A report the user has not unlocked fails the pair as a whole.
        val other = reports.loadReading(PartnerInfo(addPartner("Tom", "1992-01-05"), PartnerInfo.PartnerType.Partner, "Tom")).blockingGet()
        assertEquals(402, graph.feedInteractorProvider.get().loadReportWithArticles(other.id, null)
            .test().awaitDone(10, TimeUnit.SECONDS).errors().single().code())
    }

    @Test
    fun anInvitedPartnerWhoAcceptsBecomesTheReportsPartner() {
        val memberId = addPartner("Bob", "1991-04-25")
        val report = reports.loadReading(PartnerInfo(memberId, PartnerInfo.PartnerType.Partner, "Bob")).blockingGet()
        // The invitation went out: the report shows it as sent.
        reports.findSpread(report.id).blockingGet()
        assertEquals(CompatibilityInviteStatus.Sent, reports.loadSpreadImage(report.id)?.inviteStatus)

        // The partner joins as a user of their own and accepts through the deep link's ids.
        var partnerToken: String? = null
        val partnerId = post("users", """{"birth_day":"1992-12-01","gender":"male","name":"Robert"}""")
            .also { partnerToken = it.getString("token") }.getString("user_id")
        signInAs(partnerId, partnerToken)
        reports.saveAnswer(memberId, userId).blockingGet()
        // Accepting the same invitation again is refused.
        assertEquals(409, reports.saveAnswer(memberId, userId).test().awaitDone(10, TimeUnit.SECONDS).errors().single().code())

        signInAs(userId, userToken)
        val accepted = reports.getSettings().blockingGet().single()
        assertEquals(CompatibilityInviteStatus.Accepted, accepted.inviteStatus)
        assertEquals("Robert", accepted.name)
        assertEquals(ZodiacSignType.Sagittarius, accepted.zodiac)
    }

    /** The program's stored user from now on (the program is started already). */
    private fun signInAs(id: String, token: String?) {
        preferences().edit().putString("userKey", JSONObject().put("id", id).toString()).putString("userToken", token).commit()
    }
}
