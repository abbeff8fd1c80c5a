/*
 * Checks a Gson instance whose only registered type adapter is DailyHoroscopeDeserializer for
 * Component. Each test reads JSON text through read and looks at either the model chosen by the
 * "type" field or a null result.
 */
package unnamed

import com.google.gson.GsonBuilder
import genesis.nebula.data.entity.horoscope.DailyHoroscopeResponseEntity.Component
import genesis.nebula.data.entity.horoscope.DailyHoroscopeResponseEntity.Component.Item
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import genesis.nebula.data.source.remote.api.deserializer.DailyHoroscopeDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The daily horoscope's components: a complete one is read, one lacking a required field is dropped. */
class DailyHoroscopeDeserializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Component::class.java, DailyHoroscopeDeserializer()).create()

    /**
     * A null result is what the tests take to mean the component was dropped.
     */
    private fun read(json: String): Component? = gson.fromJson(json, Component::class.java)

    @Test
    fun aHoroscopeComponentIsReadAndAYesNoWithoutItsNoItemsIsDropped() {
        val horoscope = read("""{"type":"horoscope","model":{"period":"week","text_block":{"description":"Calm"}}}""")!!
        val item = horoscope.model as Item.Horoscope
        assertEquals(HoroscopeTypeEntity.WEEK, item.period)
        assertEquals("Calm", item.textBlock.description)
        // The yes_and_no model lacks no_items, so the whole component reads as null rather than as
        // an item with an empty list.
        assertNull(read("""{"type":"yes_and_no","model":{"period":"today","yes_items":["a"]}}"""))
    }

    @Test
    fun aNullAmongTheYesItemsIsSkipped() {
        // With no_items present, a null inside yes_items is skipped and the component is still
        // read.
        val yesNo = read("""{"type":"yes_and_no","model":{"period":"today","yes_items":["a",null],"no_items":["b"]}}""")!!
        assertEquals(listOf("a"), (yesNo.model as Item.YesAndNo).yesItems)
    }
}
