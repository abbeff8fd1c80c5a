/*
 * Checks that a patch that sets one topic field decodes with every other field left at its
 * default. An unknown key is skipped, and encoding writes back only the field that was set.
 */
package genesis.nebula.data.entity.notifications.center

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationPreferencesPatchJsonTest {

    private val adapter = Moshi.Builder().build().adapter(NotificationPreferencesPatchEntity::class.java)

    @Test
    fun partialPatchKeepsDefaultsAndWritesOnlyWhatIsSet() {
        // The unknown key holds an array, so the skip must cover non-object values too.
        val patch = adapter.fromJson("""{"special_offers":{"email":false},"unknown":[1]}""")!!
        assertEquals(
            NotificationPreferencesPatchEntity(specialOffers = NotificationTopicPatchEntity(email = false)),
            patch,
        )
        // The other topics and fields do not appear in the output, and neither does the unknown
        // key read in.
        assertEquals("""{"special_offers":{"email":false}}""", adapter.toJson(patch))
    }
}
