/*
 * Tests that UserPreferences stores a user in the app's shared preferences file and reads it back,
 * with Robolectric's application supplying the file. Each test builds separate instances over the
 * same SharedPreferences. A save by one instance and a read by another therefore show that the
 * data passes through storage, not through instance state. A stored value under userKey that is
 * not valid JSON reads back as null and is not thrown.
 */
package genesis.nebula.data.source.preferences

import android.content.Context
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)

    /**
     * A new instance on each call. Its sharedPreferences is set as a property after construction,
     * before any save or read.
     */
    private fun userPreferences() = UserPreferences().also { it.sharedPreferences = preferences }

    @Test
    fun savedUserIsReadBackByAnotherInstance() {
        val user = UserEntity(
            id = "u1",
            birthDate = 638_323_200_000L,
            gender = GenderEntity.Female,
            name = "Ann",
            zodiacSignType = ZodiacSignTypeEntity.Leo,
        )
        userPreferences().saveUser(user)

        // A second, fresh instance reads, so nothing held in memory by the saving instance can
        // answer.
        val stored = userPreferences().getUser()!!
        assertEquals("u1", stored.id)
        assertEquals("Ann", stored.name)
        assertEquals(ZodiacSignTypeEntity.Leo, stored.zodiacSignType)
        assertEquals(GenderEntity.Female, stored.gender)
    }

    @Test
    fun malformedStoredJsonReadsAsNoUser() {
        // commit writes at once, so the broken value is in place before getUser reads it.
        preferences.edit().putString("userKey", "{not json").commit()
        assertNull(userPreferences().getUser())
    }
}
