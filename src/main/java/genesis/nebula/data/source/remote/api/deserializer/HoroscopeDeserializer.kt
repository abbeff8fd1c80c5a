/*
 * Turns one horoscope JSON object into a HoroscopeEntity for Gson, and the upper-cased "type"
 * member picks one of two paths. The yesterday, today and tomorrow types hand the "horoscope"
 * object to Gson as a ComponentFeed and wrap it with the injected ComponentMapper. Every other
 * type builds feed items one by one through the inner FeedBuilder. The builder appends a date box,
 * favourable and unfavourable day notes, life aspects and typed text blocks, each only when its
 * JSON members are present. Both lateinit properties must be set before deserialize runs: the day
 * path reads feedComponentFactory, and the builder path reads context for string resources, locale
 * and aspect titles.
 */
package genesis.nebula.data.source.remote.api.deserializer

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.feed.ArticleImageEntity
import genesis.nebula.data.entity.feed.ArticleMultiImageEntity
import genesis.nebula.data.entity.feed.ArticleTextEntity
import genesis.nebula.data.entity.feed.AspectTypeEntity
import genesis.nebula.data.entity.feed.AspectEntity
import genesis.nebula.data.entity.feed.ChunkTypeEntity
import genesis.nebula.data.entity.feed.CompositeTextEntity
import genesis.nebula.data.entity.feed.DateBoxEntity
import genesis.nebula.data.entity.feed.ExtendedInfoEntity
import genesis.nebula.data.entity.feed.FeedEntity
import genesis.nebula.data.entity.feed.FeedItemEntity
import genesis.nebula.data.entity.feed.FocusSubTitleStrategyEntity
import genesis.nebula.data.entity.feed.FocusTitleStrategyEntity
import genesis.nebula.data.entity.feed.HeaderWithSubtitleEntity
import genesis.nebula.data.entity.feed.HighlightedTextEntity
import genesis.nebula.data.entity.feed.LifeAspectsEntity
import genesis.nebula.data.entity.feed.ListItemEntity
import genesis.nebula.data.entity.feed.ListPointEntity
import genesis.nebula.data.entity.feed.MonthDateBoxStrategyEntity
import genesis.nebula.data.entity.feed.QuoteEntity
import genesis.nebula.data.entity.feed.TextAttributesEntity
import genesis.nebula.data.entity.feed.TextChunkEntity
import genesis.nebula.data.entity.feed.WeekDateBoxStrategyEntity
import genesis.nebula.data.entity.horoscope.HoroscopeEntity
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import genesis.nebula.data.source.remote.componentfactory.feedcomponent.model.ComponentFeed

import java.lang.reflect.Type
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import unnamed.ComponentMapper
import unnamed.DateFormatPattern
import unnamed.formatDate
import unnamed.DimensionUtils.Companion.getAsJsonObject
import unnamed.DimensionUtils.Companion.getAsString
import unnamed.getSupportedLocale

/**
 * Implements Gson's JsonDeserializer, so Gson calls deserialize for each HoroscopeEntity value it
 * reads, and a null return becomes a null value.
 */
class HoroscopeDeserializer : JsonDeserializer<HoroscopeEntity> {

    /**
     * Must be assigned before deserialize runs, because reading an unset lateinit throws
     * UninitializedPropertyAccessException. The builder path uses it for string resources, the
     * supported locale and the Context-based aspect titles.
     */
    lateinit var context: Context
    /**
     * Read only on the day-type path, where it is handed to FeedEntity together with the parsed
     * ComponentFeed.
     */
    lateinit var feedComponentFactory: ComponentMapper

    /**
     * Returns null when HoroscopeTypeEntity.from finds no match for the type string. Otherwise it
     * returns a HoroscopeEntity whose feed comes from one of the two branches of the when below.
     * Expects a string "type" member.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, jsonContext: JsonDeserializationContext): HoroscopeEntity? {
        val jsonObject = json.asJsonObject

        // Locale.ROOT makes the upper-casing independent of the device locale, so "today" becomes
        // "TODAY" everywhere. The return inside let leaves deserialize directly with the built
        // entity.
        return HoroscopeTypeEntity.from(jsonObject.get("type").asString.uppercase(Locale.ROOT))?.let { horoscopeType ->
            return HoroscopeEntity(
                type = horoscopeType,
                feed = when (horoscopeType) {
                    // The three day types carry a ready-made component feed and skip the builder
                    // entirely.
                    HoroscopeTypeEntity.YESTERDAY,
                    HoroscopeTypeEntity.TODAY,
                    HoroscopeTypeEntity.TOMORROW -> {
                        val feedJsonElement: JsonElement = jsonObject.get("horoscope")
                        // A feed that cannot be parsed is passed on as null
                        val feed = try {
                            // The anonymous TypeToken subclass captures ComponentFeed as the
                            // target type for a fresh Gson instance. Catching Throwable turns any
                            // failure, not only syntax errors, into a null feed.
                            Gson().fromJson<ComponentFeed>(feedJsonElement, object : TypeToken<ComponentFeed>() {}.type)
                        } catch (e: Throwable) {
                            null
                        }
                        FeedEntity(
                            feed = feed,
                            feedComponentFactory = feedComponentFactory,
                        )
                    }
                    else -> {
                        // Items are appended to the builder's list in the order of the blocks
                        // below, and that order is kept in the resulting feed.items.
                        FeedBuilder().apply {

                            // Date box
                            val hasDateData = jsonObject.has("period_from") &&
                                !jsonObject.get("period_from").isJsonNull &&
                                jsonObject.has("period_till") &&
                                !jsonObject.get("period_till").isJsonNull &&
                                jsonObject.has("focus") &&
                                !jsonObject.get("focus").isJsonNull

                            // All three members must be present and non-null. With only part of
                            // them, no date box is built at all.
                            if (hasDateData) {
                                // Re-reads the type by its exact enum name. WEEK and MONTH get a
                                // title strategy and a date strategy. Any other type gets null for
                                // both but still produces a date box carrying the focus subtitle.
                                val periodType = HoroscopeTypeEntity.valueOf(jsonObject.get("type").asString.uppercase(Locale.ROOT))

                                val dateBoxFocusTitleStrategy = when (periodType) {
                                    HoroscopeTypeEntity.WEEK -> FocusTitleStrategyEntity(context.getString(2131952568))
                                    HoroscopeTypeEntity.MONTH -> FocusTitleStrategyEntity(context.getString(2131952567))
                                    else -> null
                                }

                                // The focus text becomes the subtitle for every period type.
                                val dateBoxFocusSubTitleStrategy = FocusSubTitleStrategyEntity(jsonObject.get("focus").asString)

                                val dateBoxDateBoxStrategyEntity = when (periodType) {
                                    HoroscopeTypeEntity.WEEK -> {
                                        // Period bounds are Unix seconds, so they are multiplied
                                        // into milliseconds. For example, a period_from of 86400
                                        // becomes Date(86400000), which is 2 January 1970 in UTC.
                                        // Its label is the ShortMonth text upper-cased, a space,
                                        // then the DayOfMonth text.
                                        WeekDateBoxStrategyEntity(
                                            startLabel = Date(jsonObject.get("period_from").asLong * 1000).let {
                                                // Passes the builder's UTC zone, so the label shows
                                                // the timestamp's UTC calendar day. The locale comes
                                                // from the Context's getSupportedLocale.
                                                it.formatDate(DateFormatPattern.ShortMonth, timeZone, context.getSupportedLocale())
                                                    .uppercase(Locale.ROOT) + " " +
                                                    it.formatDate(
                                                        format = DateFormatPattern.DayOfMonth,
                                                        timeZone = timeZone,
                                                        locale = context.getSupportedLocale(),
                                                    )
                                            },
                                            endLabel = Date(jsonObject.get("period_till").asLong * 1000).let {
                                                // The end label uses the same format, built from
                                                // period_till.
                                                it.formatDate(DateFormatPattern.ShortMonth, timeZone, context.getSupportedLocale())
                                                    .uppercase(Locale.ROOT) + " " +
                                                    it.formatDate(
                                                        format = DateFormatPattern.DayOfMonth,
                                                        timeZone = timeZone,
                                                        locale = context.getSupportedLocale(),
                                                    )
                                            },
                                        )
                                    }
                                    // The month box takes both labels from period_from alone. Here
                                    // period_till only decides whether a box is built at all.
                                    HoroscopeTypeEntity.MONTH -> {
                                        MonthDateBoxStrategyEntity(
                                            monthLabel = Date(jsonObject.get("period_from").asLong * 1000).formatDate(
                                                DateFormatPattern.ShortMonth,
                                                timeZone,
                                                context.getSupportedLocale(),
                                            ).uppercase(Locale.ROOT),
                                            yearLabel = Date(jsonObject.get("period_from").asLong * 1000).formatDate(
                                                DateFormatPattern.Year,
                                                timeZone = timeZone,
                                                locale = context.getSupportedLocale(),
                                            ),
                                        )
                                    }
                                    else -> null
                                }

                                // The first and last constructor arguments are null. The three
                                // strategies go in by position, following DateBoxEntity's
                                // parameter order.
                                items.add(
                                    DateBoxEntity(
                                        null,
                                        dateBoxFocusTitleStrategy,
                                        dateBoxFocusSubTitleStrategy,
                                        dateBoxDateBoxStrategyEntity,
                                        null,
                                    ),
                                )
                            }

                            // Extended info
                            if (jsonObject.has("favorable_days") && !jsonObject.get("favorable_days").isJsonNull) {
                                // The favourable-days string becomes a single plain-text chunk
                                // under a title taken from a string resource.
                                items.add(
                                    ExtendedInfoEntity(
                                        title = context.getString(2131952566),
                                        info = CompositeTextEntity(
                                            listOf(
                                                TextChunkEntity(
                                                    chankType = ChunkTypeEntity.Text,
                                                    chank = jsonObject.get("favorable_days").asString,
                                                ),
                                            ),
                                        ),
                                    ),
                                )
                            }
                            // Added after the favourable block, so when both exist, the favourable
                            // note comes first and this note uses a different string resource.
                            if (jsonObject.has("unfavorable_days") && !jsonObject.get("unfavorable_days").isJsonNull) {
                                items.add(ExtendedInfoEntity(
                                    title = context.getString(2131952565),
                                    info = CompositeTextEntity(
                                        listOf(TextChunkEntity(
                                            chankType = ChunkTypeEntity.Text,
                                            chank = jsonObject.get("unfavorable_days").asString,
                                        ),)
                                    ),
                                ),)
                            }

                            // Aspects
                            if (jsonObject.has("categories") &&
                                !jsonObject.get("categories").isJsonNull &&
                                jsonObject.get("categories").asJsonArray.filterNotNull().isNotEmpty()
                            ) {
                                // Each element must be a JSON object, since asJsonObject throws
                                // for anything else. All parsed categories go into a single
                                // LifeAspectsEntity.
                                val aspects = jsonObject.get("categories").asJsonArray.map { parseAspect(it.asJsonObject) }
                                items.add(
                                    LifeAspectsEntity(aspects),
                                )
                            }

                            // Text blocks
                            if (jsonObject.has("text_blocks") && !jsonObject.get("text_blocks").isJsonNull) {
                                // Each block is dispatched on its "type" string. Branches that
                                // yield null, and unknown types, are dropped by filterNotNull, so
                                // only built items reach the feed.
                                jsonObject.get("text_blocks")
                                    .asJsonArray
                                    .map { it.asJsonObject }
                                    .map {
                                        // A block with no "type" member yields null here and is
                                        // parsed as an aspect, so aspect-shaped objects may sit
                                        // among the text blocks.
                                        when (it["type"]?.asString) {
                                            "highlighted_text" -> getAsString("text", it)?.let {
                                                HighlightedTextEntity(text = it)
                                            }
                                            "quote" -> getAsString("text", it)?.let {
                                                QuoteEntity(text = it)
                                            }
                                            "plain_text" -> ArticleTextEntity(
                                                text = getAsString("text", it),
                                                attributes = TextAttributesEntity(lineSpace = 1.3f),
                                            )
                                            "header_with_subtitle" -> HeaderWithSubtitleEntity(
                                                ArticleTextEntity(
                                                    title = getAsString("title", it),
                                                    subtitle = getAsString("subtitle", it),
                                                ),
                                            )
                                            "full_item" -> getAsString("title", it)?.let { title ->
                                                ArticleImageEntity(
                                                    title = title,
                                                    subtitle = getAsString("subtitle", it),
                                                    text = getAsString("text", it),
                                                    imagePath = getAsJsonObject("image_paths", it)?.let { imagePaths ->
                                                        getAsString("key1", imagePaths)
                                                    },
                                                )
                                            }
                                            "full_item_multi_icon" -> getAsString("title", it)?.let { title ->
                                                ArticleMultiImageEntity(
                                                    titleItems = buildList {
                                                        // Images are paired with title pieces by position,
                                                        // not by the number inside the marker. For the title
                                                        // ":key1:Love :key2:Work", the split gives "", "Love
                                                        // " and "Work", and the empty piece is dropped.
                                                        // "Love " then gets the first image and "Work" the
                                                        // second. Pieces beyond the image count get a null
                                                        // path.
                                                        val images = mutableListOf<String>().apply {
                                                            var i = 1
                                                            val imagePaths = getAsJsonObject("image_paths", it)
                                                            // Reads key1, key2 and so on in order, stopping at
                                                            // the first missing key. With only key1 and key3
                                                            // present, just key1 is collected.
                                                            while (imagePaths != null && getAsString("key$i", imagePaths) != null) {
                                                                add(imagePaths["key$i"].asString)
                                                                i++
                                                            }
                                                        }
                                                        // The title is split into parts at the ":keyN:" image markers
                                                        title.split(Pattern.compile(":key\\d+:")).filter { it.isNotEmpty() }
                                                            .forEachIndexed { index, text ->
                                                                add(
                                                                    ArticleMultiImageEntity.TitleItemEntity(
                                                                        imagePath = images.getOrNull(index),
                                                                        title = text,
                                                                    ),
                                                                )
                                                            }
                                                    },
                                                    subtitle = getAsString("subtitle", it),
                                                    description = getAsString("text", it),
                                                )
                                            }
                                            "list" -> {
                                                // One icon, from image_paths.key1, is shared by
                                                // every list entry. It is null when image_paths or
                                                // key1 is absent.
                                                val imagePath = getAsJsonObject("image_paths", it)?.get("key1")?.asString
                                                ListPointEntity(
                                                    items = mutableListOf<ListItemEntity>().apply {
                                                        // Expects "sub_texts" to be an array of strings.
                                                        // Each string becomes one white-background list item
                                                        // whose only text is that string.
                                                        it.getAsJsonArray("sub_texts")
                                                            .map { it.asString }
                                                            .forEach { subText ->
                                                                add(
                                                                    ListItemEntity(
                                                                        text = ArticleTextEntity(
                                                                            title = null,
                                                                            subtitle = null,
                                                                            text = subText,
                                                                        ),
                                                                        icon = imagePath,
                                                                        background = "#ffffff",
                                                                    ),
                                                                )
                                                            }
                                                    },
                                                    itemPaddingDp = 12,
                                                )
                                            }
                                            // Untyped blocks reuse the category parser, so they
                                            // become aspect items in the same way as entries of
                                            // "categories".
                                            null -> parseAspect(it)
                                            else -> null
                                        }
                                    }
                                    .filterNotNull()
                                    .forEach {
                                        // Text-block items follow the date box, day notes and
                                        // aspects added earlier, and they keep their array order.
                                        items.add(it)
                                    }
                            }
                        }.run {
                            // run turns the filled builder into the result: a FeedEntity created
                            // empty, whose items are then set to the builder's list.
                            FeedEntity().also { feed ->
                                feed.items = this.items
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Inner, so parseAspect can reach the outer context for aspect titles. A new builder is
     * created for each deserialize call, so items never carry over between calls.
     */
    inner class FeedBuilder {
        /**
         * Filled in place by the blocks of deserialize, then handed to the FeedEntity as its
         * items.
         */
        val items = mutableListOf<FeedItemEntity>()
        /**
         * Every date label in the date box is formatted in this UTC zone.
         */
        val timeZone = TimeZone.getTimeZone("UTC")

        /**
         * Turns a category object, or an untyped text block, into an AspectEntity. Every member it
         * reads is optional.
         */
        fun parseAspect(jsonObject: JsonObject): AspectEntity {
            val categoryName = jsonObject.takeIf { it.has("name") }?.get("name")?.asString
            // Title-cases only the first character and then compares against the enum constant
            // names exactly, so "love" becomes "Love". A missing name, or no constant with that
            // name, leaves aspectCategory null.
            val aspectCategory = AspectTypeEntity.values().firstOrNull { it.name == categoryName?.replaceFirstChar { it.titlecase() } }
            val title = jsonObject["title"]?.asString
            // A recognised category supplies its title from the Context, which takes precedence
            // over the JSON title. Progress is the percent as an Int, and it is null when the
            // percent is absent or JSON null.
            return AspectEntity(
                title = aspectCategory?.getTitle(context) ?: title,
                progress = jsonObject.takeIf { it.has("percent") }?.get("percent")?.takeIf { !it.isJsonNull }?.asInt,
                text = jsonObject["text"]?.asString,
            )
        }
    }
}
