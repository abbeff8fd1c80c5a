/*
 * Feeds invitation deep links to MainActivity and checks what they trigger. Each link is a
 * nebulaapp URI whose data parameter wraps an https URL with tokens and ids in its query. The
 * first test builds an inviter, a member and their relation on the local server, delivers the link
 * to the running activity, and waits for the Compatibility tab to list the report. The second test
 * cold-starts the activity with a link that lacks shared_by. Every event on StickyEventBus's relay
 * is recorded, and the sticky state is cleared after each test.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.Backend

/** The invitation links (DeepLinkHandler3): the invited partner they name joins the inviter's report. */
@RunWith(RobolectricTestRunner::class)
class CompatibilityInviteLinkTest {

    private val backend = Backend().start()
    /**
     * Holds everything the relay emits during one test.
     */
    private val posted = mutableListOf<Any>()

    @Before
    fun recordTheBus() {
        // Clearing after subscribing drops anything the relay replayed at subscription, so only
        // this test's posts are counted.
        StickyEventBus.eventRelay.subscribe { posted += it }
        posted.clear()
    }

    @After
    fun tearDown() {
        // The relay is sticky and shared: no invitation may reach the next test's tabs.
        StickyEventBus.eventRelay.onNext(StickyEventBus.StickyAction.CLEAR_STICKY)
        backend.close()
    }

    /**
     * Uri.encode keeps the inner URL's ? and & inside the data parameter instead of splitting the
     * outer query.
     */
    private fun link(query: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("nebulaapp://main?data=" + Uri.encode("https://app.example/open?$query")), RuntimeEnvironment.getApplication(), MainActivity::class.java)

    /**
     * POSTs JSON to the server, with an optional User header, and returns the reply's data object,
     * for example data.user_id for users.
     */
    private fun post(path: String, json: String, user: String? = null): JSONObject = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + path).apply { user?.let { header("User", it) } }.post(json.toRequestBody("application/json".toMediaType())).build(),
    ).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }

    @Test
    fun anInvitationLinkReachingTheRunningProgramJoinsTheInvitersReportOnTheCompatibilityTab() {
        // Bob invited his partner: the member he made for them and his report with it, on the stand-in.
        val bob = post("users", """{"birth_day":"1991-04-25","gender":"male","name":"Bob"}""").getString("user_id")
        // The member is created under the inviter's User header, and the relation then ties it to
        // the inviter as a partner, before the app starts.
        val member = post("members", """{"birth_day":"1990-05-01","gender":"female","name":"Ann"}""", bob)
        val memberId = member.getString("user_id")
        post("gateway/compatibility-service/friends-relation", """{"second_user_id":"$memberId","type":"partner"}""", bob)
        val activity = startAsReturningUser(backend)

        val token = member.getJSONObject("member").getString("token")
        // onNewIntent reaches the already running activity, the path a link takes while the
        // program is open.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(
            activity, link("friend_invite_token=f-1&compatibility_token=$token&partner_id=$memberId&shared_by=$bob&deep_link_sub1=ref"),
        )

        // The Compatibility tab opens and lists the joined report, whose partner is the inviter.
        idleUntil {
            val page = activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer) as? CompatibilityTabFragment
            // The list is measured and laid out by hand so its rows exist to be read; the wait
            // passes once any row's text names the inviter.
            page?.takeIf { it.isResumed }?.viewBinding?.reportRv?.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }?.texts().orEmpty().any { it.contains("Bob") }
        }
        assertEquals(MainTab.COMPATIBILITY.tabId, activity.tabs.navigationView.selectedItemId)
        // The friend_invite_token value f-1 must be posted exactly once, as a NameHolder.
        assertEquals(listOf("f-1"), posted.filterIsInstance<NameHolder>().map { it.name })
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        // The deep_link_sub1 query value must be kept in shared preferences.
        assertEquals("ref", graph.sharedPreferencesProvider.get().getString("deep_link_sub1", null))
    }

    @Test
    fun aCompatibilityLinkWithoutItsSenderPostsNoInvitedPartner() {
        // These content providers are set up by hand before the cold start, since the activity is
        // built directly rather than through the application's start-up.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(MainActivity::class.java, link("compatibility_token=c-2&partner_id=p-3")).setup()
        // Idles the main looper so that handling the link has finished before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<InvitedPartnerHolder>(), posted.filterIsInstance<InvitedPartnerHolder>())
    }
}
