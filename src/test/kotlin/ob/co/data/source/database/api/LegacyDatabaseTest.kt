/*
 * Opens LegacyDatabase in memory with Room and checks its user DAO and its required ChatConverter.
 * db holds whichever database was opened, so the @After hook closes it even when an assertion
 * fails. Main-thread queries are allowed because the DAO is called directly on the test thread.
 */
package ob.co.data.source.database.api

import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatConverter
import unnamed.Member

@RunWith(RobolectricTestRunner::class)
class LegacyDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    private var db: LegacyDatabase? = null

    @After
    fun close() {
        db?.close()
    }

    @Test
    fun userDaoStoresReplacesAndDeletesARow() {
        val database = Room.inMemoryDatabaseBuilder(context, LegacyDatabase::class.java)
            .addTypeConverter(ChatConverter())
            .allowMainThreadQueries()
            .build()
            .also { db = it }
        val dao = database.getUserDao()
        val member = Member("u1", "Ann", null, "fcm", 2, "friend", "active", "Lee", null, null, "a@b.example", 0)

        dao.insert(member)
        // A second insert with the same id "u1" replaces the stored row instead of adding one, so
        // only the renamed member is listed.
        dao.insert(member.copy(firstName = "Anna"))
        assertEquals(listOf(member.copy(firstName = "Anna")), dao.getUsers().blockingGet())

        // Deleting by id leaves the table empty, and getUsers then emits an empty list rather than
        // failing.
        dao.delete("u1")
        assertEquals(emptyList<Member>(), dao.getUsers().blockingGet())
    }

    @Test
    fun refusesToOpenWithoutTheChatConverter() {
        // Without ChatConverter, build throws IllegalArgumentException. db is only assigned if
        // build returns, so close has nothing to close here.
        val error = assertThrows(IllegalArgumentException::class.java) {
            db = Room.inMemoryDatabaseBuilder(context, LegacyDatabase::class.java)
                .allowMainThreadQueries()
                .build()
        }
        assertTrue(error.message!!.contains("ChatConverter"))
    }
}
