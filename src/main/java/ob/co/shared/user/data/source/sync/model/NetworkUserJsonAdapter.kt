/*
 * Converts between JSON objects and NetworkUser values using Moshi, with one delegate adapter per
 * value type. fromJson walks the object key by key, matches each name against the options table by
 * position and stores the value in a local, then builds a NetworkUser. toJson writes the 22 keys
 * back in the same fixed order. The id key is the only one that must be present. The is_fraud key
 * is tracked in a bit mask: when it is absent, the data class's synthetic defaults constructor is
 * looked up once by reflection, cached and used instead of the primary constructor.
 */
package ob.co.shared.user.data.source.sync.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkUser>() {
  /**
   * The position of each key here is the index selectName returns, and the when branches in
   * fromJson depend on it. Position 16 is is_fraud, which is why that branch clears bit 16 of the
   * mask. Inserting or reordering a key without renumbering the branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "birth_day",
      "birth_time", "birth_place", "gender", "zodiac", "latitude", "longitude", "relationship",
      "interests", "extra_data", "phone_number", "time_for_push", "origin_platform", "is_fraud",
      "web_source", "web_funnel", "media_source", "created_at", "last_funnel_interaction")

  /**
   * Same String type as stringAdapter but declared non-null. A JSON null still comes back as null,
   * and fromJson turns that into an error for id.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val interestsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "interests")

  private val extraDataAdapter: JsonAdapter<NetworkUserExtraData?> =
      moshi.adapter(NetworkUserExtraData::class.java, emptySet(), "extraData")

  /**
   * Backed by the primitive boolean type to match the constructor's isFraud parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFraud")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val lastFunnelAdapter: JsonAdapter<NetworkLastFunnel?> =
      moshi.adapter(NetworkLastFunnel::class.java, emptySet(), "lastFunnel")

  /**
   * Filled on the first read that lacks is_fraud. It is volatile so a reference stored by one
   * thread is seen by others. Concurrent first reads may each do the lookup and store an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NetworkUser>? = null

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A missing id or
   * an explicit null for id or is_fraud throws. Every other absent or null field stays null.
   */
  public override fun fromJson(reader: JsonReader): NetworkUser {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var birthDay: String? = null
    var birthTime: String? = null
    var birthPlace: String? = null
    var gender: String? = null
    var zodiac: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var relationship: String? = null
    var interests: List<String>? = null
    var extraData: NetworkUserExtraData? = null
    var phoneNumber: String? = null
    var timeForPush: String? = null
    var originPlatform: String? = null
    // Starts as false rather than null because it is passed to the reflective constructor as a
    // primitive boolean even when is_fraud never appeared. The set mask bit then makes that
    // constructor use the default instead.
    var isFraud: Boolean? = false
    var webSource: String? = null
    var webFunnel: String? = null
    var mediaSource: String? = null
    var createdAt: Long? = null
    var lastFunnel: NetworkLastFunnel? = null
    // One bit per constructor parameter, where a set bit means "use that parameter's default".
    // Starting at -1 sets all 32 bits, and only bit 16, for isFraud, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> birthDay = stringAdapter.fromJson(reader)
        4 -> birthTime = stringAdapter.fromJson(reader)
        5 -> birthPlace = stringAdapter.fromJson(reader)
        6 -> gender = stringAdapter.fromJson(reader)
        7 -> zodiac = stringAdapter.fromJson(reader)
        8 -> latitude = doubleAdapter.fromJson(reader)
        9 -> longitude = doubleAdapter.fromJson(reader)
        10 -> relationship = stringAdapter.fromJson(reader)
        11 -> interests = interestsAdapter.fromJson(reader)
        12 -> extraData = extraDataAdapter.fromJson(reader)
        13 -> phoneNumber = stringAdapter.fromJson(reader)
        14 -> timeForPush = stringAdapter.fromJson(reader)
        15 -> originPlatform = stringAdapter.fromJson(reader)
        16 -> {
          isFraud = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFraud",
              "is_fraud", reader)
          // Records that is_fraud was read: -1 and 0xfffeffff gives 0xfffeffff, which is -65537. A
          // repeated key leaves it unchanged.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> webSource = stringAdapter.fromJson(reader)
        18 -> webFunnel = stringAdapter.fromJson(reader)
        19 -> mediaSource = stringAdapter.fromJson(reader)
        20 -> createdAt = longAdapter.fromJson(reader)
        21 -> lastFunnel = lastFunnelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when is_fraud was read, so every value is known and the primary constructor is
    // called directly. For example, {"id":"a"} leaves mask0 at -1 and takes the reflective branch,
    // while {"id":"a","is_fraud":true} takes this one.
    if (mask0 == 0xfffeffff.toInt()) {
      // The isFraud cast cannot fail, because bit 16 is cleared only after a non-null value is
      // assigned. id is checked here because a missing key never reaches its branch in the loop.
      return NetworkUser(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        email = email,
        birthDay = birthDay,
        birthTime = birthTime,
        birthPlace = birthPlace,
        gender = gender,
        zodiac = zodiac,
        latitude = latitude,
        longitude = longitude,
        relationship = relationship,
        interests = interests,
        extraData = extraData,
        phoneNumber = phoneNumber,
        pushTime = timeForPush,
        originPlatform = originPlatform,
        isFraud = isFraud as Boolean,
        webSource = webSource,
        webFunnel = webFunnel,
        mediaSource = mediaSource,
        createdAt = createdAt,
        lastFunnel = lastFunnel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The types must match NetworkUser's constructor parameters in order, followed by the int
        // mask and the marker type. If the data class's properties change without this list
        // changing to match, getDeclaredConstructor throws NoSuchMethodException.
        localConstructor = NetworkUser::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            List::class.java,
            NetworkUserExtraData::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            NetworkLastFunnel::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            .also { this.constructorRef = it }
      }
      // Arguments follow the lookup's order. mask0 tells the constructor which parameters to
      // replace with their defaults, and the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name,
          email,
          birthDay,
          birthTime,
          birthPlace,
          gender,
          zodiac,
          latitude,
          longitude,
          relationship,
          interests,
          extraData,
          phoneNumber,
          timeForPush,
          originPlatform,
          isFraud,
          webSource,
          webFunnel,
          mediaSource,
          createdAt,
          lastFunnel,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, nulls included, in options order; whether null values appear in the output
   * depends on the writer's serializeNulls setting. pushTime goes out under time_for_push, the key
   * fromJson reads it from.
   */
  public override fun toJson(writer: JsonWriter, `value`: NetworkUser?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, `value`.id)
    writer.name("name")
    stringAdapter.toJson(writer, `value`.name)
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("birth_day")
    stringAdapter.toJson(writer, `value`.birthDay)
    writer.name("birth_time")
    stringAdapter.toJson(writer, `value`.birthTime)
    writer.name("birth_place")
    stringAdapter.toJson(writer, `value`.birthPlace)
    writer.name("gender")
    stringAdapter.toJson(writer, `value`.gender)
    writer.name("zodiac")
    stringAdapter.toJson(writer, `value`.zodiac)
    writer.name("latitude")
    doubleAdapter.toJson(writer, `value`.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, `value`.longitude)
    writer.name("relationship")
    stringAdapter.toJson(writer, `value`.relationship)
    writer.name("interests")
    interestsAdapter.toJson(writer, `value`.interests)
    writer.name("extra_data")
    extraDataAdapter.toJson(writer, `value`.extraData)
    writer.name("phone_number")
    stringAdapter.toJson(writer, `value`.phoneNumber)
    writer.name("time_for_push")
    stringAdapter.toJson(writer, `value`.pushTime)
    writer.name("origin_platform")
    stringAdapter.toJson(writer, `value`.originPlatform)
    writer.name("is_fraud")
    booleanAdapter.toJson(writer, `value`.isFraud)
    writer.name("web_source")
    stringAdapter.toJson(writer, `value`.webSource)
    writer.name("web_funnel")
    stringAdapter.toJson(writer, `value`.webFunnel)
    writer.name("media_source")
    stringAdapter.toJson(writer, `value`.mediaSource)
    writer.name("created_at")
    longAdapter.toJson(writer, `value`.createdAt)
    writer.name("last_funnel_interaction")
    lastFunnelAdapter.toJson(writer, `value`.lastFunnel)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NetworkUser)"
}
