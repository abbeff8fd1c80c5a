package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The user's own data entered again from the Compatibility tab (the pages its header opens for a
 * user without a sign) is linked to the account on the back-end stand-in through the user manager
 * (WalletService); an account the back end no longer has is logged as an error and created anew.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLinkingTest {

    private val backend = Backend().start()

    /** What the service logs to Amplitude (which has no engine here). */
    private val logged = java.util.Collections.synchronizedList(mutableListOf<Pair<String, Map<String, Any>?>>())

    @After
    fun tearDown() = backend.close()

    @Test
    fun theUsersOwnDataEnteredAgainUpdatesTheAccount() {
        val (activity, graph) = start()
        val id = graph.userRepository().getUserId()
        enterOwnDataAgain(activity, "Bob")

        idleUntil { graph.userRepository().getUser()?.name == "Bob" }
        assertEquals(id, graph.userRepository().getUserId())
        assertTrue(logged.none { it.first == "error_user_create" })
    }

    @Test
    fun anAccountTheBackEndNoLongerHasIsLoggedAndCreatedAnew() {
        val (activity, graph) = start()
        val id = graph.userRepository().getUserId()!!
        backend.api.accountRemoved(id)
        enterOwnDataAgain(activity, "Bob")

        idleUntil { logged.any { it.first == "error_user_create" } }
        assertEquals("param= Dollars", logged.first { it.first == "error_user_create" }.second?.get("json"))
        // A 404 orders the user anew: the back end creates the user under a new id.
        idleUntil { graph.userRepository().getUserId().let { it != null && it != id } }
        assertNotEquals(id, graph.userRepository().getUserId())
    }

    private fun start(): Pair<MainActivity, AppComponentImpl> {
        lateinit var app: AppComponentImpl
        val activity = startAsReturningUser(backend) { graph ->
            app = graph
            @Suppress("UNCHECKED_CAST")
            (graph.analyticsInitializerProvider.get().services as MutableMap<AnalyticsProvider, AnalyticsEngine>)[AnalyticsProvider.Amplitude] =
                object : AnalyticsEngine {
                    override fun init(context: Application) = Unit
                    override fun logUser(id: String) = Unit
                    override fun logUser(metadata: Map<String, Any?>, once: Boolean) = Unit
                    override fun logEvent(message: String, metadata: Map<String, Any>?) { logged += message to metadata }
                }
        }
        return activity to app
    }

    /** The tab's router opens the user's own pages, as its header does; they are walked with name. */
    private fun enterOwnDataAgain(activity: MainActivity, name: String) {
        val tab = activity.selectTab(MainTab.COMPATIBILITY) as CompatibilityTabFragment
        (tab.presenter as CompatibilityTabPresenter).router.navigate(ScreenEvent.RefreshEvent)
        var host: Fragment? = null
        idleUntil { activity.supportFragmentManager.all().filterIsInstance<FriendTypeFragment>().lastOrNull().also { host = it } != null }
        walkThePersonsPages(host!!, name)
        idleUntil { activity.supportFragmentManager.all().none { it is FriendTypeFragment } }
    }

    private fun androidx.fragment.app.FragmentManager.all(): List<Fragment> =
        fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}

/** Walks a person's pages in host (birth date 1990-03-14, the time and place as they stand, name, the first gender). */
fun walkThePersonsPages(host: Fragment, name: String) {
    fun <T : Any> await(value: () -> T?): T {
        var found: T? = null
        idleUntil { value()?.also { found = it } != null }
        return found!!
    }
    fun page(): Fragment? = host.childFragmentManager.findFragmentById(R.id.onboardingContent)
    val birthDate = await { page() as? BirthDateFragment }
    birthDate.viewBinding.datePicker.updateDate(1990, 2, 14)
    birthDate.viewBinding.datePicker.confirmButton.performClick()
    await { page() as? BirthTimeFragment }.binding.primaryButton.performClick()
    await { page() as? BirthPlaceFragment }.binding.nextButton.performClick()
    val nameField = await { page() as? InsetsHostFragment }
    nameField.binding.editContainer.editView.setText(name)
    nameField.binding.nextButton.performClick()
    await { page() as? GenderFragment }.binding.profileGender.getChildAt(0).performClick()
}
