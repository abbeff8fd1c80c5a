package ob.co.data.entity.astrologer.chat.message.extradata.vedicchart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import unnamed.ghd
import unnamed.pgd
import unnamed.sgd
import unnamed.uho

internal class VedicChartHouseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VedicChartHouseEntity>() {
  /**
   * Index 0 is house and 1 is sign_number; keep this in step with the when in fromJson.
   */
  private val options: pgd = pgd.a("house", "sign_number")

  /**
   * The house label only names the field in error messages; this adapter also reads sign_number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "house")


  override fun fromJson(reader: sgd): VedicChartHouseEntity {
    var house: Int? = null
    var signNumber: Int? = null
    reader.f()
    while (reader.x()) {
      when (reader.D0(options)) {
        0 -> house = intAdapter.fromJson(reader) ?: throw uho.j("house", "house",
            reader)

        // Errors name the Kotlin property signNumber and the JSON key sign_number.
        1 -> signNumber = intAdapter.fromJson(reader) ?: throw uho.j("signNumber",
            "sign_number", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.O0()
          reader.Q0()
        }
      }
    }
    reader.t()
    // A repeated key keeps the last value read.
    return VedicChartHouseEntity(house = house ?: throw uho.e("house", "house", reader),
        signNumber = signNumber ?: throw uho.e("signNumber", "sign_number", reader))
  }

  override fun toJson(writer: ghd, value_: VedicChartHouseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.f()
    writer.C("house")
    intAdapter.toJson(writer, value_.house)

    writer.C("sign_number")
    intAdapter.toJson(writer, value_.signNumber)

    writer.v()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"VedicChartHouseEntity"})"
}
