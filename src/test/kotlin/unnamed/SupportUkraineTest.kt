/*
 * Checks the support-Ukraine screen against a remote config entry that names two pages, an image
 * base under the Backend's address and two links. After a returning user starts with that config,
 * the screen is added to the main container and the test waits until its adapter holds two items.
 * The privacy button must then start an activity on the learn-more link, and back must remove the
 * screen.
 */
package unnamed

import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The support-Ukraine screen: nothing in the tree opens it, so the test shows it in the main activity directly. */
@RunWith(RobolectricTestRunner::class)
class SupportUkraineTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theConfigsPagesShowTheLearnMoreLinkOpensInTheBrowserAndBackClosesTheScreen() {
        val config = """{"page":{"base_image_url":"${backend.baseUrl}ukraine/","pages":2,""" +
            """"support_link":"https://support.invalid/","learn_more_link":"https://learn.invalid/"}}"""
        val activity = startAsReturningUser(backend, config = mapOf("support_ukraine" to config))
        val screen = SupportUkraineFragment()
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        // The expected item count of 2 matches the "pages" value in the config above.
        idleUntil { screen.isResumed && screen.adapter.itemCount == 2 }

        screen.viewBinding.privacyButton.performClick()
        assertEquals("https://learn.invalid/", shadowOf(activity).nextStartedActivity.dataString)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { !screen.isAdded }
    }
}
