package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.deleteuser.DeleteUserPopupFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import stubs.backend.Backend

/**
 * The settings as the program opens them from the start: a link to the notification settings page selects
 * its tab and opens the settings at their notification item (DetailsCallback, DeepLinkScreenRouter.onResult).
 */
fun MainActivity.openSettingsByLink(): SettingsFragment {
    val link = "nebulaapp://main?data=" + Uri.encode("https://app.example/open?page=notification_settings")
    ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(this, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    var screen: SettingsFragment? = null
    idleUntil {
        screen = supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().lastOrNull()
        screen?.isResumed == true && (screen!!.settingsAdapter as SettingsAdapter).items.isNotEmpty()
    }
    return screen!!
}

/** The page the settings screen shows over its list. */
val SettingsFragment.page: Fragment? get() = childFragmentManager.findFragmentById(R.id.frameContainer)

/**
 * The settings menu as the program opens it (openSettingsByLink): with notifications allowed, at the notification
 * settings, closed by their back button.
 */
fun MainActivity.openSettingsMenu(): SettingsFragment {
    val screen = openSettingsByLink()
    assertEquals(MainTab.HOROSCOPE.tabId, tabs.navigationView.selectedItemId)
    (screen.page as NotificationSettingsFragment).viewBinding.toolbar.backButton.performClick()
    idleUntil { screen.page == null }
    return screen
}

/** Taps the row of [item] as a user does. */
fun SettingsFragment.tap(item: SettingsMenuItem) {
    fun View.descendants(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)
    val text = getString(item.title)
    var label: View? = null
    idleUntil {
        label = binding.recyclerView.descendants().firstOrNull { (it as? TextView)?.text?.toString() == text }
        label != null
    }
    var row = label!!
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The settings menu's rows of a returning user, each opening what its router gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class SettingsRowsTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        backend.close()
        // Remote config's defaults outlive the test in this process: the chat tab one test turns on would
        // give the next test's tab bar one tab too many.
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        idleUntil { task.isComplete }
    }

    private fun View.descendants(): List<View> =
        if (this is android.view.ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).descendants() } else listOf(this)

    private val SettingsFragment.router get() = (presenter as MenuPresenter).router as NavigationPresenter

    private val MainActivity.top: Fragment? get() = supportFragmentManager.findFragmentById(R.id.mainContainer)

    @Test
    fun eachRowOpensItsScreenOrPopUp() {
        val activity = startAsReturningUser(backend)
        // Remote config: the chat tab is on, which brings the chat reviews row.
        val defaults = com.google.firebase.remoteconfig.internal.DefaultsXmlParser.getDefaultsFromXml(activity, R.xml.remote_config_defaults)
        defaults["chat_tab_config"] = defaults.getValue("chat_tab_config").replace("\"is_enabled\":false", "\"is_enabled\":true")
        val task = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults.toMap())
        idleUntil { task.isComplete }
        val settings = activity.openSettingsMenu()

        settings.tap(SettingsMenuItem.TermsService)
        assertTrue(settings.page is WebPageFragment)
        settings.tap(SettingsMenuItem.FollowUs)
        assertTrue(settings.page.toString(), settings.page is FollowUsFragment)
        // Notifications are allowed and the user is onboarded: the notification settings.
        settings.tap(SettingsMenuItem.Notification)
        assertTrue(settings.page.toString(), settings.page is NotificationSettingsFragment)

        settings.tap(SettingsMenuItem.RateUs)
        assertTrue(settings.router.popupWindow?.contentView is TrialPopupView)
        settings.tap(SettingsMenuItem.Edit)
        assertTrue(settings.router.popupWindow?.contentView is MessageDialogView)
        settings.tap(SettingsMenuItem.RemoveAccount)
        assertTrue(settings.router.popupWindow?.contentView is PromoCardView)
        settings.router.hideKeyboard()

        // Over the tabs: the premium offer for a user who has none.
        settings.tap(SettingsMenuItem.UnlockFeatures)
        assertTrue(activity.top.toString(), activity.top is PresenterFragment)

        // The user's chat reviews, from the back end: none yet, so the empty state leads to the astrologers.
        settings.tap(SettingsMenuItem.ChatReviews)
        val reviews = activity.top as AstrologerChatsReviewFragment
        idleUntil { reviews.binding.emptyStateView.root.visibility == View.VISIBLE }
        // (The tabs of this start hold no astrologers tab yet; the screens over the tabs close.)
        reviews.binding.emptyStateView.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.top.toString(), activity.top === activity.tabs)
    }

    @Test
    fun removingTheAccountDeletesItOnTheBackEndAndStartsAgainAsANewUser() {
        val activity = startAsReturningUser(backend)
        val id = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        val settings = activity.openSettingsMenu()

        settings.tap(SettingsMenuItem.RemoveAccount)
        val popup = settings.router.popupWindow!!.contentView as PromoCardView
        // The question is the account's removal, and its red button says so.
        val text = { id: Int -> popup.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Remove your account?", "Remove account"), listOf(text(R.id.title), text(R.id.positiveButton)))
        assertTrue(text(R.id.description), "removed" in text(R.id.description))
        popup.findViewById<View>(R.id.positiveButton).performClick()
        assertDeletedAndStartedAgainAsANewUser(activity, id)
    }

    /** The delete-user pop-up, which nothing in the tree opens, shown over the tabs: it deletes the user at once. */
    @Test
    fun theDeleteUserPopUpDeletesTheUserAndStartsAgainAsANewUser() {
        val activity = startAsReturningUser(backend)
        val id = ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).userInteractorProvider.get().getUserId()!!
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, DeleteUserPopupFragment(), R.id.mainContainer, true)
        assertDeletedAndStartedAgainAsANewUser(activity, id)
    }

    private fun assertDeletedAndStartedAgainAsANewUser(activity: MainActivity, id: String) {
        idleUntil { activity.isFinishing }
        val reply = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users/$id").build()).execute()
        assertEquals(404, reply.code)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertNull(graph.userInteractorProvider.get().getUserId())
        // The app starts again with the same intent, as a new user: the welcome screen.
        val next = shadowOf(activity).nextStartedActivity
        val again = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.top.toString(), again.top is CompatibilityStartFragment)
    }

    /** A subscriber's cancel-subscription row opens the guide: a page a step, Back steps back, the last page's button closes it. */
    @Test
    fun theCancelSubscriptionGuideWalksItsStepsAndClosesAfterTheLast() {
        val activity = startAsReturningUser(backend)
        // The user has a subscription (set by the test: the billing stand-in answers unpaid).
        ((activity.application as InjectableApplication).generatedComponent() as AppComponentImpl).premiumUseCaseProvider.get().repository.update(true)
        val settings = activity.openSettingsMenu()

        settings.tap(SettingsMenuItem.CancelMobileSubscription)
        val guide = settings.page as ProfileFragment
        fun step() = guide.childFragmentManager.findFragmentById(R.id.onboardingContent) as UnsubscribeGuideFirstFragment
        idleUntil { guide.binding.onboardingToolbar.title.text == activity.getString(R.string.unsubscribeGuide_title) }
        assertEquals(activity.getString(R.string.settings_cancel_subscriptions_guide_step1), step().binding.title.text.toString())
        step().binding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.settings_cancel_subscriptions_guide_step2), step().binding.title.text.toString())
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.settings_cancel_subscriptions_guide_step1), step().binding.title.text.toString())

        repeat(6) {
            step().binding.button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.common_close_button), step().binding.button.text.toString())
        step().binding.button.performClick()
        idleUntil { settings.page == null }
    }

    /** The user as the back end keeps it. */
    private fun storedUser(id: String) = OkHttpClient().newCall(Request.Builder().url(backend.baseUrl + "users/$id").header("User", id).build())
        .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("user") }

    @Test
    fun aProfileEditIsSavedOnTheBackEndAndAnEmptyNameIsRefused() {
        val activity = startAsReturningUser(backend, name = "Ann")
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val id = graph.userInteractorProvider.get().getUserId()!!
        val settings = activity.openSettingsMenu()

        // The row asks first; its edit button opens the onboarding's pages in edit mode.
        settings.tap(SettingsMenuItem.Edit)
        (settings.router.popupWindow!!.contentView as MessageDialogView).findViewById<View>(R.id.messageButton3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = settings.page as MainOnboardingFragment
        fun page() = host.childFragmentManager.findFragmentById(R.id.container)

        val name = page() as InsetsHostFragment
        name.binding.editContainer.editView.setText("")
        assertFalse(name.binding.nextButton.isEnabled)
        name.binding.editContainer.editView.setText("Beth")
        name.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val birthDate = page() as BirthDateFragment
        birthDate.viewBinding.datePicker.updateDate(1991, 2, 3)
        birthDate.viewBinding.datePicker.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val birthTime = page() as BirthTimeFragment
        birthTime.binding.timePicker.hour = 7
        birthTime.binding.timePicker.minute = 30
        birthTime.binding.primaryButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val place = page() as BirthPlaceFragment
        place.binding.input.editView.setText("Por")
        val list = place.binding.placeList
        idleUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        place.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val gender = page() as GenderFragment
        gender.binding.profileGender.getChildAt(0).performClick()

        // The last page's answer ends the edit: the same user is updated on the back end.
        idleUntil { storedUser(id).get("name")?.takeUnless { it.isJsonNull }?.asString == "Beth" }
        val saved = storedUser(id)
        assertEquals("1991-03-03", saved.get("birth_day").asString)
        assertEquals("07:30", saved.get("birth_time").asString)
        assertEquals(id, graph.userInteractorProvider.get().getUserId())
    }

    /** The back end's push setting [id] of user [id]: read, or switched when [on] is given. */
    private fun pushSetting(user: String, id: String, on: Boolean? = null): Boolean {
        val request = Request.Builder().url(backend.baseUrl + "gateway/push-service/settings").header("User", user)
        if (on != null) request.post("""{"settings":{"$id":$on}}""".toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { reply ->
            com.google.gson.JsonParser.parseString(reply.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("config")
                .flatMap { it.asJsonObject.getAsJsonArray("settings") }.map { it.asJsonObject }
                .single { it.get("id").asString == id }.get("is_toggle_active").asBoolean
        }
    }

    @Test
    fun withNotificationsOffTheRowAsksForThemAndTurnsThePushOnAtTheBackEnd() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val id = graph.userInteractorProvider.get().getUserId()!!
        // The system's notifications are off, and so is the back end's global push setting (new messages).
        val notifications = shadowOf(activity.getSystemService(android.app.NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        pushSetting(id, "chat_messages", on = false)

        // The link to the notification settings opens the permission screen, which asks the system and turns the back end's push on.
        val settings = activity.openSettingsByLink()
        assertTrue(settings.page.toString(), settings.page is NotificationPermissionFragment)
        idleUntil { pushSetting(id, "chat_messages") }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        // The user allows them: the screen closes and the notification settings open.
        notifications.setNotificationsEnabled(true)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idleUntil { settings.page is NotificationSettingsFragment }
    }

    @Test
    fun notificationsRefusedForGoodOpenTheSystemsSettingsAndANoThereClosesTheScreen() {
        val activity = startAsReturningUser(backend)
        shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val settings = activity.openSettingsByLink()
        val screen = settings.page as NotificationPermissionFragment

        // Refused, and the system will not ask again: the app's notification settings open.
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.intent.action)

        // Back with notifications still off, the screen asks once more; its No (the left button) closes it, the menu stays.
        shadowOf(activity).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.binding.root.descendants().filterIsInstance<MessageDialogView>().single()
        dialog.findViewById<View>(R.id.messageButton2).performClick()
        idleUntil { settings.page == null }
        assertTrue(activity.top === settings)
    }
}
