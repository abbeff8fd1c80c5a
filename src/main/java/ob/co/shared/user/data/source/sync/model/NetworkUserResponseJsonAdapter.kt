/*
 * Reads and writes the JSON wrapper that holds a required user object and an optional account.
 * Each value is handed to the adapter Moshi supplies for its type.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkUserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "account")

  private val userAdapter: JsonAdapter<NetworkUser> = moshi.adapter(NetworkUser::class.java,
      emptySet(), "user")

  private val accountAdapter: JsonAdapter<NetworkUserAccount?> =
      moshi.adapter(NetworkUserAccount::class.java, emptySet(), "account")

  public override fun fromJson(reader: JsonReader): NetworkUserResponse {
    var user: NetworkUser? = null
    var account: NetworkUserAccount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null user is rejected immediately. A missing user key is caught only after
        // the loop, when the response is built.
        0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        1 -> account = accountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkUserResponse(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        account = account
    )
  }

  /**
   * Writes user and then account. A null account is passed to the writer as a null value.
   */
  public override fun toJson(writer: JsonWriter, `value`: NetworkUserResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, `value`.user)
    writer.name("account")
    accountAdapter.toJson(writer, `value`.account)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkUserResponse)"
}
