package ob.co.data.entity.userpocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.kgl
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

/**
 * Reads and writes UserPocketRequestEntity; both data and version are required on read.
 */
class UserPocketRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserPocketRequestEntity>() {
    private val options: pgd = pgd.a("data", "version")

    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(
            kgl.m(
                MutableMap::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "data",
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: sgd): UserPocketRequestEntity {
        var data_: Map<String, Any?>? = null
        var version: Int? = null

        reader.f()
        while (reader.x()) {
            // Branch numbers follow the order of names in options, so keep both in step.
            when (reader.D0(options)) {
                0 -> {
                    // An explicit null for a field throws; a repeated key keeps its last value.
                    data_ = mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw uho.j("data_", "data", reader)
                }

                1 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw uho.j("version", "version", reader)
                }

                -1 -> {
                    // Names outside options reach here and are not stored.
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()

        // A field absent from the object throws here instead of getting a default.
        return UserPocketRequestEntity(
            data = data_ ?: throw uho.e("data_", "data", reader),
            version = version ?: throw uho.e("version", "version", reader),
        )
    }

    override fun toJson(writer: ghd, value_: UserPocketRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.f()
        writer.C("data")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
        writer.C("version")
        intAdapter.toJson(writer, value_.version)
        writer.v()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPocketRequestEntity)"
}
