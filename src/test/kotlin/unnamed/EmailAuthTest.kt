package unnamed

import android.content.Context
import android.os.Looper
import genesis.nebula.R
import genesis.nebula.data.source.preferences.UserPreferences
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.module.login.LoginFragment
import genesis.nebula.module.login.compose.LoginScreenFragment
import genesis.nebula.module.login.email.AuthWithEmailFragment
import genesis.nebula.start.startProgram
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * Email sign-in on a new install: the account was made on the back end before (a sign-up with its
 * person); the program starts on the start screen and the login screen is shown (nothing in the
 * tree opens it, so it is shown in the main activity). Its Google button ends signed out with a
 * popup (no sign-in service answers); its email button opens the email screen, which refuses a
 * malformed email and a wrong password, and the right one stores the account's user and opens the
 * tabs.
 */
@RunWith(RobolectricTestRunner::class)
class EmailAuthTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's preferences, with the API pointed at the stand-in. */
    private fun pointAt(backend: Backend) = RuntimeEnvironment.getApplication()
        .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        .also { it.edit().putString("environment", backend.baseUrl.removeSuffix("api/v7/")).commit() }

    @Test
    fun signInWithEmailStoresTheAccountsUserAndOpensTheTabs() {
        Backend().start().use { backend ->
            val userId = signUpElsewhere(backend, "bea@example.com", "secret1")
            val preferences = pointAt(backend)
            val activity = startProgram()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is CompatibilityStartFragment)

            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, LoginScreenFragment()).addToBackStack(null).commit()
            framesUntil { activity.composeNodes().any { it.shownText() == "Continue with Google" } }

            // Google: no sign-in service answers, so the user stays signed out and a popup says so.
            activity.tap("Continue with Google")
            framesUntil { activity.composeNodes().any { it.shownText() == activity.getString(R.string.auth_google_unavailable) } }
            activity.tap("OK")
            framesUntil { activity.composeNodes().none { it.shownText() == activity.getString(R.string.auth_google_unavailable) } }
            assertNull(preferences.getString("userToken", null))

            // Email opens the email sign-in over the login screen.
            activity.tap("Email")
            framesUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is AuthWithEmailFragment }
            val screen = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as AuthWithEmailFragment
            val form = screen.binding!!.emailForm

            // A malformed email is refused on the screen, before any request.
            form.emailView.editView.setText("bea@example")
            form.passwordView.editView.setText("secret1")
            form.submitButton.performClick()
            idle()
            assertEquals(activity.getString(R.string.email_invalid), form.errorView.text.toString())

            // A wrong password is refused by the back end; the screen stays, with its answer.
            form.emailView.editView.setText("bea@example.com")
            form.passwordView.editView.setText("wrong")
            form.submitButton.performClick()
            idleUntil { form.errorView.text.toString() == "Wrong email or password" }
            assertTrue(screen.binding!!.contentLayout.root.visibility == android.view.View.VISIBLE)
            assertNull(preferences.getString("userToken", null))

            // The right password signs in: the account's user is stored and the tabs open.
            form.passwordView.editView.setText("secret1")
            form.submitButton.performClick()
            idleUntil { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is BottomNavigationFragment }
            val stored = UserPreferences().also { it.sharedPreferences = preferences }.getUser()
            assertEquals(userId, stored?.id)
            assertEquals("Bea", stored?.name)
            assertTrue(preferences.getString("userToken", null) != null)
        }
    }

    /**
     * The login screen handed an email and password (PrefillEvent; nothing in the tree opens the
     * screen or posts it, so both are done here) signs in with them at the back end: a refused
     * password opens the email sign-in with the email, the right one stores the user and opens the tabs.
     */
    @Test
    fun handedOverPasswordSignsInAtTheBackEnd() {
        Backend().start().use { backend ->
            val userId = signUpElsewhere(backend, "cy@example.com", "secret1")
            val preferences = pointAt(backend)
            val activity = startProgram()
            val shown = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.mainContainer, LoginFragment()).addToBackStack(null).commit()
            idleUntil { shown() is LoginFragment }

            StickyEventBus.post(PrefillEvent(LoginFragment.EmailAuthPrefillModel("cy@example.com", "wrong")))
            idleUntil { shown() is AuthWithEmailFragment }
            assertEquals("cy@example.com", shown()!!.requireArguments().getParcelable<AuthWithEmailFragment.Model>("model")!!.email)
            assertNull(preferences.getString("userToken", null))

            activity.supportFragmentManager.popBackStack()
            idleUntil { shown() is LoginFragment }
            StickyEventBus.post(PrefillEvent(LoginFragment.EmailAuthPrefillModel("cy@example.com", "secret1")))
            idleUntil { shown() is BottomNavigationFragment }
            assertEquals(userId, UserPreferences().also { it.sharedPreferences = preferences }.getUser()?.id)
        }
    }
}

/** A sign-up of a new person straight on the stand-in, as another device would make it. */
fun signUpElsewhere(backend: Backend, email: String, password: String): String {
    val connection = URL(backend.baseUrl + "auth/email").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use {
        it.write("""{"email":"$email","password":"$password","user":{"name":"Bea","birth_day":"1991-03-02"}}""".toByteArray())
    }
    val answer = connection.inputStream.bufferedReader().readText()
    return com.google.gson.JsonParser.parseString(answer).asJsonObject
        .getAsJsonObject("data").getAsJsonObject("user").get("id").asString
}

/**
 * Runs the main looper a frame at a time (Compose draws on frames) until the condition holds. Each
 * frame first hands Compose the state written outside a composition, as Compose's own test rule
 * does: its global notifier is shared by the tests of one run, and a test that ended with a
 * notification pending would leave later writes unseen.
 */
fun framesUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
    }
}

/** The semantics nodes of the Compose screens shown in the activity and in its latest dialog. */
fun android.app.Activity.composeNodes(): List<androidx.compose.ui.semantics.SemanticsNode> {
    fun roots(view: android.view.View): List<androidx.compose.ui.platform.ViewRootForTest> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun androidx.compose.ui.semantics.SemanticsNode.all(): List<androidx.compose.ui.semantics.SemanticsNode> =
        listOf(this) + children.flatMap { it.all() }
    val windows = listOfNotNull(window.decorView, org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
    return windows.flatMap(::roots).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
}

fun androidx.compose.ui.semantics.SemanticsNode.shownText(): String? {
    val key = androidx.compose.ui.semantics.SemanticsProperties.Text
    val texts: List<androidx.compose.ui.text.AnnotatedString> = if (key in config) config[key] else emptyList()
    return texts.firstOrNull()?.text
}

/** Taps the Compose element that shows this text, as a person would. */
fun android.app.Activity.tap(text: String) {
    composeNodes().first { it.shownText() == text }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}
