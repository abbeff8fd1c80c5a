/*
 * Maps the user-update payload to and from JSON with snake_case keys. Three keys differ in name
 * from their properties: time_for_push is pushTime, device_idfa is advertisingId and
 * firebase_app_instance_id is firebaseInstallId. fromJson collects values into locals by option
 * index, then requires birth_day, gender and send_push and leaves the rest null. toJson writes all
 * fifteen keys in the same order. Every constructor argument is passed explicitly, so no bit mask
 * or defaults constructor is involved.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NetworkUserUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkUserUpdate>() {
  /**
   * Key positions are the indices the when branches in fromJson match on, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birth_day", "birth_time", "birth_place",
      "gender", "name", "relationship", "latitude", "longitude", "interests", "extra_data",
      "send_push", "time_for_push", "device_idfa", "firebase_app_instance_id", "media_source")

  /**
   * Also used for gender, since both are non-null strings. A JSON null still yields null from it,
   * which fromJson turns into an error.
   */
  private val birthDayAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "birthDay")

  /**
   * Shared by all nullable string fields, including latitude and longitude, which this payload
   * carries as strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "birthTime")

  private val interestsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "interests")

  private val extraDataAdapter: JsonAdapter<NetworkUserExtraData?> =
      moshi.adapter(NetworkUserExtraData::class.java, emptySet(), "extraData")

  private val sendPushAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sendPush")

  public override fun fromJson(reader: JsonReader): NetworkUserUpdate {
    var birthDay: String? = null
    var birthTime: String? = null
    var birthPlace: String? = null
    var gender: String? = null
    var name: String? = null
    var relationship: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var interests: List<String>? = null
    var extraData: NetworkUserExtraData? = null
    // Kept nullable so that a missing send_push can be told apart from false and reported.
    var sendPush: Boolean? = null
    var timeForPush: String? = null
    var deviceIdfa: String? = null
    var firebaseAppInstanceId: String? = null
    var mediaSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // birth_day, gender and send_push reject an explicit null here. Their absence is detected
        // only after the whole object has been read.
        0 -> birthDay = birthDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDay",
            "birth_day", reader)
        1 -> birthTime = stringAdapter.fromJson(reader)
        2 -> birthPlace = stringAdapter.fromJson(reader)
        3 -> gender = birthDayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        4 -> name = stringAdapter.fromJson(reader)
        5 -> relationship = stringAdapter.fromJson(reader)
        6 -> latitude = stringAdapter.fromJson(reader)
        7 -> longitude = stringAdapter.fromJson(reader)
        8 -> interests = interestsAdapter.fromJson(reader)
        9 -> extraData = extraDataAdapter.fromJson(reader)
        10 -> sendPush = sendPushAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendPush",
            "send_push", reader)
        11 -> timeForPush = stringAdapter.fromJson(reader)
        12 -> deviceIdfa = stringAdapter.fromJson(reader)
        13 -> firebaseAppInstanceId = stringAdapter.fromJson(reader)
        14 -> mediaSource = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing the error names
    // birth_day first. For example, {"gender":"f","send_push":true} fails on birth_day.
    return NetworkUserUpdate(
        birthDay = birthDay ?: throw Util.missingProperty("birthDay", "birth_day", reader),
        birthTime = birthTime,
        birthPlace = birthPlace,
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        name = name,
        relationship = relationship,
        latitude = latitude,
        longitude = longitude,
        interests = interests,
        extraData = extraData,
        sendPush = sendPush ?: throw Util.missingProperty("sendPush", "send_push", reader),
        pushTime = timeForPush,
        advertisingId = deviceIdfa,
        firebaseInstallId = firebaseAppInstanceId,
        mediaSource = mediaSource
    )
  }

  /**
   * send_push is always written as a boolean from its non-null field. The nullable fields follow
   * the writer's null handling.
   */
  public override fun toJson(writer: JsonWriter, `value`: NetworkUserUpdate?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("birth_day")
    birthDayAdapter.toJson(writer, `value`.birthDay)
    writer.name("birth_time")
    stringAdapter.toJson(writer, `value`.birthTime)
    writer.name("birth_place")
    stringAdapter.toJson(writer, `value`.birthPlace)
    writer.name("gender")
    birthDayAdapter.toJson(writer, `value`.gender)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("relationship")
    stringAdapter.toJson(writer, `value`.relationship)
    writer.name("latitude")
    stringAdapter.toJson(writer, `value`.latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, `value`.longitude)
    writer.name("interests")
    interestsAdapter.toJson(writer, `value`.interests)
    writer.name("extra_data")
    extraDataAdapter.toJson(writer, `value`.extraData)
    writer.name("send_push")
    // Uses the same primitive boolean adapter that fromJson reads send_push with.
    sendPushAdapter.toJson(writer, `value`.sendPush)
    writer.name("time_for_push")
    stringAdapter.toJson(writer, `value`.pushTime)
    writer.name("device_idfa")
    stringAdapter.toJson(writer, `value`.advertisingId)
    writer.name("firebase_app_instance_id")
    stringAdapter.toJson(writer, `value`.firebaseInstallId)
    writer.name("media_source")
    stringAdapter.toJson(writer, `value`.mediaSource)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkUserUpdate)"
}
