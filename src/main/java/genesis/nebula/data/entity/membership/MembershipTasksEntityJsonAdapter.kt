/*
 * Reads and writes the tasks wrapper object through Moshi's streaming API. The single "tasks" key
 * is handled by a list adapter built from Moshi. That adapter hands each element to whatever
 * adapter Moshi resolves for MembershipTaskEntity, so one bad task fails the whole read. Unknown
 * keys are skipped.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MembershipTasksEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipTasksEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tasks")

    /**
     * The parameterized List<MembershipTaskEntity> type makes Moshi build a collection adapter
     * that delegates per element.
     */
    private val listOfMembershipTaskEntityAdapter: JsonAdapter<List<MembershipTaskEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MembershipTaskEntity::class.java,
            ),
            emptySet(),
            "tasks",
        )

    override fun fromJson(reader: JsonReader): MembershipTasksEntity {
        var tasks: List<MembershipTaskEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "tasks"; any other key returns -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for tasks throws. An empty array is accepted and gives an empty
                // list.
                0 -> tasks = listOfMembershipTaskEntityAdapter.fromJson(reader)
                    ?: throw unexpectedNull("tasks", "tasks", reader)
            }
        }
        reader.endObject()
        // An object with no "tasks" key, such as {}, throws missingProperty here.
        return MembershipTasksEntity(
            tasks = tasks ?: throw missingProperty("tasks", "tasks", reader),
        )
    }

    /**
     * Like the single-task adapter, this rejects a null value unless it is wrapped with
     * nullSafe(), and it always writes the "tasks" key.
     */
    override fun toJson(writer: JsonWriter, value_: MembershipTasksEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tasks")
        listOfMembershipTaskEntityAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("MembershipTasksEntity")
        append(')')
    }
}
