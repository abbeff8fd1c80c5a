/*
 * Turns one JSON content block into a ContentBlockEntity for Gson, or into null when the block
 * cannot be used. deserialize reads id, locale and requested_name, then resolves block_name into a
 * type by trying a fixed sequence of enum types, name patterns and string prefixes. It then parses
 * the content object into the body class that this type selects. Most bodies go through the
 * private fromJson helpers at the end, which build a new Gson on each call. Three body kinds
 * instead go through Moshi JsonAdapter instances that the deserializer builds lazily and keeps.
 */
package ob.co.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.d
import ob.co.data.entity.contentblock.ContentBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ContentBlockEntity
import ob.co.data.entity.contentblock.ContentBlockTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockMonthlyRedesignTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockMonthlyTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockNextYearTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockPersonalTipsTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockWeeklyRedesignTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockWeeklyTypeEntity
import ob.co.data.entity.contentblock.HoroscopeBlockYearTypeEntity
import ob.co.data.entity.contentblock.HoroscopeCommonBlockBodyEntity
import ob.co.data.entity.contentblock.HoroscopeMonthBlockBodyEntity
import ob.co.data.entity.contentblock.HoroscopeYearBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingCardBlockNameEntity
import ob.co.data.entity.contentblock.ReadingCardBlockNameRedesignEntity
import ob.co.data.entity.contentblock.ReadingDayBlockNameEntity
import ob.co.data.entity.contentblock.ReadingOnboardingBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingOnboardingBlockTypeEntity
import ob.co.data.entity.contentblock.ReadingQuizQuestionBlockNameEntity
import ob.co.data.entity.contentblock.ReadingQuizResultBlockNameEntity
import ob.co.data.entity.contentblock.ReadingRedesignBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingRedesignPreviewBlockNameEntity
import ob.co.data.entity.contentblock.ReadingSectionBlockNameEntity
import ob.co.data.entity.contentblock.ReadingTabTitleBlockNameEntity
import ob.co.data.entity.contentblock.ReadingsAceBreakersBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsAceBreakersBlockTypeEntity
import ob.co.data.entity.contentblock.ReadingsDayBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsDetailsBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsDetailsBlockBodyRedesignEntity
import ob.co.data.entity.contentblock.ReadingsFakeTimerScreenBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsFakeTimerScreenBlockTypeEntity
import ob.co.data.entity.contentblock.ReadingsQuizQuestionBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsQuizResultBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsSectionBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsTabTitleBlockBodyEntity
import ob.co.data.entity.contentblock.ReadingsWebToAppFakeTimerScreenBlockBodyEntity
import ob.co.data.entity.contentblock.RewardPopupBlockBodyEntity
import ob.co.data.entity.contentblock.RewardPopupBlockTypeEntity
import ob.co.data.entity.contentblock.TarotBlockTypeEntity
import ob.co.data.entity.contentblock.TarotCardBlockBodyEntity
import unnamed.BlockNamePatterns
import unnamed.MissingViewThrower
import unnamed.getJsonArrayOrNull
import unnamed.getJsonObjectOrNull
import unnamed.getStringOrNull
import java.lang.reflect.Type

/**
 * Holds no parse state beyond the three lazy adapters, so one instance can serve repeated calls.
 * The moshi constructor argument is read only to build those adapters.
 */
internal class ContentBlocksDeserializer(
    private val moshi: d,
) : JsonDeserializer<Any?> {

    /**
     * Built on first use and reused afterwards. Only the W2A fake-timer branch reads it.
     */
    private val webToAppBlockBodyAdapter: JsonAdapter<ReadingsWebToAppFakeTimerScreenBlockBodyEntity> by lazy {
        moshi.adapter(ReadingsWebToAppFakeTimerScreenBlockBodyEntity::class.java)
    }

    /**
     * Read only for names starting with reading_preview_.
     */
    private val redesignBlockBodyAdapter: JsonAdapter<ReadingRedesignBlockBodyEntity> by lazy {
        moshi.adapter(ReadingRedesignBlockBodyEntity::class.java)
    }

    /**
     * Read only for names that start with reading_ but not with reading_preview_.
     */
    private val detailsRedesignBodyAdapter: JsonAdapter<ReadingsDetailsBlockBodyRedesignEntity> by lazy {
        moshi.adapter(ReadingsDetailsBlockBodyRedesignEntity::class.java)
    }

    /**
     * type and context are never read, so the result depends on element alone. element must be a
     * JSON object, since asJsonObject throws on any other kind of element instead of returning
     * null.
     */
    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext?): Any? {
        // Without a string id the whole block is discarded. The same id is later copied into
        // several body types.
        val id = element.asJsonObject.getStringOrNull("id") ?: return null
        val locale = element.asJsonObject.getStringOrNull("locale")
        // locale and requested_name may stay null; both are passed unchanged into the final
        // entity.
        val requestedName = element.asJsonObject.getStringOrNull("requested_name")
        // Known enum block names are tried first, then the name patterns and prefixes.
        val blockComposeName: ContentBlockTypeEntity = element.asJsonObject.getStringOrNull("block_name")?.let { compose ->
            val c: ContentBlockTypeEntity? = compose.fromJson<HoroscopeBlockNextYearTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockYearTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockPersonalTipsTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockWeeklyTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockMonthlyTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockWeeklyRedesignTypeEntity>()
                ?: compose.fromJson<HoroscopeBlockMonthlyRedesignTypeEntity>()
                ?: compose.fromJson<ReadingOnboardingBlockTypeEntity>()
                ?: compose.fromJson<TarotBlockTypeEntity>()
                ?: compose.fromJson<RewardPopupBlockTypeEntity>()
                ?: compose.fromJson<ReadingsAceBreakersBlockTypeEntity>()
                ?: compose.fromJson<ReadingsFakeTimerScreenBlockTypeEntity>()
                ?: if (BlockNamePatterns.readingDay.matches(compose)) {
                    // Tested before the section patterns, so a name accepted both here and by a
                    // section pattern becomes a day block.
                    ReadingDayBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (BlockNamePatterns.readingSection.matches(compose)) {
                    ReadingSectionBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (BlockNamePatterns.readingSectionSecond.matches(compose)) {
                    // A second section pattern maps to the same entity type as the first.
                    ReadingSectionBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("readings_cards")) {
                    ReadingCardBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("readings_quiz_result")) {
                    // Must come before the readings_quiz test. For example, readings_quiz_result_1
                    // also starts with readings_quiz and would otherwise become a question block.
                    ReadingQuizResultBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("readings_quiz")) {
                    ReadingQuizQuestionBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("readings_section")) {
                    // Reached only when neither section pattern matched, so a readings_section
                    // name that the patterns reject becomes a tab title instead.
                    ReadingTabTitleBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("reading_preview_")) {
                    // Must come before the reading_ test, because reading_preview_x also starts
                    // with reading_. Names starting with readings_ never match reading_, since
                    // their eighth character is s rather than an underscore.
                    ReadingRedesignPreviewBlockNameEntity(compose)
                } else {
                    null
                }
                ?: if (compose.startsWith("reading_")) {
                    ReadingCardBlockNameRedesignEntity(compose)
                } else {
                    null
                }
            // c is null when no enum, pattern or prefix accepts the name. The elvis then returns
            // null, as it also does when block_name is missing.
            c
        } ?: return null
        // The content key must hold a JSON object; otherwise the block is dropped.
        val content = element.asJsonObject.getJsonObjectOrNull("content") ?: return null

        // Enum constants are matched by equality and name-based types by is, and anything else
        // falls to the else branch. A branch that yields null, usually a failed parse, makes the
        // whole block return null through the elvis after the when.
        val blockContentEntity: ContentBlockBodyEntity = when (blockComposeName) {
            // Year and next-year constants share body classes, so both type families parse into
            // the same model.
            HoroscopeBlockNextYearTypeEntity.Planets,
            HoroscopeBlockYearTypeEntity.Planets -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Planets>()
            }

            HoroscopeBlockNextYearTypeEntity.Transits,
            HoroscopeBlockYearTypeEntity.Transits -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Transits>()
            }

            HoroscopeBlockNextYearTypeEntity.Superpower,
            HoroscopeBlockYearTypeEntity.Superpower -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Superpower>()
            }

            HoroscopeBlockNextYearTypeEntity.Focus -> {
                content.fromJson<HoroscopeYearBlockBodyEntity.Focus>()
            }

            HoroscopeBlockYearTypeEntity.Focus -> {
                content.fromJson<HoroscopeYearBlockBodyEntity.Focus>()
            }

            HoroscopeBlockNextYearTypeEntity.Months,
            HoroscopeBlockYearTypeEntity.Months -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Months>()
            }

            HoroscopeBlockNextYearTypeEntity.Greeting,
            HoroscopeBlockYearTypeEntity.Greeting -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Greeting>()
            }

            HoroscopeBlockPersonalTipsTypeEntity.Tomorrow,
            HoroscopeBlockPersonalTipsTypeEntity.Yesterday,
            HoroscopeBlockPersonalTipsTypeEntity.Today -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.PersonalTips>()
            }

            HoroscopeBlockWeeklyTypeEntity.BirthChartInfo,
            HoroscopeBlockMonthlyTypeEntity.BirthChartInfo -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.BirthChartInfo>()
            }

            HoroscopeBlockWeeklyTypeEntity.Spheres,
            HoroscopeBlockMonthlyTypeEntity.Spheres -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Spheres>()
            }

            // Redesign spheres get their own body class. The Main branch below is shared by all
            // six weekly, monthly, yearly and next-year type families.
            HoroscopeBlockWeeklyRedesignTypeEntity.Spheres,
            HoroscopeBlockMonthlyRedesignTypeEntity.Spheres -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.SpheresRedesign>()
            }

            HoroscopeBlockWeeklyTypeEntity.Main,
            HoroscopeBlockMonthlyTypeEntity.Main,
            HoroscopeBlockWeeklyRedesignTypeEntity.Main,
            HoroscopeBlockMonthlyRedesignTypeEntity.Main,
            HoroscopeBlockYearTypeEntity.Main,
            HoroscopeBlockNextYearTypeEntity.Main -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Main>()
            }

            HoroscopeBlockMonthlyTypeEntity.Focus,
            HoroscopeBlockWeeklyTypeEntity.Focus -> {
                content.fromJson<HoroscopeCommonBlockBodyEntity.Focus>()
            }

            // Only the monthly family has ImportantDays, and it uses a month-specific body class.
            HoroscopeBlockMonthlyTypeEntity.ImportantDays -> {
                content.fromJson<HoroscopeMonthBlockBodyEntity.ImportantDays>()
            }

            ReadingOnboardingBlockTypeEntity.Main -> {
                content.fromJson<ReadingOnboardingBlockBodyEntity>()
            }

            RewardPopupBlockTypeEntity.GooglePlay,
            RewardPopupBlockTypeEntity.TrustPilot -> {
                content.fromJson<RewardPopupBlockBodyEntity>()
            }

            is ReadingCardBlockNameEntity -> {
                // The result is a copy of the parsed body that carries the block's outer id; a
                // failed parse stays null.
                content.fromJson<ReadingsDetailsBlockBodyEntity>()?.copy(id = id)
            }

            is ReadingRedesignPreviewBlockNameEntity -> {
                // runCatching turns any adapter exception into null. content is serialised back to
                // text because the adapter reads a string, not a Gson tree.
                val result = runCatching { redesignBlockBodyAdapter.fromJson(content.toString()) }.getOrNull()?.copy(id = id)
                result
            }

            is ReadingCardBlockNameRedesignEntity -> {
                val result = runCatching { detailsRedesignBodyAdapter.fromJson(content.toString()) }.getOrNull()?.copy(id = id)
                result
            }

            is ReadingQuizQuestionBlockNameEntity -> {
                // Each field is read on its own and defaults to an empty string. As a result, a
                // missing text field never fails this branch the way it can in the fromJson
                // branches.
                val type = content.getStringOrNull("type").orEmpty()
                val image = content.getStringOrNull("image").orEmpty()
                val title = content.getStringOrNull("title").orEmpty()
                val text = content.getStringOrNull("text").orEmpty()
                val benefitTitle = content.getStringOrNull("benefit_title").orEmpty()
                // Non-object entries and objects without a title are dropped. For example,
                // [{"title":"Love"}, 5] yields one Tag("Love"). A missing tags key gives an empty
                // list.
                val tags = content.getAsJsonArray("tags")?.mapNotNull { e ->
                    e.takeIf { it.isJsonObject }?.asJsonObject?.getStringOrNull("title")
                }?.map {
                    ReadingsQuizQuestionBlockBodyEntity.Tag(title = it)
                }.orEmpty()
                // Each entry is parsed on its own, so an entry that fails to parse is skipped:
                // three entries with one bad one give two items.
                val benefitItems = content.getJsonArrayOrNull("benefit_items")?.mapNotNull { e ->
                    e.fromJson<ReadingsQuizQuestionBlockBodyEntity.BenefitItem>()
                }.orEmpty()
                // Entries are chosen by their own type field: multiple_choice and info map to
                // their classes. Any other value, a missing type or a non-object entry falls to
                // else and is dropped.
                val items = content.getJsonArrayOrNull("items")?.mapNotNull { e ->
                    when (e.takeIf { it.isJsonObject }?.asJsonObject?.getStringOrNull("type")) {
                        "multiple_choice" -> {
                            e.fromJson<ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice>()
                        }

                        "info" -> {
                            e.fromJson<ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info>()
                        }

                        else -> null
                    }
                }.orEmpty()
                // This constructor result is never null, so this branch cannot trigger the null
                // return.
                ReadingsQuizQuestionBlockBodyEntity(
                    type = type,
                    image = image,
                    title = title,
                    tags = tags,
                    text = text,
                    benefitTitle = benefitTitle,
                    benefitItems = benefitItems,
                    items = items,
                )
            }

            is ReadingQuizResultBlockNameEntity -> {
                content.fromJson<ReadingsQuizResultBlockBodyEntity>()
            }

            is ReadingTabTitleBlockNameEntity -> {
                content.fromJson<ReadingsTabTitleBlockBodyEntity>()
            }

            is ReadingDayBlockNameEntity -> {
                content.fromJson<ReadingsDayBlockBodyEntity>()
            }

            is ReadingSectionBlockNameEntity -> {
                content.fromJson<ReadingsSectionBlockBodyEntity>()?.copy(id = id)
            }

            is TarotBlockTypeEntity -> {
                content.fromJson<TarotCardBlockBodyEntity>()
            }

            is ReadingsAceBreakersBlockTypeEntity -> {
                content.fromJson<ReadingsAceBreakersBlockBodyEntity>()
            }

            is ReadingsFakeTimerScreenBlockTypeEntity -> {
                // W2A is parsed with the Moshi adapter, and every other fake-timer constant uses
                // Gson. The adapter call has no runCatching, so an exception from it leaves
                // deserialize rather than becoming null.
                when (blockComposeName) {
                    ReadingsFakeTimerScreenBlockTypeEntity.W2A -> {
                        webToAppBlockBodyAdapter.fromJson(content.toString())?.copy(id = id)
                    }

                    else -> {
                        content.fromJson<ReadingsFakeTimerScreenBlockBodyEntity>()?.copy(id = id)
                    }
                }
            }

            else -> {
                // After MissingViewThrower() runs, an unmatched type returns null directly, so no
                // entity is built.
                MissingViewThrower()
                return null
            }
        } ?: return null
        // Combines the top-level fields with the resolved type and body; locale and requestedName
        // may be null here.
        return ContentBlockEntity(id, locale, blockComposeName, blockContentEntity, requestedName)
    }
}

// Parses with a fresh Gson; any failure yields null.
private inline fun <reified T> String.fromJson(): T? {
    // A default Gson is created per call, so only Gson's built-in and annotation-driven handling
    // applies to these parses.
    val gson = Gson()
    return try {
        // The anonymous TypeToken subclass captures the reified T, keeping its generic arguments;
        // inline is what makes T available at run time. On a String receiver the text itself is
        // parsed as JSON, which is how block_name values are checked against enum types.
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        // Catching Throwable rather than only parse exceptions makes every failure look to callers
        // like an unrecognised value.
        null
    }
}

// Parses with a fresh Gson; any failure yields null.
private inline fun <reified T> JsonElement.fromJson(): T? {
    val gson = Gson()
    return try {
        // Gson can also return null for a JSON null element, and callers treat that the same as a
        // failed parse.
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Throwable) {
        // As with the String overload, any Throwable becomes null, so callers such as the benefit
        // item and quiz item loops simply skip that entry.
        null
    }
}
