package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class UserIdentityHashRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdentityHashRequestEntity>() {
    private val options: pgd = pgd.a("inboxId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inboxId")

    /**
     * Capacity is exact: 21 chars of prefix, 29 of class name and 1 closing paren give 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserIdentityHashRequestEntity").append(')')
    }

    override fun fromJson(reader: sgd): UserIdentityHashRequestEntity {
        var inboxId: String? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null throws at once; if the key repeats, the last value wins.
                0 -> inboxId = stringAdapter.fromJson(reader) ?: throw uho.j("inboxId", "inboxId", reader)
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // Reached with null only when the key never appeared.
        return UserIdentityHashRequestEntity(inboxId ?: throw uho.e("inboxId", "inboxId", reader))
    }

    override fun toJson(writer: ghd, value_: UserIdentityHashRequestEntity?) {
        // Null input is rejected here, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.C("inboxId")
        stringAdapter.toJson(writer, value_.inboxId)
        writer.v()
    }
}
