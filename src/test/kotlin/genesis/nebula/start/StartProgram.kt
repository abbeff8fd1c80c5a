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
    }

    companion object {
        /** README's start command runs this: Robolectric's JUnit runner starts the program. */
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(StartProgram::class.java, "start"))
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
