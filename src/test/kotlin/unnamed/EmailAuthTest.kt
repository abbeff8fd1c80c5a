package unnamed

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.analytics.event.auth.`AuthEvent$Context`
import genesis.nebula.data.source.preferences.UserPreferences
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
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
 * person); the program starts on the start screen, the email screen (which nothing in the tree
 * opens, so it is shown in the main activity) refuses a malformed email and a wrong password, and
 * the right one stores the account's user and opens the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class EmailAuthTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A sign-up of a new person straight on the stand-in, as another device would make it. */
    private fun signUpElsewhere(backend: Backend, email: String, password: String): String {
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

    @Test
    fun signInWithEmailStoresTheAccountsUserAndOpensTheTabs() {
        Backend().start().use { backend ->
            val userId = signUpElsewhere(backend, "bea@example.com", "secret1")
            val preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            preferences.edit().putString("environment", backend.baseUrl.removeSuffix("api/v7/")).commit()
            val activity = startProgram()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is CompatibilityStartFragment)

            val screen = AuthWithEmailFragment()
            screen.arguments = bundleOf("model" to AuthWithEmailFragment.Model(AuthType.SIGN_IN, `AuthEvent$Context`.Onboarding, false, false))
            activity.supportFragmentManager.beginTransaction().replace(R.id.mainContainer, screen).addToBackStack(null).commit()
            idle()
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
}
