/*
 * Converts PaymentErrorEntity to and from JSON while keeping the Kotlin default for messages when
 * that key is absent. fromJson records in a bit mask whether messages was read. If it was,
 * fromJson calls the constructor directly. Otherwise it calls the Kotlin synthetic defaults
 * constructor, found by reflection and cached in a volatile field. toJson writes the three keys in
 * a fixed order.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class PaymentErrorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentErrorEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "recommended_message_for_user", "messages")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "code")
    /**
     * Built from a parameterized List<String> type, so Moshi resolves a delegate that decodes each
     * element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet<Annotation>(), "messages")

    /**
     * Filled on first use; concurrent first calls may each look it up, and each lookup finds the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentErrorEntity>? = null

    override fun fromJson(reader: JsonReader): PaymentErrorEntity {
        var code: String? = null
        var userMessage: String? = null
        var messages: List<String>? = null

        reader.beginObject()

        // Bit mask of parameters still using their default values
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> userMessage = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit JSON null for messages throws instead of falling back to the
                    // default.
                    messages = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("messages", "messages", reader)

                    // Clears bit 2 (value 4, the third parameter) to mark messages as supplied: -1
                    // and 0xFFFFFFFB gives 0xFFFFFFFB, which is -5.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when messages was read, so requireNonNull cannot fail here; {"code":"x"}
        // leaves mask at -1 and takes the reflective branch.
        return if (mask == 0xFFFFFFFB.toInt()) {
            PaymentErrorEntity(
                code = code,
                userMessage = userMessage,
                messages = Objects.requireNonNull<List<String>>(messages)
            )
        } else {
            // The parameter types match the synthetic constructor: the three properties, then the
            // int mask, then the marker type.
            val localConstructor: Constructor<PaymentErrorEntity> =
                this.constructorRef
                    ?: PaymentErrorEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // With bit 2 still set, the constructor uses emptyList() in place of the null
            // messages; the marker argument is null.
            localConstructor.newInstance(code, userMessage, messages, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentErrorEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("code")
            nullableStringAdapter.toJson(writer, value_.code)
            writer.name("recommended_message_for_user")
            nullableStringAdapter.toJson(writer, value_.userMessage)
            writer.name("messages")
            listOfStringAdapter.toJson(writer, value_.messages)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 40 equals the length of the label.
        return buildString(40) { append("GeneratedJsonAdapter(PaymentErrorEntity)") }
    }
}
