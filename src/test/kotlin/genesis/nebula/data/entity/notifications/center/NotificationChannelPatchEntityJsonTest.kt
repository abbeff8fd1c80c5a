/*
 * Checks that the Moshi adapter for a channel patch reads the lowercase channel name into its enum
 * constant and writes the same JSON back. A missing enabled key takes the constructor's default.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationChannelPatchEntityJsonTest {

    private val adapter = Moshi.Builder().build().adapter(NotificationChannelPatchEntity::class.java)

    @Test
    fun roundTripKeepsChannelAndFlag() {
        val patch = adapter.fromJson("""{"channel":"sms","enabled":false}""")!!
        assertEquals(NotificationChannelPatchEntity(NotificationChannelTypeEntity.SMS, false), patch)
        // The compare is of exact strings, so it also fixes the key order: channel first, then
        // enabled.
        assertEquals("""{"channel":"sms","enabled":false}""", adapter.toJson(patch))
    }

    @Test
    fun absentFlagTakesTheConstructorDefault() {
        // The JSON has no enabled key, so true here can come only from the constructor default.
        assertEquals(true, adapter.fromJson("""{"channel":"push"}""")!!.enabled)
    }
}
