package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Tip
import unnamed.Period
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class NetworkHoroscopeItem_TipJsonAdapter(moshi: Moshi) : JsonAdapter<Tip>() {

    private val options = pgd.a(
        "period",
        "locale",
        "tip"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    /**
     * locale is read through a nullable adapter and kept when null. tip uses the non-null adapter
     * below and throws on null.
     */
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    private val tipJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "tip")

    override fun fromJson(reader: sgd): Tip {
        var period: Period? = null
        var locale: String? = null
        var tip: String? = null

        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw uho.j("period", "period", reader)
                1 -> locale = stringJsonAdapter.fromJson(reader)
                // An empty tip string passes. Only null or absence fails.
                2 -> tip = tipJsonAdapter.fromJson(reader)
                    ?: throw uho.j("tip", "tip", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.O0()
                    reader.Q0()
                }
            }
        }

        reader.t()
        // A missing period is reported before a missing tip, because arguments are evaluated in
        // order.
        return Tip(
            period = (period
                ?: throw uho.e("period", "period", reader)),
            locale = locale,
            tip = (tip
                ?: throw uho.e("tip", "tip", reader))
        )
    }

    override fun toJson(writer: ghd, value: Tip?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.f()
                writer.C("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.C("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.C("tip")
                tipJsonAdapter.toJson(writer, value.tip)
                writer.v()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Tip)"
}
