package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.start.startProgram
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The favourite astrologers against the back-end stand-in, shown in the main activity. */
@RunWith(RobolectricTestRunner::class)
class AstrologersFavouriteTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private lateinit var userId: String
    private lateinit var userToken: String

    @After
    fun tearDown() = backend.close()

    @Before
    fun signUp() {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"Ann"}""".toRequestBody("application/json".toMediaType())
        userId = http.newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }
            .let { userToken = it.getString("token"); it.getString("user_id") }
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    /** Starts the program as a new user, then stores the user (a stored one at start opens the tab bar). */
    private fun startSignedIn() = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", userId).toString())
            .putString("userToken", userToken)
            .commit()
    }

    private fun act(astrologerId: String, action: String) {
        val request = Request.Builder().header("User", userId)
            .url(backend.baseUrl + "gateway/astro-crm-service/astrologers/$astrologerId/action/$action")
            .post("".toRequestBody(null)).build()
        http.newCall(request).execute().use { check(it.isSuccessful) }
    }

    /** Nothing in the tree opens the screen, so it is added to the main activity directly. */
    private fun openFavourites(activity: MainActivity): AstrologersFavouriteFragment {
        val fragment = AstrologersFavouriteFragment()
        MainActivityNavigator3().showInMainActivity(activity, fragment, true)
        idleUntil { fragment.isResumed }
        return fragment
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aFollowedAstrologerIsTheOnlyOneListed() {
        val activity = startSignedIn()
        act("astro-2", "follow")
        val fragment = openFavourites(activity)
        val adapter = fragment.astrologersAdapter as AstrologerListAdapter
        idleUntil { adapter.items.isNotEmpty() }

        assertEquals(listOf("astro-2"), adapter.items.filterIsInstance<Astrologer>().map { it.id })
        assertEquals(fragment.getString(R.string.astrologerList_favouriteTitle),
            fragment.requireView().findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.emptyStateRoot).visibility)
    }

    @Test
    fun anUnfollowedAstrologerLeavesTheEmptyStateInItsPlace() {
        val activity = startSignedIn()
        act("astro-2", "follow")
        act("astro-2", "unfollow")
        val fragment = openFavourites(activity)
        val emptyState = fragment.requireView().findViewById<View>(R.id.emptyStateRoot)
        idleUntil { emptyState.visibility == View.VISIBLE }

        assertTrue((fragment.astrologersAdapter as AstrologerListAdapter).items.isEmpty())
        assertEquals(fragment.getString(R.string.astrologerList_favouriteEmpty),
            fragment.requireView().findViewById<TextView>(R.id.emptyStateText).text.toString())
    }
}
