package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.YesAndNo
import unnamed.Period
import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class NetworkHoroscopeItem_YesAndNoJsonAdapter(moshi: Moshi) : JsonAdapter<YesAndNo>() {

    /**
     * The branch numbers follow this order, from 0 for period through 7 for no_items.
     */
    private val options = pgd.a(
        "period",
        "locale",
        "yes_title",
        "yes_title_en",
        "no_title",
        "no_title_en",
        "yes_items",
        "no_items"
    )

    private val periodJsonAdapter = moshi.adapter<Period>(Period::class.java, emptySet(), "period")
    /**
     * This adapter is reused for locale and all four titles, so each of them may be null or
     * missing. For example, yes_title can be present while yes_title_en is absent.
     */
    private val stringJsonAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "locale")
    /**
     * This adapter is shared by yes_items and no_items.
     */
    private val listOfStringsJsonAdapter = moshi.adapter<List<String>>(
        kgl.m(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "yesItems"
    )

    override fun fromJson(reader: sgd): YesAndNo {
        var period: Period? = null
        var locale: String? = null
        var yesTitle: String? = null
        var yesTitleEn: String? = null
        var noTitle: String? = null
        var noTitleEn: String? = null
        var yesItems: List<String>? = null
        var noItems: List<String>? = null

        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                0 -> period = periodJsonAdapter.fromJson(reader)
                    ?: throw uho.j("period", "period", reader)
                1 -> locale = stringJsonAdapter.fromJson(reader)
                2 -> yesTitle = stringJsonAdapter.fromJson(reader)
                3 -> yesTitleEn = stringJsonAdapter.fromJson(reader)
                4 -> noTitle = stringJsonAdapter.fromJson(reader)
                5 -> noTitleEn = stringJsonAdapter.fromJson(reader)
                // Nothing ties the length of yes_items to no_items, so lists of 3 and 0 entries
                // decode together.
                6 -> yesItems = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw uho.j("yesItems", "yes_items", reader)

                // A null no_items throws here even when yes_items was read.
                7 -> noItems = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw uho.j("noItems", "no_items", reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.O0()
                    reader.Q0()
                }
            }
        }

        reader.t()
        // Both item lists are required even when every title is null, so a body carrying only
        // titles throws.
        return YesAndNo(
            period = (period
                ?: throw uho.e("period", "period", reader)),
            locale = locale,
            yesTitle = yesTitle,
            yesTitleEn = yesTitleEn,
            noTitle = noTitle,
            noTitleEn = noTitleEn,
            yesItems = (yesItems
                ?: throw uho.e("yesItems", "yes_items", reader)),
            noItems = (noItems
                ?: throw uho.e("noItems", "no_items", reader))
        )
    }

    /**
     * All eight names are written in options order, so the output matches what fromJson reads.
     */
    override fun toJson(writer: ghd, value: YesAndNo?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.f()
                writer.C("period")
                periodJsonAdapter.toJson(writer, value.period)
                writer.C("locale")
                stringJsonAdapter.toJson(writer, value.locale)
                writer.C("yes_title")
                stringJsonAdapter.toJson(writer, value.yesTitle)
                writer.C("yes_title_en")
                stringJsonAdapter.toJson(writer, value.yesTitleEn)
                writer.C("no_title")
                stringJsonAdapter.toJson(writer, value.noTitle)
                writer.C("no_title_en")
                stringJsonAdapter.toJson(writer, value.noTitleEn)
                writer.C("yes_items")
                listOfStringsJsonAdapter.toJson(writer, value.yesItems)
                writer.C("no_items")
                listOfStringsJsonAdapter.toJson(writer, value.noItems)
                writer.v()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.YesAndNo)"
}
