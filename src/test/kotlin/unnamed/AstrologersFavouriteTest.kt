package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The favourite astrologers against the back-end stand-in, opened from the Astrologers tab of a returning user's start. */
@RunWith(RobolectricTestRunner::class)
class AstrologersFavouriteTest {

    private val backend = Backend().start()
    private val http = OkHttpClient()
    private lateinit var userId: String

    @After
    fun tearDown() = backend.close()

    /** A returning user's start; the user's id as the app stored it. */
    private fun startSignedIn(): MainActivity = startAsReturningUser(backend).also {
        val preferences = it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        // The "userKey" preference holds a JSON object whose "id" field is the user id; the !!
        // fails if the app stored no user.
        userId = JSONObject(preferences.getString("userKey", null)!!).getString("id")
    }

    /**
     * Posts an empty body with no media type to the astrologer's action path, sending the user id
     * in the User header; check throws IllegalStateException on any non-2xx response, and use
     * closes the response either way.
     */
    private fun act(astrologerId: String, action: String) {
        val request = Request.Builder().header("User", userId)
            .url(backend.baseUrl + "gateway/astro-crm-service/astrologers/$astrologerId/action/$action")
            .post("".toRequestBody(null)).build()
        http.newCall(request).execute().use { check(it.isSuccessful) }
    }

    /** The favourites, opened from the Astrologers tab's catalog by its header's favourites icon. */
    private fun openFavourites(activity: MainActivity): AstrologersFavouriteFragment {
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.isResumed }
        // The favourites open from the view with id backIcon in the catalog's header.
        catalog.requireView().findViewById<View>(R.id.backIcon).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologersFavouriteFragment && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<AstrologersFavouriteFragment>().single()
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
        // Waiting for the first item matters because the list fills only after the favourites
        // request answers.
        idleUntil { adapter.items.isNotEmpty() }

        // The list must equal exactly ["astro-2"], so any other astrologer shown, or a missing
        // one, fails.
        assertEquals(listOf("astro-2"), adapter.items.filterIsInstance<Astrologer>().map { it.id })
        assertEquals("Favourites",
            fragment.requireView().findViewById<TextView>(R.id.toolbarTitle).text.toString())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.emptyStateRoot).visibility)
    }

    @Test
    fun anUnfollowedAstrologerLeavesTheEmptyStateInItsPlace() {
        val activity = startSignedIn()
        act("astro-2", "follow")
        // Following then unfollowing the same astrologer leaves the user with no favourites, the
        // case the empty state must show.
        act("astro-2", "unfollow")
        val fragment = openFavourites(activity)
        val emptyState = fragment.requireView().findViewById<View>(R.id.emptyStateRoot)
        idleUntil { emptyState.visibility == View.VISIBLE }

        assertTrue((fragment.astrologersAdapter as AstrologerListAdapter).items.isEmpty())
        assertEquals(fragment.getString(R.string.astrologerList_favouriteEmpty),
            fragment.requireView().findViewById<TextView>(R.id.emptyStateText).text.toString())
    }
}
