package ob.co.data.entity.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

class PrivacyPolicyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicyEntity>() {
  private val options: pgd = pgd.a("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun fromJson(reader: sgd): PrivacyPolicyEntity {
    var version: String? = null
    reader.f()
    // A later duplicate version key overwrites an earlier one.
    while (reader.x()) {
      when (reader.D0(options)) {
        // A JSON null for version throws instead of leaving it unset.
        0 -> version = stringAdapter.fromJson(reader) ?: throw uho.j("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // A missing version key also throws, so every parsed result carries a version.
    return PrivacyPolicyEntity(
        version = version ?: throw uho.e("version", "version", reader)
    )
  }

  override fun toJson(writer: ghd, value_: PrivacyPolicyEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("version")
    stringAdapter.toJson(writer, value_.version)
    writer.v()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PrivacyPolicyEntity)"
}
