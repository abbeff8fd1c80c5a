/*
 * Converts NetworkSocketCredentials to and from JSON with Moshi. One shared String adapter serves
 * all three fields, and the options table maps key names to indexes 0 to 2. Reading fills local
 * nullable slots in any key order and skips unknown keys. Only after the object closes does it
 * check that every slot was set. Writing always emits the keys in the order host, namespace,
 * token.
 */
package ob.co.core.socket.data.source.credentials.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkSocketCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSocketCredentials>() {
    /**
     * Index order here must match the when branches below: 0 is host, 1 is namespace, 2 is token.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("host", "namespace", "token")

    /**
     * This one adapter is reused for namespace and token as well, not only for host.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "host")

    override fun toString(): String = "GeneratedJsonAdapter(NetworkSocketCredentials)"

    override fun fromJson(reader: JsonReader): NetworkSocketCredentials {
        var host: String? = null
        var namespace: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; a duplicated key overwrites the earlier
                // value.
                0 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
                1 -> namespace = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
 "namespace", "namespace",
                        reader
                )
                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order host, namespace, token, so {"token":"x"} reports
        // host as the missing property.
        return NetworkSocketCredentials(
                host ?: throw Util.missingProperty("host", "host", reader),
                namespace ?: throw Util.missingProperty("namespace", "namespace", reader),
                token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSocketCredentials?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("namespace")
        stringAdapter.toJson(writer, value.namespace)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
