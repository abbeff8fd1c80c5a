/*
 * Checks a partner row two ways: bindLabel writing the name and a start-side invite icon onto a
 * real text view under Robolectric, and the list adapter's diff callback turning a status change
 * into a partial payload.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The compatibility start screen's list of reports: what a report shows and when it is redrawn. */
@RunWith(RobolectricTestRunner::class)
class PartnerListTest {

    /**
     * Every row built here shares the same ids and name, so two of them differ only in invite
     * status and access, which is what the diff test relies on.
     */
    private fun partner(status: InviteStatus?, hasAccess: Boolean = false) = PartnerItem(
        "report-1", "friend-1", PartnerType.Partner, "Ann", ZodiacSign2.Leo, Gender.Female, false, status, hasAccess, null,
    )

    @Test
    fun aSentInvitationShowsTheInviteIconUntilItIsAccepted() {
        val title = AppCompatTextView(RuntimeEnvironment.getApplication())
        partner(InviteStatus.Sent).bindLabel(title)
        assertEquals("Ann", title.text.toString())
        assertNotNull(title.compoundDrawables[0])
        // Rebinding the same view must also clear the icon, not only set it.
        partner(InviteStatus.Accepted).bindLabel(title)
        assertNull(title.compoundDrawables[0])
        // A paid report opens with no invitation at all.
        partner(null, hasAccess = true).bindLabel(title)
        assertNull(title.compoundDrawables[0])
    }

    @Test
    fun anAcceptedInvitationRedrawsTheSameRowWithOnlyItsNewStatus() {
        val accepted = partner(InviteStatus.Accepted)
        val diff = ItemListAdapter.ItemDiffCallback(listOf(partner(InviteStatus.Sent)), listOf(accepted))
        assertTrue(diff.areItemsTheSame(0, 0))
        assertFalse(diff.areContentsTheSame(0, 0))
        // Fields that did not change come back null in the snapshot.
        val change = diff.getChangePayload(0, 0) as PartnerItem.StateSnapshot
        assertEquals(InviteStatus.Accepted, change.requestStatus)
        assertNull(change.partnerType)
        assertNull(change.zodiacSign)
        assertSame(accepted, change.partnerItem)
    }
}
