/*
 * Converts PaymentErrorEntity to and from JSON. Because messages has a Kotlin default, fromJson
 * tracks in a bit mask whether that key appeared. When it did, the primary constructor is used;
 * otherwise Kotlin's synthetic defaults constructor is found once by reflection, cached, and told
 * to fill in the default.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentErrorEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentErrorEntity>() {

    private val options = JsonReader.Options.of(
        "code",
        "recommended_message_for_user",
        "messages"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "messages"
    )

    @Volatile
    private var constructorRef: Constructor<PaymentErrorEntity>? = null

    override fun fromJson(reader: JsonReader): PaymentErrorEntity {
        var code: String? = null
        var userMessage: String? = null
        var messages: List<String>? = null
        // Each set bit marks a constructor parameter that should take its default. It starts with
        // all bits set, and only bit 2 (messages) is ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> userMessage = nullableStringAdapter.fromJson(reader)
                2 -> {
                    messages = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)
                    // 0xFFFFFFFB clears bit 2, so once messages is read the mask goes from -1 to
                    // -5. An explicit null for messages throws just before this.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -5 means messages was present, so the plain constructor works. For example,
        // {"messages":["a"]} goes this way, while {"code":"x"} leaves the mask at -1 and takes the
        // else branch.
        if (mask == -5) {
            return PaymentErrorEntity(
                code,
                userMessage,
                messages!!
            )
        } else {
            // The synthetic constructor fills in defaults for properties missing from the JSON
            val constructorRef = this.constructorRef ?: PaymentErrorEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // Bit 2 still set in mask makes the synthetic constructor replace the null messages
            // with emptyList(). The trailing null fills the marker parameter.
            return constructorRef.newInstance(
                code,
                userMessage,
                messages,
                mask,
                null,
            )
        }
    }

    /**
     * Like the other adapters, this throws on null; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentErrorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("recommended_message_for_user")
        nullableStringAdapter.toJson(writer, value_.userMessage)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentErrorEntity)"
}
