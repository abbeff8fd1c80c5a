/*
 * Has two parts. One test boots the program, takes RemoteConfigService from the app's generated
 * component and checks the values it gives with no fetch, which are the defaults. The other runs
 * PremiumConfigDeserializer through Gson, with the install's media source read from
 * SharedPreferences, to check which products the pricing option in force yields.
 */
package unnamed

import android.content.Context
import com.google.gson.GsonBuilder
import genesis.nebula.infrastructure.remoteconfig.deserializer.PremiumConfigDeserializer
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.getTabBarList
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {

    @Test
    fun theGraphsConfigReadsTheDefaultsUntilAFetchBringsOthers() {
        // The application's generated component is cast to AppComponentImpl to reach the same
        // provider the app uses.
        val graph = (startProgram().application as InjectableApplication).generatedComponent() as AppComponentImpl
        val config = graph.remoteConfigServiceProvider.get()

        // The default tab bar has exactly these five tabs, in this order.
        assertEquals(
            listOf(TabBarConfig.Tab.Type.Horoscope, TabBarConfig.Tab.Type.Compatibility, TabBarConfig.Tab.Type.Astrologers,
                TabBarConfig.Tab.Type.Nebulatalk, TabBarConfig.Tab.Type.Guides),
            config.tabBarConfig.getTabBarList().map { it.type },
        )
        assertFalse(config.chatTabConfig.isEnabled)
        assertEquals(13, config.ageRestriction)
        // The welcome offer in force is the one of the option's type.
        assertEquals("3a4cc75d-3446-4080-9fd0-4051ac8324a7", (config.chatOfferConfig as ChatOfferConfig.Minutes).id)
        assertEquals("default", config.premiumConfig.optionName)
    }

    /**
     * commit writes synchronously, so the deserializer sees the media source at once. A null value
     * clears the key, so a previous call's source does not linger.
     */
    private fun premium(json: String, mediaSource: String?): PremiumConfig? {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("config-test", Context.MODE_PRIVATE)
        preferences.edit().putString("installAppMediaSourceKey", mediaSource).commit()
        // The preferences must be set before Gson parses, since the media source is read from them
        // during deserialization.
        val deserializer = PremiumConfigDeserializer().also { it.sharedPreferences = preferences }
        return GsonBuilder().registerTypeAdapter(PremiumConfig::class.java, deserializer).create().fromJson(json, PremiumConfig::class.java)
    }

    @Test
    fun thePricingOptionInForceGivesTheProductsOfTheInstallsMediaSource() {
        // The top-level option is "b", whose entry splits products by source: "default" gives b1
        // and "ads" gives b2.
        val json = """{"pricing_option":"b","config":[
            {"pricing_option":"a","products":["a1"]},
            {"pricing_option":"b","sources":[{"source":"default","products":["b1"]},{"source":"ads","products":["b2"]}]}]}"""

        // The source "ads" gives b2 and keeps the option's name "b".
        assertEquals(listOf("b2"), premium(json, "ads")?.products)
        assertEquals("b", premium(json, "ads")?.optionName)
        // Without a stored media source, the default source's products.
        assertEquals(listOf("b1"), premium(json, null)?.products)
        // A media source no entry names, or an option no entry has, gives no config.
        assertNull(premium(json, "other"))
        // Only the top-level key is followed by "config", so the replace turns the option in force
        // into "c", which no entry has, while entry "b" stays.
        assertNull(premium(json.replace("\"pricing_option\":\"b\",\"config\"", "\"pricing_option\":\"c\",\"config\""), "ads"))
    }
}
