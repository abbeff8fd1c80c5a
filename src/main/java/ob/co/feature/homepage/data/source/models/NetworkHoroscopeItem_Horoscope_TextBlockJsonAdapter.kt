package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Horoscope
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class NetworkHoroscopeItem_Horoscope_TextBlockJsonAdapter(moshi: Moshi) :
    JsonAdapter<Horoscope.TextBlock>() {

    /**
     * Only "description" is recognised. Every other name goes to the -1 branch.
     */
    private val options = pgd.a(
        "description"
    )

    private val stringJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: sgd): Horoscope.TextBlock {
        var description: String? = null

        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null is rejected here, and a missing "description" is rejected when
                // the result is built. An empty string passes both checks.
                0 -> description = stringJsonAdapter.fromJson(reader)
                    ?: throw uho.j("description", "description", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.O0()
                    reader.Q0()
                }
            }
        }

        reader.t()
        return Horoscope.TextBlock(
            description = (description
                ?: throw uho.e("description", "description", reader))
        )
    }

    override fun toJson(writer: ghd, value: Horoscope.TextBlock?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.f()
                writer.C("description")
                stringJsonAdapter.toJson(writer, value.description)
                writer.v()
            }
        }
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(NetworkHoroscopeItem.Horoscope.TextBlock)"
}
