/*
 * Exercises the app's UserRepositoryImpl against the Backend. repository() writes the Backend's
 * address under "environment" in the app's preferences, starts the program and takes the
 * repository from the generated component, so every call reaches the Backend over HTTP. The tests
 * create a user and read it back after clearing the in-memory cache, update the profile, save an
 * email into the Room database, and check that a failed creation stores nothing. Birth dates are
 * parsed at UTC midnight so the day does not shift with the machine's time zone.
 */
package unnamed

import android.content.Context
import genesis.nebula.data.source.preferences.UserPreferences
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import genesis.nebula.start.startProgram
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /**
     * This is the same preferences file the app uses, so the assertions see what the repository
     * wrote.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    private fun birthDate(day: String) =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(day)!!.time

    /** The graph's user repository, with the API pointed at the back-end stand-in. */
    private fun repository(): UserRepositoryImpl {
        // Written before startProgram builds the graph. The API path suffix is removed, so the
        // stored value is the Backend's base address alone.
        preferences.edit().putString("environment", backend.baseUrl.removeSuffix("api/v7/")).commit()
        val graph = (startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl
        return graph.userRepository() as UserRepositoryImpl
    }

    @Test
    fun aUserCreatedOnTheBackEndIsStoredAsTheAppsUserAndLoadedAgainOnTheNextStart() {
        val repository = repository()
        val created = repository.createRequest(UserRequest(birthDate("1990-05-17"), gender = Gender.Female, name = "Ann"))
            .blockingGet()

        // A newly created user comes back as a sign-up event.
        assertEquals(AuthType.SIGN_UP, created.event)
        val id = created.user.id
        // Stored as the app stores its user: the entity under "userKey" and the API token.
        assertEquals(id, UserPreferences().also { it.sharedPreferences = preferences }.getUser()?.id)
        assertEquals(created.token, preferences.getString("userToken", null))
        assertEquals(id, repository.getUserId())

        // The next start: nothing in memory, the stored user is read back and its sign worked out
        // from the birth date.
        repository.cache.user = null
        // With the cache cleared the id is null, so the id seen afterwards can only come from
        // loadUser reading storage.
        assertNull(repository.getUserId())
        assertEquals(listOf(id), repository.loadUser().blockingGet().map { it.id })
        assertEquals(id, repository.getUserId())
        assertEquals("Ann", repository.getName())
        // getBilling yields the zodiac sign: Taurus for this birth date, and Capricorn after the
        // update in the next test.
        assertEquals(ZodiacSignType.Taurus, repository.getBilling())
    }

    @Test
    fun aProfileUpdateIsSentAndTheUserReloadedFromTheBackEnd() {
        val repository = repository()
        val id = repository.createRequest(UserRequest(birthDate("1990-05-17"), gender = Gender.Female, name = "Ann"))
            .blockingGet().user.id

        val updated = repository.updateProfile(
            UserLocaleKey(id, UserRequest(birthDate("1991-01-10"), gender = Gender.Female, name = "Anna"), "en"),
        ).blockingGet()

        assertEquals("Anna", updated.user.name)
        // The new birth date changes the sign the repository reports, and the stored entity
        // carries the new name.
        assertEquals(ZodiacSignType.Capricorn, repository.getBilling())
        assertEquals("Anna", UserPreferences().also { it.sharedPreferences = preferences }.getUser()?.name)
    }

    @Test
    fun anEmailTheBackEndTookIsKeptWithTheUserInTheAppsDatabase() {
        val repository = repository()
        val id = repository.createRequest(UserRequest(birthDate("1990-05-17"), gender = Gender.Female, name = "Ann"))
            .blockingGet().user.id
        // The email is put on the cached user before updateSettings runs, and the database row
        // must then reflect it.
        repository.cache.user!!.email = "ann@example.com"

        repository.updateSettings(EmailUpdateSource.Settings, true).blockingGet()

        // The app's own row of the database's user table (read off the main thread, as Room asks).
        val row = repository.userDatabase.api.getProfile().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(id, row.id)
        assertEquals("ann@example.com", row.user.email)
    }

    @Test
    fun aUserNotCreatedIsNotStoredAndTheErrorReachesTheCaller() {
        val repository = repository()
        // Closing the Backend before the call makes the connection fail.
        backend.close()
        val error = runCatching {
            repository.createRequest(UserRequest(birthDate("1990-05-17"), gender = Gender.Female, name = "Ann")).blockingGet()
        }.exceptionOrNull()

        // blockingGet wraps the checked connection error.
        assertTrue(error.toString(), error?.cause is java.io.IOException)
        // After the failure nothing is kept in memory or under the user and token keys.
        assertNull(repository.getUserId())
        assertNull(preferences.getString("userKey", null))
        assertNull(preferences.getString("userToken", null))
    }
}
