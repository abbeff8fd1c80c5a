/*
 * Turns the onboarding JSON into an OnboardingConfigEntity: a top-level option name plus a list of
 * named option entries, each with its pages and two phone-page flags. Each page goes through the
 * nested PageDeserializer. It picks a concrete page subtype from the first marker key found in the
 * page object and fills it with a plain Gson. It then fills the extra fields (child, nested_pages,
 * the relationship branches) by sending those sub-objects back through a Gson that has
 * PageDeserializer registered, so page trees of any depth are dispatched the same way.
 */
package genesis.nebula.core.config.source.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import genesis.nebula.core.config.entity.AnalyticEventsConfigEntity
import genesis.nebula.core.config.entity.OnboardingBenefitsPremiumPageConfigEntity
import genesis.nebula.core.config.entity.OnboardingConfigEntity
import genesis.nebula.core.config.entity.OnboardingFeaturePageConfigEntity
import genesis.nebula.core.config.entity.OnboardingGraphicalGoalsConfigEntity
import genesis.nebula.core.config.entity.OnboardingMotivationPageConfigEntity
import genesis.nebula.core.config.entity.OnboardingOptionEntity
import genesis.nebula.core.config.entity.OnboardingPageConfigEntity
import genesis.nebula.core.config.entity.OnboardingPicturePageConfigEntity
import genesis.nebula.core.config.entity.OnboardingQuestionPageConfigEntity
import genesis.nebula.core.config.entity.OnboardingRelationshipPageConfigEntity
import genesis.nebula.core.config.entity.OnboardingStatementPageConfigEntity
import genesis.nebula.core.config.entity.PersonalGoalsConfigEntity

import java.lang.reflect.Type

import unnamed.getArray
import unnamed.getBoolean
import unnamed.getObject
import unnamed.getString

/**
 * Gson calls this for the whole onboarding object; it reads only onboarding_option and configs
 * from it.
 */
class OnboardingDeserializer : JsonDeserializer<OnboardingConfigEntity> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): OnboardingConfigEntity = OnboardingConfigEntity(
        onboardingOption = getOnboardingOption(json),
        configs = getConfigs(json),
    )

    /**
     * Falls back to "default" when getString yields null for onboarding_option.
     */
    private fun getOnboardingOption(json: JsonElement): String {
        return json.asJsonObject.getString("onboarding_option") ?: "default"
    }

    @Suppress("MagicNumber")
    private fun getConfigs(json: JsonElement): List<OnboardingOptionEntity> {
        // A missing configs array gives an empty list. Each element is read with asJsonObject, so
        // it is expected to be an object.
        return json.asJsonObject.getArray("configs")
            ?.map {
                // The pages lambda is built and invoked at once, so each config entry gets its own
                // Gson with PageDeserializer registered. is_phone_page_enable defaults to false
                // when absent and is_phone_page_skip_enable defaults to true.
                OnboardingOptionEntity(
                    name = it.asJsonObject.getString("option") ?: "default",
                    pages = {
                        val gson = GsonBuilder()
                            .registerTypeAdapter(
                                OnboardingPageConfigEntity::class.java,
                                PageDeserializer(),
                            )
                            .create()
                        it.asJsonObject.getArray("pages")?.mapNotNull { jsonElement ->
                            try {
                                // Asking for the base OnboardingPageConfigEntity type is what
                                // makes Gson use the registered PageDeserializer instead of
                                // reflection.
                                val type = object : TypeToken<OnboardingPageConfigEntity>() {}.type
                                gson.fromJson(jsonElement, type)
                            } catch (ex: JsonSyntaxException) {
                                // A page whose parsing throws JsonSyntaxException is dropped by
                                // mapNotNull, so the other pages of the option still load. Only
                                // this exception type is caught.
                                null
                            }
                        } ?: listOf()
                    }(),
                    isPhonePageEnable = it.asJsonObject
                        .getBoolean("is_phone_page_enable") ?: false,
                    isPhonePageSkipEnable = it.asJsonObject
                        .getBoolean("is_phone_page_skip_enable") ?: true,
                )
            }
            ?: listOf()
    }

    /**
     * Chooses the page subtype by testing marker keys in a fixed order. The first key present
     * wins, and an object with none of them is read as the base type.
     */
    class PageDeserializer : JsonDeserializer<OnboardingPageConfigEntity> {

        /**
         * A getter, not a stored field: each access builds a new Gson that registers a new
         * PageDeserializer for nested pages.
         */
        private val gsonBuilder: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(OnboardingPageConfigEntity::class.java, PageDeserializer())
                .create()

        /**
         * Returns null instead of failing when a nested page throws JsonSyntaxException, so one
         * bad child does not discard its siblings.
         */
        private fun mapInnerPage(jsonObject: JsonObject): OnboardingPageConfigEntity? {
            return try {
                val type = object : TypeToken<OnboardingPageConfigEntity>() {}.type
                gsonBuilder.fromJson(jsonObject, type)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }

        /**
         * Elements that are not JSON objects are skipped, as are pages that mapInnerPage rejects.
         */
        private fun mapInnerPages(children: JsonArray): List<OnboardingPageConfigEntity> {
            return children.mapNotNull {
                (it as? JsonObject)?.let { mapInnerPage(it) }
            }
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext?,
        ): OnboardingPageConfigEntity {
            val asJsonObject = json.asJsonObject
            // Order matters. An object with both "question" and "image_url" becomes a question
            // page, and the image branch is never tried for it.
            return when {
                asJsonObject.has("question") -> {
                    // A plain Gson has no PageDeserializer registered, so this reads only the flat
                    // fields reflectively. The child and nested pages are filled in by hand
                    // afterwards.
                    val childConfig = Gson().fromJson<OnboardingQuestionPageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingQuestionPageConfigEntity>() {}.type,
                    )
                    // The optional child array is parsed recursively; with no array, child stays
                    // null.
                    childConfig.child = asJsonObject.getArray("child")?.let(::mapInnerPages)
                    // Only when the raw question object carries event_name is the analytic block
                    // rebuilt. Otherwise whatever Gson parsed is kept.
                    if (asJsonObject.getAsJsonObject("question").has("event_name")) {
                        childConfig.question?.let { contextConfig ->
                            val eventName =
                                asJsonObject.getAsJsonObject("question").getString("event_name")
                            val eventOpen = contextConfig.analytic?.eventOpen
                            val eventOpenContext = contextConfig.analytic?.eventOpenContext
                            // A new AnalyticEventsConfigEntity takes event_name from the JSON and
                            // keeps eventOpen and eventOpenContext from the parsed analytic. Both
                            // become null if no analytic was parsed.
                            contextConfig.analytic = AnalyticEventsConfigEntity(
                                eventName = eventName,
                                eventOpen = eventOpen,
                                eventOpenContext = eventOpenContext,
                            )
                        }
                    }
                    childConfig
                }

                asJsonObject.has("image_url") -> {
                    Gson().fromJson<OnboardingPicturePageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingPicturePageConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("statement") -> {
                    Gson().fromJson<OnboardingStatementPageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingStatementPageConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("motivation") -> {
                    Gson().fromJson<OnboardingMotivationPageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingMotivationPageConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("feature") -> {
                    Gson().fromJson<OnboardingFeaturePageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingFeaturePageConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("relationship_question") -> {
                    val relationshipConfig = Gson()
                        .fromJson<OnboardingRelationshipPageConfigEntity>(
                            json,
                            object : TypeToken<OnboardingRelationshipPageConfigEntity>() {}.type,
                        )
                    // Each of the three relationship branches is parsed as a full page through
                    // mapInnerPage. A missing key, or a missing relationship_question object,
                    // leaves that part null.
                    relationshipConfig.question = asJsonObject
                        .getObject("relationship_question")
                        ?.run {
                            OnboardingRelationshipPageConfigEntity.RelationshipQuestions(
                                single = getObject("single")?.let(::mapInnerPage),
                                outOfRelationship = getObject("out_of_relationship")?.let(::mapInnerPage),
                                inRelationship = getObject("in_relationship")?.let(::mapInnerPage),
                            )
                        }
                    relationshipConfig
                }

                asJsonObject.has("personal_goals") -> {
                    Gson().fromJson<PersonalGoalsConfigEntity>(
                        json,
                        object : TypeToken<PersonalGoalsConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("graphical_goals") -> {
                    Gson().fromJson<OnboardingGraphicalGoalsConfigEntity>(
                        json,
                        object : TypeToken<OnboardingGraphicalGoalsConfigEntity>() {}.type,
                    )
                }

                asJsonObject.has("premium") -> {
                    Gson().fromJson<OnboardingBenefitsPremiumPageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingBenefitsPremiumPageConfigEntity>() {}.type,
                    )
                }

                else -> {
                    // Also a plain Gson, so this fallback reads the base type reflectively and
                    // does not call back into this deserializer.
                    Gson().fromJson<OnboardingPageConfigEntity>(
                        json,
                        object : TypeToken<OnboardingPageConfigEntity>() {}.type,
                    )
                }
            }.also {
                // Runs after every branch, so any page type can carry nested_pages. Those are
                // dispatched recursively by the same rules.
                it.nestedPageConfig = asJsonObject.getArray("nested_pages")?.let(::mapInnerPages)
            }
        }


    }

}
