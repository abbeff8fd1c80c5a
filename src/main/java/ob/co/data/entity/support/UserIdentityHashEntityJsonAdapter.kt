package ob.co.data.entity.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class UserIdentityHashEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdentityHashEntity>() {
    private val options: pgd = pgd.a("identityHash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identityHash")

    /**
     * Capacity is exact: 21 chars of prefix, 22 of class name and 1 closing paren give 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserIdentityHashEntity").append(')')
    }

    override fun fromJson(reader: sgd): UserIdentityHashEntity {
        var identityHash: String? = null
        reader.f()
        while (reader.x()) {
            when (reader.D0(options)) {
                // An explicit null throws at once; if the key repeats, the last value wins.
                0 -> identityHash = stringAdapter.fromJson(reader) ?: throw uho.j("identityHash", "identityHash", reader)
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // Reached with null only when the key never appeared.
        return UserIdentityHashEntity(identityHash ?: throw uho.e("identityHash", "identityHash", reader))
    }

    override fun toJson(writer: ghd, value_: UserIdentityHashEntity?) {
        // Null input is rejected here, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.C("identityHash")
        stringAdapter.toJson(writer, value_.identityHash)
        writer.v()
    }
}
