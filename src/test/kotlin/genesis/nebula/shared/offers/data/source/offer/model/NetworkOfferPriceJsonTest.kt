/*
 * Reads and writes NetworkOfferPrice through the adapter that Moshi builds with no extra
 * factories. A full object parses with its unknown key ignored and billingPeriod left null, and it
 * comes back equal after a write and a read. Leaving minor_units out makes parsing throw.
 */
package genesis.nebula.shared.offers.data.source.offer.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class NetworkOfferPriceJsonTest {

    private val adapter = Moshi.Builder().build().adapter(NetworkOfferPrice::class.java)

    @Test
    fun readsAndWritesThroughTheGeneratedAdapter() {
        // "extra" is not a field, so parsing must skip it. ${'$'} puts a literal dollar sign into
        // the raw string.
        val json = """{"amount":999,"currency":"USD","formatted_price":"${'$'}9.99","minor_units":2,"extra":1}"""
        val price = adapter.fromJson(json)!!
        assertEquals(NetworkOfferPrice(999, "USD", "\$9.99", 2, null), price)
        assertNull(price.billingPeriod)
        assertEquals(price, adapter.fromJson(adapter.toJson(price)))
    }

    @Test(expected = JsonDataException::class)
    fun missingRequiredKeyFails() {
        // Only minor_units is missing compared with the first test's JSON, so the expected
        // JsonDataException shows that key is required.
        adapter.fromJson("""{"amount":999,"currency":"USD","formatted_price":"x"}""")
    }
}
