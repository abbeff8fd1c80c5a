package genesis.nebula.start

import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.system.exitProcess
import stubs.backend.Backend
import unnamed.startAsReturningUser
import unnamed.tabs

/**
 * Starts the program under Robolectric, as a device would: the manifest's application, the
 * start-up content providers (Firebase's first, as its init order says), then the launcher
 * activity; and says which screen comes first.
 */
fun startProgram(): MainActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        val activity = startProgram()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        println("Application: ${activity.application.javaClass.name}")
        println("Activity: ${activity.javaClass.name}")
        println("First screen: ${screen?.javaClass?.simpleName}")
        // The first-run start screen's button begins the onboarding: its first page.
        if (screen is unnamed.CompatibilityStartFragment) {
            screen.binding.stateBinding.button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val pages = activity.supportFragmentManager.fragments.filterIsInstance<unnamed.MainOnboardingFragment>().singleOrNull()
            println("Onboarding's first page: ${pages?.childFragmentManager?.findFragmentById(R.id.container)?.javaClass?.simpleName}")
        }
    }

    /** The start of a returning user (see startAsReturningUser): the tabs and their titles. */
    @Test
    fun startReturning() {
        Backend().start().use { backend ->
            val activity = startAsReturningUser(backend)
            val menu = activity.tabs.navigationView.menu
            println("First screen: ${activity.supportFragmentManager.findFragmentById(R.id.mainContainer)?.javaClass?.simpleName}")
            println("Tabs: ${(0 until menu.size()).joinToString { menu.getItem(it).title.toString() }}")
        }
    }

    companion object {
        /**
         * README's start command runs this: Robolectric's JUnit runner starts the program, as a
         * returning user with the argument "returning".
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val method = if ("returning" in args) "startReturning" else "start"
            val result = JUnitCore().run(Request.method(StartProgram::class.java, method))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
