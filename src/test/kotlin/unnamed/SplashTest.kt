package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.start.startProgram
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun aStoredUserGoesFromTheSplashToTheTabs() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .edit().putString("userKey", """{"id":"u-1"}""").commit()
        val activity = startProgram()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is BottomNavigationFragment)
    }
}
