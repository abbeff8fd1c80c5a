package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user's first run: Continue on the start screen opens the onboarding's host with the remote
 * config's pages in order, each answer kept by the host's session, through the premium page (left
 * unpaid) to the user created and stored, and on to the tabs, all by the app's own buttons.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().single()

    private fun page(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.container)

    private fun tabsShown(activity: MainActivity) =
        activity.supportFragmentManager.fragments.any { it is genesis.nebula.module.bottomnavigation.BottomNavigationFragment && it.isAdded }

    @Test
    fun continueWalksTheConfigsPagesKeepingEachAnswer() {
        val backend = stubs.backend.Backend().start()
        try {
            walk(backend)
        } finally {
            backend.close()
        }
    }

    private fun walk(backend: stubs.backend.Backend) {
        org.robolectric.RuntimeEnvironment.getApplication()
            .getSharedPreferences("genesis.nebula.preferences", android.content.Context.MODE_PRIVATE)
            .edit().putString("environment", "http://localhost:${backend.port}/").commit()
        val activity = startProgram()
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        start.binding.stateBinding.button.performClick()
        idleUntil { page(activity) is InsetsHostFragment }

        // The first page is the name; an empty name is refused.
        val name = page(activity) as InsetsHostFragment
        assertFalse(name.binding.nextButton.isEnabled)
        name.binding.editContainer.editView.setText("Ann")
        name.binding.nextButton.performClick()
        idleUntil { page(activity) is BirthDateFragment }

        val birthDate = page(activity) as BirthDateFragment
        birthDate.viewBinding.datePicker.updateDate(1990, 4, 17)
        birthDate.viewBinding.datePicker.confirmButton.performClick()
        idleUntil { page(activity) is BirthTimeFragment }

        val birthTime = page(activity) as BirthTimeFragment
        birthTime.binding.timePicker.hour = 7
        birthTime.binding.timePicker.minute = 30
        birthTime.binding.primaryButton.performClick()
        idleUntil { page(activity) is BirthPlaceFragment }

        val place = page(activity) as BirthPlaceFragment
        place.binding.input.editView.setText("Por")
        val list = place.binding.placeList
        idleUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        place.binding.nextButton.performClick()
        idleUntil { page(activity) is GenderFragment }

        val gender = page(activity) as GenderFragment
        gender.binding.profileGender.getChildAt(0).performClick()
        idleUntil { page(activity) is RelationshipReportFragment }
        val relationship = page(activity) as RelationshipReportFragment
        (relationship.binding as FragmentOnboardingRelationshipBinding).optionGrid.getChildAt(0).performClick()
        idleUntil { page(activity) is NotificationsOnboardingFragment }

        // The config's next page asks for notifications; the answers so far are the session's.
        val notifications = page(activity) as NotificationsOnboardingFragment
        val session = (host(activity).presenter as OnboardingHostPresenter).userBuilder.getUser()
        assertEquals("Ann", session.name)
        val born = java.util.Calendar.getInstance().apply { timeInMillis = session.birthDate!! }
        assertEquals(listOf(1990, 4, 17), listOf(born[java.util.Calendar.YEAR], born[java.util.Calendar.MONTH], born[java.util.Calendar.DAY_OF_MONTH]))
        assertEquals("Porto, Portugal", session.birthPlace?.name)
        assertTrue(session.gender != null && session.relationship != null)
        // Notifications are on, so Allow answers the page with a reminder time.
        notifications.binding.actionButton.performClick()
        idleUntil { page(activity) is MultiPurchaseFragment }
        assertTrue(session.reminderTime != null)

        // The last page is premium: the onboarding's pricing, its products from the store.
        val premium = page(activity) as MultiPurchaseFragment
        val wall = premium.viewBinding.premiumBodyContainer
        idleUntil { wall.childCount > 0 }
        val products = wall.getChildAt(0) as genesis.nebula.module.monetization.premium.main.multipurchase.view.body.PremiumBodyContainer
        // Both of the config's products are offered, its selected one checked.
        assertEquals(2, products.childCount)
        assertEquals("weekly_geo_3t_subscription", products.checkedProduct?.sku)
        // Continue buys the checked product; the store takes no payment, so an error card shows
        // and premium stays locked.
        premium.viewBinding.actionButton.performClick()
        val router = (premium.presenter as OnboardingPresenterFragment).router as OnboardingPremiumRouter
        idleUntil { router.popupWindow != null }
        assertFalse((premium.presenter as OnboardingPresenterFragment).interactor.isSubscribed())
        // The card's button closes it; the secondary button goes on without premium, and with no
        // page left the onboarding ends: the user is created on the stand-in from the answers and
        // stored as the app stores it.
        router.popupWindow!!.contentView.findViewById<android.view.View>(R.id.messageButton).performClick()
        idleUntil { router.popupWindow == null }
        // Robolectric moves its clock a frame at each vsync while a page animates, so one wait here
        // may run past the result screen's timer (1.5 s), which closes it: the screen is taken
        // when it resumes, and its answers read from it whether or not its time is already over.
        var shown: UploadResultFragment? = null
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: androidx.fragment.app.FragmentManager, f: Fragment) {
                if (f is UploadResultFragment) shown = f
            }
        }, true)
        assertEquals("Not now", premium.viewBinding.secondaryButton.text.toString())
        premium.viewBinding.secondaryButton.performClick()
        val preferences = activity.getSharedPreferences("genesis.nebula.preferences", android.content.Context.MODE_PRIVATE)
        idleUntil { shown != null && preferences.getString("userKey", null) != null && shown!!.pagerAdapter.itemCount > 0 }
        val stored = genesis.nebula.data.source.preferences.UserPreferences().also { it.sharedPreferences = preferences }.getUser()
        assertEquals("Ann", stored?.name)
        assertTrue(preferences.getString("userToken", null) != null)
        // The created user's answers are shown on the result screen; its timer then opens the tabs.
        assertEquals(2, shown!!.pagerAdapter.itemCount)

        // When the result's time is over, the tabs open for the created user.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5))
        idleUntil { tabsShown(activity) }
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.containerResult))

        // A second start of the program finds the stored user and opens the tabs at once.
        val again = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { tabsShown(again.get()) }
    }
}
