package unnamed

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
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
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The Astrologers tab's catalog against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AstrologersCatalogTest {

    private val backend = Backend().start()
    private lateinit var userId: String
    private lateinit var userToken: String

    @After
    fun tearDown() = backend.close()

    @Before
    fun signUp() {
        val body = """{"birth_day":"1990-05-17","gender":"female","name":"Ann"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users").post(body).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data") }
            .let { userToken = it.getString("token"); userId = it.getString("user_id") }
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    private fun startSignedIn() = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", userId).toString())
            .putString("userToken", userToken)
            .commit()
    }

    /** Opens the tab's catalog as the tab bar's astrologers tab shows its screen: over the main activity. */
    private fun openCatalog(activity: MainActivity): AstrologersCategoriesFragment {
        val catalog = AstrologersCategoriesFragment()
        MainActivityNavigator3().showInMainActivity(activity, catalog, true)
        idleUntil { catalog.isResumed }
        return catalog
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCatalogListsTheBackEndsAstrologersInItsCategories() {
        val catalog = openCatalog(startSignedIn())
        val adapter = catalog.adapter as AstrologersFeedAdapter
        idleUntil { adapter.items.any { it is FeedItemGroup } }

        val shown = adapter.items.filterIsInstance<FeedItemGroup>().flatMap { it.items }.map { it.id }.toSet()
        assertEquals(setOf("astro-1", "astro-2", "astro-3"), shown)
        val feed = catalog.requireView().findViewById<RecyclerView>(R.id.feed)
        idleUntil { feed.childCount > 0 }
        assertEquals(catalog.getString(R.string.tab_astrologers), catalog.requireView().findViewById<TextView>(R.id.title).text.toString())
    }
}
