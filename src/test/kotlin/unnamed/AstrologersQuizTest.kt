package unnamed

import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The match quiz a returning user's first visit to the Astrologers tab offers where remote config
 * (astrologers_quiz_config) places it: its welcome, and skipping it.
 */
@RunWith(RobolectricTestRunner::class)
class AstrologersQuizTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
        backend.close()
    }

    @Test
    fun theTabsFirstVisitOffersTheQuizWhoseSkipClosesIt() {
        val quiz = """{"quiz_place":"before_first_category","enable_skip":true}"""
        val activity = startAsReturningUser(backend, config = mapOf("astrologers_quiz_config" to quiz))
        activity.selectTab(MainTab.ASTROLOGERS)
        idleUntil { activity.supportFragmentManager.fragments.any { it is QuizWelcomeFragment && it.isResumed } }
        val welcome = activity.supportFragmentManager.fragments.filterIsInstance<QuizWelcomeFragment>().single()
        assertEquals(View.VISIBLE, welcome.binding.skip.visibility)

        welcome.binding.skip.performClick()
        idleUntil { activity.supportFragmentManager.fragments.none { it is QuizWelcomeFragment } }
    }
}
