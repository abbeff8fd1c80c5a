/*
 * Writes WebPage values to a Parcel and reads them back through each type's CREATOR. Fixed pages
 * must come back as the very same instance, and the page that holds a URL must come back equal.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebPageParcelTest {

    /**
     * Writing leaves the parcel's position at the end, so it is rewound to 0 before reading. The
     * finally block recycles the parcel even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(page: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            page.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun aFixedPageComesBackAsTheSamePage() {
        // assertSame, not assertEquals: the creator must hand back the existing object, not a new
        // copy.
        assertSame(WebPage.PrivacyPolicy, roundTrip(WebPage.PrivacyPolicy, WebPage.PrivacyPolicy.CREATOR))
        assertSame(WebPage.ContentRules, roundTrip(WebPage.ContentRules, WebPage.ContentRules.CREATOR))
    }

    @Test
    fun theWebSubscriptionPageKeepsItsUrl() {
        val page = WebPage.CancelWebSubscription("https://company.example/cancel")
        assertEquals(page, roundTrip(page, WebPage.CancelWebSubscription.CREATOR))
    }
}
