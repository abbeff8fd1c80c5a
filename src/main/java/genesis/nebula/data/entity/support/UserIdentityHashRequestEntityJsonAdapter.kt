package genesis.nebula.data.entity.support

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.xqc
import unnamed.ybn

class UserIdentityHashRequestEntityJsonAdapter(
  moshi: bte,
) : xqc<UserIdentityHashRequestEntity>() {
  /**
   * Position 0 here matches the 0 branch in fromJson, so keep the two in step.
   */
  private val options: lrc = lrc.a("inboxId")

  private val stringAdapter: xqc<String> = moshi.b(String::class.java, emptySet(),
      "inboxId")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UserIdentityHashRequestEntity").append(')')
    }

  override fun fromJson(reader: orc): UserIdentityHashRequestEntity {
    reader.f()

    var inboxId: String? = null
    while (reader.x()) {
      when (reader.C0(options)) {
        // An inboxId that is present but null fails here, before the missing-field check.
        0 -> inboxId = stringAdapter.fromJson(reader) ?: throw ybn.j("inboxId", "inboxId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // inboxId can only still be null here if the key never appeared.
    return UserIdentityHashRequestEntity(
      inboxId = inboxId ?: throw ybn.e("inboxId", "inboxId", reader)
    )
  }

  override fun toJson(writer: csc, value_: UserIdentityHashRequestEntity?) {
    // A null value is refused; the message points to nullSafe() for nullable writes.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("inboxId")
    stringAdapter.toJson(writer, value_.inboxId)
    writer.v()
  }
}
