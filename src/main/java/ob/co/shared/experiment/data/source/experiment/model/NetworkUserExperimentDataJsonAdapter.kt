/*
 * Converts NetworkUserExperimentData to and from JSON with Moshi. fromJson scans the object once
 * and matches each key against a fixed option table. It passes values to a nullable string adapter
 * or to one shared list adapter. It builds the data class only after the closing brace, so missing
 * lists are caught at the end. toJson writes all four keys in a fixed order.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkUserExperimentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkUserExperimentData>() {
  /**
   * Order matters here. selectName returns the index of the matched name, and the when branches
   * below rely on 0 to 3 matching this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("split_id", "ios_tests", "android_tests",
      "web_tests")

  private val splitIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "splitId")

  /**
   * One adapter serves all three lists because they share the same element type.
   */
  private val listAdapter: JsonAdapter<List<NetworkExperiment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkExperiment::class.java),
      emptySet(), "iosTests")

  public override fun fromJson(reader: JsonReader): NetworkUserExperimentData {
    var splitId: String? = null
    var iosTests: List<NetworkExperiment>? = null
    var androidTests: List<NetworkExperiment>? = null
    var webTests: List<NetworkExperiment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An unmatched key yields -1 and is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> splitId = splitIdAdapter.fromJson(reader)
        1 -> iosTests = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iosTests",
            "ios_tests", reader)
        2 -> androidTests = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidTests",
            "android_tests", reader)
        3 -> webTests = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webTests",
            "web_tests", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null for a list fails inside the loop, while an absent list fails here. An
    // absent or null split_id simply stays null.
    return NetworkUserExperimentData(
        splitId = splitId,
        iosTests = iosTests ?: throw Util.missingProperty("iosTests", "ios_tests", reader),
        androidTests = androidTests ?: throw Util.missingProperty("androidTests", "android_tests",
            reader),
        webTests = webTests ?: throw Util.missingProperty("webTests", "web_tests", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkUserExperimentData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("split_id")
    splitIdAdapter.toJson(writer, value_.splitId)
    writer.name("ios_tests")
    listAdapter.toJson(writer, value_.iosTests)
    writer.name("android_tests")
    listAdapter.toJson(writer, value_.androidTests)
    writer.name("web_tests")
    listAdapter.toJson(writer, value_.webTests)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact output length: 21 characters for the prefix, 25 for the class name
   * and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkUserExperimentData").append(')') }
}
