package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.module.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The invitation links (DeepLinkHandler3): what the program posts for the compatibility screens. */
@RunWith(RobolectricTestRunner::class)
class CompatibilityInviteLinkTest {

    private val posted = mutableListOf<Any>()

    @Before
    fun recordTheBus() {
        StickyEventBus.eventRelay.subscribe { posted += it }
        posted.clear()
    }

    private fun startWithLink(query: String) {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val link = "nebulaapp://main?data=" + Uri.encode("https://app.example/open?$query")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFriendsInvitationLinkPostsTheTokenAndTheInvitedPartner() {
        startWithLink("friend_invite_token=f-1&compatibility_token=c-2&partner_id=p-3&shared_by=u-4&deep_link_sub1=ref")

        assertEquals(listOf("f-1"), posted.filterIsInstance<NameHolder>().map { it.name })
        val partner = posted.filterIsInstance<InvitedPartnerHolder>().single().partner
        assertEquals(listOf("c-2", "p-3", "u-4"), listOf(partner.token, partner.partnerId, partner.mainUserId))
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        assertEquals("ref", graph.sharedPreferencesProvider.get().getString("deep_link_sub1", null))
    }

    @Test
    fun aCompatibilityLinkWithoutItsSenderPostsNoInvitedPartner() {
        startWithLink("compatibility_token=c-2&partner_id=p-3")

        assertEquals(emptyList<InvitedPartnerHolder>(), posted.filterIsInstance<InvitedPartnerHolder>())
    }
}
