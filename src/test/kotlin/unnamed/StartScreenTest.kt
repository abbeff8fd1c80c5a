package unnamed

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import genesis.nebula.R
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    @Test
    fun aNewUsersStartShowsTheWelcomeScreenWhosePolicyLinksOpenTheirPages() {
        val activity = startProgram()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        assertTrue(screen.presenter is StartScreenPresenter)
        val binding = screen.binding
        // The defaults' start-screen option is of the welcome ("jobs") kind: its section shows,
        // the join section stays hidden.
        assertEquals(View.VISIBLE, binding.stateBinding.root.visibility)
        assertEquals(View.GONE, binding.buttonBinding.root.visibility)
        val links = binding.text.text as Spanned
        val spans = links.getSpans(0, links.length, ClickableSpan::class.java)
        assertEquals(3, spans.size)

        // The third link is the subscription terms, opened over the start screen.
        spans[2].onClick(binding.text)
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as WebPageFragment
        assertEquals(WebPage.SubscriptionTerms, page.requireArguments().getParcelable<WebPage>("webKey"))
    }

    @Test
    fun theStartScreenOpensOnceWhenTheAppComesBackToTheFront() {
        // The start's providers, as startProgram() sets them up, before the activity is driven here.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val controller = Robolectric.buildActivity(genesis.nebula.module.activity.MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash starts again with the activity, under the start screen it added.
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val screens = controller.get().supportFragmentManager.fragments.filterIsInstance<CompatibilityStartFragment>()
        assertEquals(1, screens.size)
    }
}
