/*
 * Reads and writes MembershipInfoEntity as a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. The adapters for each field type are looked up once from the Moshi
 * instance and reused for every value. fromJson collects the fields into local nullable variables
 * and only builds the entity once the object has closed and the required fields have been checked.
 * toJson writes all eleven keys in a fixed order.
 */
package genesis.nebula.data.entity.membership

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MembershipInfoEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MembershipInfoEntity>() {
    /**
     * The position of each name here is the number that selectName returns, so it must match the
     * branches in fromJson: "status" is 0 and "total_cashback_earned_usd" is 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("status", "level_type", "minutes_current", "minutes_max", "next_level_type", "cashback_multiplier", "prev_cashback_multiplier", "cashback_balance", "cashback_withdraw_limit", "total_rewards_earned_usd", "total_cashback_earned_usd"))

    private val statusAdapter: JsonAdapter<MembershipInfoEntity.Status> = moshi.adapter(MembershipInfoEntity.Status::class.java, emptySet(), "status")

    /**
     * The same adapter reads and writes both level_type and next_level_type.
     */
    private val nullableLevelTypeEntityAdapter: JsonAdapter<LevelTypeEntity?> = moshi.adapter(LevelTypeEntity::class.java, emptySet(), "levelType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minutesCurrent")

    /**
     * javaObjectType asks for the boxed Integer adapter, so minutes_max can hold null, unlike
     * intAdapter, which is built from the primitive Int type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minutesMax")

    /**
     * This one adapter serves all five required float fields, from cashback_multiplier through
     * total_cashback_earned_usd.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "cashbackMultiplier")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "prevCashbackMultiplier")

    /**
     * A key that appears more than once overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): MembershipInfoEntity {
        var status: MembershipInfoEntity.Status? = null
        var levelType: LevelTypeEntity? = null
        var nextLevelType: LevelTypeEntity? = null
        var minutesCurrent: Int? = null
        var minutesMax: Int? = null
        var cashbackMultiplier: Float? = null
        var prevCashbackMultiplier: Float? = null
        var cashbackBalance: Float? = null
        var cashbackWithdrawLimit: Float? = null
        var totalRewardsEarnedUsd: Float? = null
        var totalCashbackEarnedUsd: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, such as "foo". Both its
            // name and its value are then skipped, so unknown keys are ignored and do not cause an
            // error.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // An explicit JSON null for a required field fails right away with
                    // unexpectedNull, which reports both the Kotlin property name and the JSON
                    // key.
                    status = this.statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // Optional fields accept null and never throw, so a JSON null and a missing key
                // both leave the field null.
                1 ->

                    levelType = this.nullableLevelTypeEntityAdapter.fromJson(reader)

                2 ->  {
                    minutesCurrent = this.intAdapter.fromJson(reader)
                    if (minutesCurrent == null) {
                        throw Util.unexpectedNull("minutesCurrent", "minutes_current", reader)
                    }
                }
                3 ->

                    minutesMax = this.nullableIntAdapter.fromJson(reader)

                4 ->

                    nextLevelType = this.nullableLevelTypeEntityAdapter.fromJson(reader)

                5 ->  {
                    cashbackMultiplier = this.floatAdapter.fromJson(reader)
                    if (cashbackMultiplier == null) {
                        throw Util.unexpectedNull("cashbackMultiplier", "cashback_multiplier", reader)
                    }
                }
                6 ->

                    prevCashbackMultiplier = this.nullableFloatAdapter.fromJson(reader)

                7 ->  {
                    cashbackBalance = this.floatAdapter.fromJson(reader)
                    if (cashbackBalance == null) {
                        throw Util.unexpectedNull("cashbackBalance", "cashback_balance", reader)
                    }
                }
                8 ->  {
                    cashbackWithdrawLimit = this.floatAdapter.fromJson(reader)
                    if (cashbackWithdrawLimit == null) {
                        throw Util.unexpectedNull("cashbackWithdrawLimit", "cashback_withdraw_limit", reader)
                    }
                }
                9 ->  {
                    totalRewardsEarnedUsd = this.floatAdapter.fromJson(reader)
                    if (totalRewardsEarnedUsd == null) {
                        throw Util.unexpectedNull("totalRewardsEarnedUsd", "total_rewards_earned_usd", reader)
                    }
                }
                10 ->  {
                    totalCashbackEarnedUsd = this.floatAdapter.fromJson(reader)
                    if (totalCashbackEarnedUsd == null) {
                        throw Util.unexpectedNull("totalCashbackEarnedUsd", "total_cashback_earned_usd", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so they catch required keys that never appeared. For
        // example, an object without "cashback_balance" fails here with missingProperty, not in
        // the loop.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (minutesCurrent == null) {
            throw Util.missingProperty("minutesCurrent", "minutes_current", reader)
        }
        if (cashbackMultiplier == null) {
            throw Util.missingProperty("cashbackMultiplier", "cashback_multiplier", reader)
        }
        if (cashbackBalance == null) {
            throw Util.missingProperty("cashbackBalance", "cashback_balance", reader)
        }
        if (cashbackWithdrawLimit == null) {
            throw Util.missingProperty("cashbackWithdrawLimit", "cashback_withdraw_limit", reader)
        }
        if (totalRewardsEarnedUsd == null) {
            throw Util.missingProperty("totalRewardsEarnedUsd", "total_rewards_earned_usd", reader)
        }
        if (totalCashbackEarnedUsd == null) {
            throw Util.missingProperty("totalCashbackEarnedUsd", "total_cashback_earned_usd", reader)
        }
        // By this point every required local has been checked for null, so smart casts let the
        // non-null values go straight into the constructor.
        return MembershipInfoEntity(
            status = status,
            levelType = levelType,
            minutesCurrent = minutesCurrent,
            minutesMax = minutesMax,
            nextLevelType = nextLevelType,
            cashbackMultiplier = cashbackMultiplier,
            prevCashbackMultiplier = prevCashbackMultiplier,
            cashbackBalance = cashbackBalance,
            cashbackWithdrawLimit = cashbackWithdrawLimit,
            totalRewardsEarnedUsd = totalRewardsEarnedUsd,
            totalCashbackEarnedUsd = totalCashbackEarnedUsd
        )
    }

    /**
     * A null value is rejected outright. Callers that need to write null must wrap this adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: MembershipInfoEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones whose value is null. Whether those null
        // entries appear in the output depends on the writer's own null handling.
        writer.beginObject()
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.name("level_type")
        this.nullableLevelTypeEntityAdapter.toJson(writer, value.levelType)
        writer.name("minutes_current")
        this.intAdapter.toJson(writer, value.minutesCurrent)
        writer.name("minutes_max")
        this.nullableIntAdapter.toJson(writer, value.minutesMax)
        writer.name("next_level_type")
        this.nullableLevelTypeEntityAdapter.toJson(writer, value.nextLevelType)
        writer.name("cashback_multiplier")
        this.floatAdapter.toJson(writer, value.cashbackMultiplier)
        writer.name("prev_cashback_multiplier")
        this.nullableFloatAdapter.toJson(writer, value.prevCashbackMultiplier)
        writer.name("cashback_balance")
        this.floatAdapter.toJson(writer, value.cashbackBalance)
        writer.name("cashback_withdraw_limit")
        this.floatAdapter.toJson(writer, value.cashbackWithdrawLimit)
        writer.name("total_rewards_earned_usd")
        this.floatAdapter.toJson(writer, value.totalRewardsEarnedUsd)
        writer.name("total_cashback_earned_usd")
        this.floatAdapter.toJson(writer, value.totalCashbackEarnedUsd)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 42 equals the length of the result: "GeneratedJsonAdapter" is 20
        // characters, "MembershipInfoEntity" is 20, and the two parentheses add 2.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter").append("(").append("MembershipInfoEntity").append(")")
        return sb.toString()
    }
}
