package unnamed

import android.view.View
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The find-friend page for one of the user's friends. Nothing built opens it (HoroscopeRouter's
 * onBackPressed/showTitle are called by nothing; the friend summary's limit path waits on the
 * friend's uuid), so it is shown in the main activity directly. Its button asks first; once
 * confirmed, the friend is loaded from the back end and the page closes.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeFindFriendTest {

    private val asked = java.util.Collections.synchronizedList(mutableListOf<String>())

    private val backend = Backend(heard = { path, _ -> asked += path }).start()

    @After
    fun tearDown() = backend.close()

    /** A friend of the stored user, added on the back end. */
    private fun addFriend(activity: MainActivity): String {
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val userId = JSONObject(graph.sharedPreferencesProvider.get().getString("userKey", null)!!).getString("id")
        val body = """{"birth_day":"1990-05-17","gender":"male","name":"Bob"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "members").header("User", userId).post(body).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        return answer.getJSONObject("data").getString("user_id")
    }

    @Test
    fun aFriendsPageAsksFirstThenLoadsTheFriendAndCloses() {
        val activity = startAsReturningUser(backend)
        val friendId = addFriend(activity)
        val page = WelcomeFindFriendFragment.Factory.newInstance(PremiumEvent.IdSelected(friendId))
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, page, R.id.mainContainer, true)
        idleUntil { page.isResumed }

        assertEquals(activity.getString(R.string.share_template_selected_you_in_return), page.binding.toolbar.title.text.toString())
        assertEquals(View.VISIBLE, page.binding.removeButton.visibility)

        page.binding.removeButton.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { app.latestPopupWindow?.let { it.isShowing && it.contentView is MessageDialogView } == true }
        val dialog = app.latestPopupWindow!!.contentView as MessageDialogView
        assertTrue(dialog.texts().toString(), activity.getString(R.string.invitation_confirm_remove) in dialog.texts())

        val confirm = arrayListOf<View>()
        dialog.findViewsWithText(confirm, activity.getString(R.string.invitation_confirm_remove), View.FIND_VIEWS_WITH_TEXT)
        confirm.first().performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is WelcomeFindFriendFragment } }
        assertTrue(asked.toString(), "members/$friendId" in asked)
    }
}
