/*
 * Converts NetworkUserAccount to and from a JSON object, using a bitmask to record whether
 * is_external was read so that the Kotlin default can apply when it was not. fromJson matches keys
 * by their index in options. It then calls the ordinary constructor, or calls the default-argument
 * constructor found by reflection once and kept in constructorRef.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkUserAccountJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkUserAccount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account_id", "is_external")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accountId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isExternal")

    /**
     * Caches the reflective lookup, and Volatile publishes the stored reference to other threads,
     * so a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkUserAccount>? = null

    override fun fromJson(reader: JsonReader): NetworkUserAccount {
        var accountId: String? = null
        var isExternal = false

        // All bits set means every defaultable parameter takes its default, and bit value 2 stands
        // for isExternal.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accountId = stringAdapter.fromJson(reader)
                1 -> {
                    isExternal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isExternal",
                        "is_external",
                        reader,
                    )
                    // Clearing bit value 2 turns -1 into -3, marking isExternal as supplied,
                    // whereas a JSON null throws above instead.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When is_external was present no default is needed, so the plain constructor suffices.
        if (mask == -3) {
            return NetworkUserAccount(accountId, isExternal)
        } else {
            val localConstructor = constructorRef ?: NetworkUserAccount::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // With the mask still -1, the default-argument constructor ignores the passed
            // isExternal and uses false, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(accountId, isExternal, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkUserAccount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_id")
        stringAdapter.toJson(writer, value.accountId)
        writer.name("is_external")
        booleanAdapter.toJson(writer, value.isExternal)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkUserAccount").append(')')
    }
}
