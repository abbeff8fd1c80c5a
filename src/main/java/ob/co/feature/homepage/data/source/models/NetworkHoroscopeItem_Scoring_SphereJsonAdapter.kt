package ob.co.feature.homepage.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import ob.co.feature.homepage.data.source.models.NetworkHoroscopeItem.Scoring
import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class NetworkHoroscopeItem_Scoring_SphereJsonAdapter(moshi: Moshi) :
    JsonAdapter<Scoring.Sphere>() {

    /**
     * This order fixes the branch numbers, from 0 for type through 6 for progress_colors.
     */
    private val options = pgd.a(
        "type",
        "title",
        "title_en",
        "image",
        "description",
        "percentage",
        "progress_colors"
    )

    /**
     * This adapter is shared by type, title, image and description. Null is refused at each call
     * site, not by the adapter.
     */
    private val stringJsonAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * title_en is the only field of a sphere that may be null or absent.
     */
    private val nullableStringJsonAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "titleEn")
    /**
     * No bound is applied, so a percentage of 150 or -5 is kept as read.
     */
    private val intJsonAdapter =
        moshi.adapter<Int>(Int::class.java, emptySet(), "percentage")
    private val listOfStringsJsonAdapter = moshi.adapter<List<String>>(
        kgl.m(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "progressColors"
    )

    override fun fromJson(reader: sgd): Scoring.Sphere {
        var type: String? = null
        var title: String? = null
        var titleEn: String? = null
        var image: String? = null
        var description: String? = null
        var percentage: Int? = null
        var progressColors: List<String>? = null

        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                0 -> type = stringJsonAdapter.fromJson(reader)
                    ?: throw uho.j("type", "type", reader)
                1 -> title = stringJsonAdapter.fromJson(reader)
                    ?: throw uho.j("title", "title", reader)
                2 -> titleEn = nullableStringJsonAdapter.fromJson(reader)
                3 -> image = stringJsonAdapter.fromJson(reader)
                    ?: throw uho.j("image", "image", reader)
                4 -> description = stringJsonAdapter.fromJson(reader)
                    ?: throw uho.j("description", "description", reader)
                5 -> percentage = intJsonAdapter.fromJson(reader)
                    ?: throw uho.j("percentage", "percentage", reader)
                // Neither the count nor the format of the colour strings is checked, and an empty
                // list is accepted.
                6 -> progressColors = listOfStringsJsonAdapter.fromJson(reader)
                    ?: throw uho.j("progressColors", "progress_colors", reader)

                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.O0()
                    reader.Q0()
                }
            }
        }

        reader.t()
        // Every field except titleEn must be present. Arguments are evaluated in the order
        // written, so the first missing field in this list is the one reported.
        return Scoring.Sphere(
            type = (type
                ?: throw uho.e("type", "type", reader)),
            title = (title
                ?: throw uho.e("title", "title", reader)),
            titleEn = titleEn,
            image = (image
                ?: throw uho.e("image", "image", reader)),
            description = (description
                ?: throw uho.e("description", "description", reader)),
            percentage = (percentage
                ?: throw uho.e("percentage", "percentage", reader)),
            progressColors = (progressColors
                ?: throw uho.e("progressColors", "progress_colors", reader))
        )
    }

    override fun toJson(writer: ghd, value: Scoring.Sphere?) {
        when (value) {
            null -> error("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.f()
                writer.C("type")
                stringJsonAdapter.toJson(writer, value.type)
                writer.C("title")
                stringJsonAdapter.toJson(writer, value.title)
                writer.C("title_en")
                nullableStringJsonAdapter.toJson(writer, value.titleEn)
                writer.C("image")
                stringJsonAdapter.toJson(writer, value.image)
                writer.C("description")
                stringJsonAdapter.toJson(writer, value.description)
                writer.C("percentage")
                intJsonAdapter.toJson(writer, value.percentage)
                writer.C("progress_colors")
                listOfStringsJsonAdapter.toJson(writer, value.progressColors)
                writer.v()
            }
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkHoroscopeItem.Scoring.Sphere)"
}
