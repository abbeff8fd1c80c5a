/*
 * Turns one content-block JSON object into a ContentBlockEntity, or into null when the block
 * cannot be used. deserialize works in two stages. First it maps the "block_name" string to a
 * block type by trying a fixed run of enum types, then name patterns, then string prefixes. Then
 * that type decides how the "content" object is parsed. Most bodies go through a new Gson call
 * wrapped in runCatching, three go through BodyParser instances built lazily from the injected
 * factory, and the quiz-question body is assembled field by field.
 */
package genesis.nebula.data.source.remote.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.contentblock.ContentBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ContentBlockEntity
import genesis.nebula.data.entity.contentblock.ContentBlockTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockMonthlyRedesignTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockMonthlyTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockNextYearTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockPersonalTipsTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockWeeklyRedesignTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockWeeklyTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeBlockYearTypeEntity
import genesis.nebula.data.entity.contentblock.HoroscopeCommonBlockBodyEntity
import genesis.nebula.data.entity.contentblock.HoroscopeMonthBlockBodyEntity
import genesis.nebula.data.entity.contentblock.HoroscopeYearBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingCardBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingCardBlockNameRedesignEntity
import genesis.nebula.data.entity.contentblock.ReadingDayBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingOnboardingBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingOnboardingBlockTypeEntity
import genesis.nebula.data.entity.contentblock.ReadingQuizQuestionBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingQuizResultBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingRedesignBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingRedesignPreviewBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingSectionBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingTabTitleBlockNameEntity
import genesis.nebula.data.entity.contentblock.ReadingsAceBreakersBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsAceBreakersBlockTypeEntity
import genesis.nebula.data.entity.contentblock.ReadingsDayBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyRedesignEntity
import genesis.nebula.data.entity.contentblock.ReadingsFakeTimerScreenBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsFakeTimerScreenBlockTypeEntity
import genesis.nebula.data.entity.contentblock.ReadingsQuizQuestionBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsQuizResultBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsSectionBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsTabTitleBlockBodyEntity
import genesis.nebula.data.entity.contentblock.ReadingsWebToAppFakeTimerScreenBlockBodyEntity
import genesis.nebula.data.entity.contentblock.RewardPopupBlockBodyEntity
import genesis.nebula.data.entity.contentblock.RewardPopupBlockTypeEntity
import genesis.nebula.data.entity.contentblock.TarotBlockTypeEntity
import genesis.nebula.data.entity.contentblock.TarotCardBlockBodyEntity
import java.lang.reflect.Type
import unnamed.BlockNamePattern
import unnamed.BodyParser
import unnamed.BodyParserFactory
import unnamed.getJsonArrayOrNull
import unnamed.getJsonObjectOrNull
import unnamed.getStringOrNull

/**
 * Implements JsonDeserializer<Any>, so callers receive the result as Any?; the only non-null value
 * it ever returns is a ContentBlockEntity.
 */
class ContentBlocksDeserializer(
    private val parserSource: BodyParserFactory,
) : JsonDeserializer<Any> {

    /**
     * Built from the factory on first access, so a deserializer that never meets a W2A fake-timer
     * block never creates it. It takes the body as a JSON string, which is why the caller passes
     * bodyJson.toString().
     */
    private val webToAppFakeTimerParser: BodyParser<ReadingsWebToAppFakeTimerScreenBlockBodyEntity> by lazy {
        parserSource.create(ReadingsWebToAppFakeTimerScreenBlockBodyEntity::class.java)
    }
    /**
     * Same lazy creation; reached only for block names that start with "reading_preview_".
     */
    private val readingRedesignParser: BodyParser<ReadingRedesignBlockBodyEntity> by lazy {
        parserSource.create(ReadingRedesignBlockBodyEntity::class.java)
    }
    /**
     * Reached for names starting with "reading_" only after every enum, pattern and earlier prefix
     * check has failed for that name.
     */
    private val readingsDetailsRedesignParser: BodyParser<ReadingsDetailsBlockBodyRedesignEntity> by lazy {
        parserSource.create(ReadingsDetailsBlockBodyRedesignEntity::class.java)
    }

    /**
     * Expects json to be an object, since asJsonObject throws on any other element and nothing
     * here catches that. The type and context arguments are ignored: the result shape is chosen
     * from the JSON content alone.
     */
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext?,
    ): Any? {
        // The id is required, so a block without a string "id" is dropped entirely. The same id is
        // later copied into several body classes, keeping body and entity in step.
        val id = json.asJsonObject.getStringOrNull("id") ?: return null

        // resolve the block type from "block_name"
        val locale = json.asJsonObject.getStringOrNull("locale")
        // The locale read above is optional and passes to the entity as is, even when null. A
        // missing block_name, by contrast, leaves the let below unrun, makes contentBlockType null
        // and ends the method with null.
        val rawBlockType = json.asJsonObject.getStringOrNull("block_name")

        // The first match wins, so the order of this chain decides the type. The twelve enum
        // attempts run first, and each one that throws or returns null falls through the elvis
        // chain to the next. Only when all of them fail are the name patterns and prefixes tried.
        val contentBlockType: ContentBlockTypeEntity = rawBlockType?.let {
            // runCatching keeps a name that fails to parse from aborting the whole block: an
            // exception becomes null, just like a name that matches no constant, and the next
            // attempt runs.
            runCatching {
                // Next-year is tried before year, so a string accepted by both enums is typed as a
                // next-year block.
                Gson().fromJson<HoroscopeBlockNextYearTypeEntity>(it, object : TypeToken<HoroscopeBlockNextYearTypeEntity>() {}.type)
            }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockYearTypeEntity>(it, object : TypeToken<HoroscopeBlockYearTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockPersonalTipsTypeEntity>(it, object : TypeToken<HoroscopeBlockPersonalTipsTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockWeeklyTypeEntity>(it, object : TypeToken<HoroscopeBlockWeeklyTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockMonthlyTypeEntity>(it, object : TypeToken<HoroscopeBlockMonthlyTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockWeeklyRedesignTypeEntity>(it, object : TypeToken<HoroscopeBlockWeeklyRedesignTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<HoroscopeBlockMonthlyRedesignTypeEntity>(it, object : TypeToken<HoroscopeBlockMonthlyRedesignTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<ReadingOnboardingBlockTypeEntity>(it, object : TypeToken<ReadingOnboardingBlockTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<TarotBlockTypeEntity>(it, object : TypeToken<TarotBlockTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<RewardPopupBlockTypeEntity>(it, object : TypeToken<RewardPopupBlockTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    Gson().fromJson<ReadingsAceBreakersBlockTypeEntity>(it, object : TypeToken<ReadingsAceBreakersBlockTypeEntity>() {}.type)
                }.getOrNull()
                ?: runCatching {
                    // This is the last enum attempt. After it come the name checks, also
                    // first-match. The SECTION and SECTION_ALT patterns precede the
                    // "readings_section" prefix, so a name matching either pattern becomes
                    // ReadingSectionBlockNameEntity, not a tab title. "readings_quiz_result" is
                    // tested before "readings_quiz" because a name such as
                    // "readings_quiz_result_1" also starts with "readings_quiz".
                    // "reading_preview_" comes before "reading_" for the same reason. A name such
                    // as "readings_cards_x" never reaches "reading_", because the character after
                    // "reading" is "s", not "_".
                    Gson().fromJson<ReadingsFakeTimerScreenBlockTypeEntity>(it, object : TypeToken<ReadingsFakeTimerScreenBlockTypeEntity>() {}.type)
                }.getOrNull()
                ?: rawBlockType.takeIf(BlockNamePattern.DAY::matches)?.let(::ReadingDayBlockNameEntity)
                ?: rawBlockType.takeIf(BlockNamePattern.SECTION::matches)?.let { name ->
                    ReadingSectionBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf(BlockNamePattern.SECTION_ALT::matches)?.let { name ->
                    ReadingSectionBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("readings_cards") }?.let { name ->
                    ReadingCardBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("readings_quiz_result") }?.let { name ->
                    ReadingQuizResultBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("readings_quiz") }?.let { name ->
                    ReadingQuizQuestionBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("readings_section") }?.let { name ->
                    ReadingTabTitleBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("reading_preview_") }?.let { name ->
                    ReadingRedesignPreviewBlockNameEntity(name = name)
                }
                ?: rawBlockType.takeIf { it.startsWith("reading_") }?.let { name ->
                    ReadingCardBlockNameRedesignEntity(name = name)
                }
        } ?: return null

        // parse the block body according to the block type
        val bodyJson = json.asJsonObject.getJsonObjectOrNull("content") ?: return null
        // The "content" member must be a JSON object or the block is dropped before this point.
        // Enum constants are matched one by one and name-based types by is checks. This when is an
        // expression with no else, so it compiles only while it covers every
        // ContentBlockTypeEntity case: a new type or constant needs its own branch here. Every
        // branch yields null on failure, and a null body makes the method return null.
        val contentBlockBody: ContentBlockBodyEntity? = when (contentBlockType) {
            // The next-year and year families share one body class for planets, transits,
            // superpower, months and greeting.
            HoroscopeBlockNextYearTypeEntity.Planets,
            HoroscopeBlockYearTypeEntity.Planets,
            -> runCatching {
                // Gson maps bodyJson straight onto the target class; runCatching turns any parse
                // exception into a null body.
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Planets>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Planets>() {}.type)
            }.getOrNull()

            HoroscopeBlockNextYearTypeEntity.Transits,
            HoroscopeBlockYearTypeEntity.Transits,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Transits>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Transits>() {}.type)
            }.getOrNull()

            HoroscopeBlockNextYearTypeEntity.Superpower,
            HoroscopeBlockYearTypeEntity.Superpower,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Superpower>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Superpower>() {}.type)
            }.getOrNull()

            // Both yearly Focus constants have separate branches but parse to
            // HoroscopeYearBlockBodyEntity.Focus. Weekly and monthly Focus use
            // HoroscopeCommonBlockBodyEntity.Focus further down instead.
            HoroscopeBlockNextYearTypeEntity.Focus,
            -> runCatching {
                Gson().fromJson<HoroscopeYearBlockBodyEntity.Focus>(bodyJson, object : TypeToken<HoroscopeYearBlockBodyEntity.Focus>() {}.type)
            }.getOrNull()

            HoroscopeBlockYearTypeEntity.Focus,
            -> runCatching {
                Gson().fromJson<HoroscopeYearBlockBodyEntity.Focus>(bodyJson, object : TypeToken<HoroscopeYearBlockBodyEntity.Focus>() {}.type)
            }.getOrNull()

            HoroscopeBlockNextYearTypeEntity.Months,
            HoroscopeBlockYearTypeEntity.Months,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Months>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Months>() {}.type)
            }.getOrNull()

            HoroscopeBlockNextYearTypeEntity.Greeting,
            HoroscopeBlockYearTypeEntity.Greeting,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Greeting>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Greeting>() {}.type)
            }.getOrNull()

            // All three personal-tips days share one body class. Which day a block is for survives
            // only in the entity's type field.
            HoroscopeBlockPersonalTipsTypeEntity.Tomorrow,
            HoroscopeBlockPersonalTipsTypeEntity.Yesterday,
            HoroscopeBlockPersonalTipsTypeEntity.Today,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.PersonalTips>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.PersonalTips>() {}.type)
            }.getOrNull()

            // Weekly and monthly birth-chart blocks share a body class; the redesign enums have no
            // branch for it.
            HoroscopeBlockWeeklyTypeEntity.BirthChartInfo,
            HoroscopeBlockMonthlyTypeEntity.BirthChartInfo,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.BirthChartInfo>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.BirthChartInfo>() {}.type)
            }.getOrNull()

            HoroscopeBlockWeeklyTypeEntity.Spheres,
            HoroscopeBlockMonthlyTypeEntity.Spheres,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Spheres>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Spheres>() {}.type)
            }.getOrNull()

            // The redesign families parse Spheres into SpheresRedesign, while the plain weekly and
            // monthly families above use Spheres. Switching a constant between these branches
            // changes the body class that callers receive.
            HoroscopeBlockWeeklyRedesignTypeEntity.Spheres,
            HoroscopeBlockMonthlyRedesignTypeEntity.Spheres,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.SpheresRedesign>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.SpheresRedesign>() {}.type)
            }.getOrNull()

            // Main is the one body shared by all six horoscope type families.
            HoroscopeBlockWeeklyTypeEntity.Main,
            HoroscopeBlockMonthlyTypeEntity.Main,
            HoroscopeBlockWeeklyRedesignTypeEntity.Main,
            HoroscopeBlockMonthlyRedesignTypeEntity.Main,
            HoroscopeBlockYearTypeEntity.Main,
            HoroscopeBlockNextYearTypeEntity.Main,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Main>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Main>() {}.type)
            }.getOrNull()

            HoroscopeBlockMonthlyTypeEntity.Focus,
            HoroscopeBlockWeeklyTypeEntity.Focus,
            -> runCatching {
                Gson().fromJson<HoroscopeCommonBlockBodyEntity.Focus>(bodyJson, object : TypeToken<HoroscopeCommonBlockBodyEntity.Focus>() {}.type)
            }.getOrNull()

            // Only the monthly family has an important-days body.
            HoroscopeBlockMonthlyTypeEntity.ImportantDays,
            -> runCatching {
                Gson().fromJson<HoroscopeMonthBlockBodyEntity.ImportantDays>(bodyJson, object : TypeToken<HoroscopeMonthBlockBodyEntity.ImportantDays>() {}.type)
            }.getOrNull()

            ReadingOnboardingBlockTypeEntity.Main,
            -> runCatching {
                Gson().fromJson<ReadingOnboardingBlockBodyEntity>(bodyJson, object : TypeToken<ReadingOnboardingBlockBodyEntity>() {}.type)
            }.getOrNull()

            // Both reward-popup variants parse the same body class and differ only in the stored
            // type.
            RewardPopupBlockTypeEntity.GooglePlay,
            RewardPopupBlockTypeEntity.TrustPilot,
            -> runCatching {
                Gson().fromJson<RewardPopupBlockBodyEntity>(bodyJson, object : TypeToken<RewardPopupBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingCardBlockNameEntity,
            -> runCatching {
                // After parsing, the block id is copied into the card-details body, replacing
                // whatever id the content carried.
                Gson().fromJson<ReadingsDetailsBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsDetailsBlockBodyEntity>() {}.type)
            }.getOrNull()?.copy(id = id)

            is ReadingRedesignPreviewBlockNameEntity,
            -> readingRedesignParser
                .fromJson(bodyJson.toString())
                ?.copy(id = id)

            is ReadingCardBlockNameRedesignEntity,
            -> readingsDetailsRedesignParser
                .fromJson(bodyJson.toString())
                ?.copy(id = id)

            is ReadingQuizQuestionBlockNameEntity,
            -> bodyJson.run {
                // The quiz-question body is built by hand rather than by Gson. Each text field
                // that is absent comes out as "" through orEmpty instead of dropping the block, so
                // this branch produces a body even from an empty content object.
                val type = getStringOrNull("type").orEmpty()
                val image = getStringOrNull("image").orEmpty()
                val title = getStringOrNull("title").orEmpty()
                val text = getStringOrNull("text").orEmpty()
                val benefitTitle = getStringOrNull("benefit_title").orEmpty()
                // Only object entries that have a title become tags. For example,
                // [{"title":"A"},"B",{}] gives one tag, "A". A missing "tags" key makes
                // getAsJsonArray return null, and the list ends up empty.
                val resultTitles = getAsJsonArray("tags")
                    ?.mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject?.getStringOrNull("title") }
                val tags = resultTitles?.map { title ->
                    ReadingsQuizQuestionBlockBodyEntity.Tag(
                        title = title,
                    )
                }.orEmpty()
                val benefitItemsJson = getJsonArrayOrNull("benefit_items")
                // Each benefit item is parsed on its own inside runCatching, so one malformed
                // entry is dropped without losing the rest.
                val benefitItems = benefitItemsJson?.mapNotNull { json ->
                    runCatching {
                        Gson().fromJson<ReadingsQuizQuestionBlockBodyEntity.BenefitItem>(
                            json,
                            object : TypeToken<ReadingsQuizQuestionBlockBodyEntity.BenefitItem>() {}.type,
                        )
                    }.getOrNull()
                }.orEmpty()
                // Items are sorted by their own "type" field. Only "multiple_choice" and "info"
                // are kept; entries that are not objects, and any other type, are dropped. For
                // example, [{"type":"info"},{"type":"video"},5] yields a single Info item.
                val items = getJsonArrayOrNull("items")
                    ?.mapNotNull { item ->
                        when (item.takeIf { it.isJsonObject }?.asJsonObject?.getStringOrNull("type")) {
                            "multiple_choice" -> runCatching {
                                Gson().fromJson<ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice>(
                                    item,
                                    object : TypeToken<ReadingsQuizQuestionBlockBodyEntity.QuizItem.MultipleChoice>() {}.type,
                                )
                            }.getOrNull()

                            "info" -> runCatching {
                                Gson().fromJson<ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info>(
                                    item,
                                    object : TypeToken<ReadingsQuizQuestionBlockBodyEntity.QuizItem.Info>() {}.type,
                                )
                            }.getOrNull()

                            else -> null
                        }
                    }.orEmpty()
                // Unlike the card, section and fake-timer bodies, this body gets no id copied in.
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

            is ReadingQuizResultBlockNameEntity,
            -> runCatching {
                // Quiz-result, tab-title and day bodies are parsed as is, with no id copy.
                Gson().fromJson<ReadingsQuizResultBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsQuizResultBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingTabTitleBlockNameEntity,
            -> runCatching {
                Gson().fromJson<ReadingsTabTitleBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsTabTitleBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingDayBlockNameEntity,
            -> runCatching {
                Gson().fromJson<ReadingsDayBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsDayBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingSectionBlockNameEntity,
            -> runCatching {
                // The section body receives the block id after parsing, the same as the
                // card-details body.
                Gson().fromJson<ReadingsSectionBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsSectionBlockBodyEntity>() {}.type)
            }.getOrNull()?.copy(id = id)

            is TarotBlockTypeEntity,
            -> runCatching {
                // TarotBlockTypeEntity is matched with an is check, so every constant of it shares
                // this single body class.
                Gson().fromJson<TarotCardBlockBodyEntity>(bodyJson, object : TypeToken<TarotCardBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingsAceBreakersBlockTypeEntity,
            -> runCatching {
                Gson().fromJson<ReadingsAceBreakersBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsAceBreakersBlockBodyEntity>() {}.type)
            }.getOrNull()

            is ReadingsFakeTimerScreenBlockTypeEntity,
            -> when (contentBlockType as ReadingsFakeTimerScreenBlockTypeEntity) {
                // Only this outer branch reaches the inner when, so the cast above cannot fail.
                // W2A goes through the lazily built web-to-app parser, and every other fake-timer
                // constant goes through plain Gson into a different body class. Both paths copy
                // the block id in.
                ReadingsFakeTimerScreenBlockTypeEntity.W2A -> webToAppFakeTimerParser
                    .fromJson(bodyJson.toString())
                    ?.copy(id = id)

                else -> runCatching {
                    Gson().fromJson<ReadingsFakeTimerScreenBlockBodyEntity>(bodyJson, object : TypeToken<ReadingsFakeTimerScreenBlockBodyEntity>() {}.type)
                }.getOrNull()?.copy(id = id)
            }
        }

        // A block is returned only when its body parsed. The resolved type is kept beside the
        // body, so callers can tell apart blocks that share a body class, such as Today and
        // Tomorrow personal tips.
        return contentBlockBody?.let {
            ContentBlockEntity(
                id = id,
                locale = locale,
                type = contentBlockType,
                body = contentBlockBody,
            )
        }
    }
}
