package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.ArticlesFirstPageConfig
import genesis.nebula.model.remoteconfig.TabBarOptionConfig
import genesis.nebula.start.startProgram
import java.lang.reflect.Proxy
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The guides' articles list against the back-end stand-in, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesListTest {

    private var backend: Backend? = null

    @After
    fun tearDown() {
        backend?.close()
    }

    /** The remote config as Gson reads it (the graph has no remote config yet): no configured first page. */
    private val config = Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
        when (method.name) {
            "getArticlesFirstPageConfig" -> Gson().fromJson("""{"enable":false,"articles":[]}""", ArticlesFirstPageConfig::class.java)
            "getTabBarConfig" -> Gson().fromJson("""{"option":"a","options":[{"option_name":"a","items":[{"type":"guides","title":"Reads"}]}]}""", TabBarOptionConfig::class.java)
            else -> throw UnsupportedOperationException(method.name)
        }
    } as RemoteConfig

    private fun showArticles(port: Int): ArticlesFragment {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:$port/").commit()
        val activity = startProgram()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                ((f as? ArticlesFragment)?.presenter as? AstrologersController)?.config = config
            }
        }, true)
        val fragment = ArticlesFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, fragment).commitNow()
        return fragment
    }

    /** Lets the main looper and the IO threads run until the condition holds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "$what did not happen" }
            Thread.sleep(20)
        }
    }

    private fun titles(list: RecyclerView): List<String> {
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.articleTitle)?.text?.toString() }
    }

    @Test
    fun theListShowsTheBackEndsArticlesNewestFirst() {
        backend = Backend().start()
        val fragment = showArticles(backend!!.port)
        val list = fragment.binding.recyclerView
        await("The articles list") { (list.adapter?.itemCount ?: 0) == 4 }
        assertEquals(
            listOf(
                "Sample: plants for each element",
                "Sample: planning a trip by the stars",
                "Sample: the moon and your mood",
                "Sample: reading your sun sign",
            ),
            titles(list),
        )
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }

    @Test
    fun anUnreachableServerShowsTheConnectionErrorAndRetryLoadsTheList() {
        val port = ServerSocket(0).use { it.localPort }
        val fragment = showArticles(port)
        val error = fragment.binding.loadingView.findViewById<TextView>(R.id.error_text)
        val expected = ErrorKind.INTERNET.errorDescription(fragment.requireContext())
        await("The connection error") { error.isShown && error.text.toString() == expected }
        assertEquals(0, fragment.binding.recyclerView.adapter!!.itemCount)

        // The server comes up; the error's retry button loads the list.
        backend = Backend(port = port).start()
        fragment.binding.loadingView.findViewById<View>(R.id.retry).performClick()
        await("The articles list after retry") { fragment.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(View.GONE, fragment.binding.loadingView.visibility)
    }
}
