/*
 * Builds an OnboardingConfigEntity from JSON: the top level gives the chosen option name and a
 * list of per-option entries, and each entry's pages go through the nested PageDeserializer.
 * PageDeserializer picks a concrete page class from marker keys and parses it with a plain Gson.
 * It then fills the parts that refer back to pages by calling itself through a fresh Gson that has
 * it registered. Missing fields fall back to defaults or empty lists, and a page that raises
 * JsonSyntaxException is dropped instead of failing the whole config.
 */
package ob.co.core.config.data.source.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ob.co.core.config.data.entity.AnalyticEventsConfigEntity
import ob.co.core.config.data.entity.OnboardingConfigEntity
import ob.co.core.config.data.entity.OnboardingBenefitsPremiumPageConfigEntity
import ob.co.core.config.data.entity.OnboardingFeaturePageConfigEntity
import ob.co.core.config.data.entity.OnboardingGraphicalGoalsConfigEntity
import ob.co.core.config.data.entity.OnboardingMotivationPageConfigEntity
import ob.co.core.config.data.entity.OnboardingOptionEntity
import ob.co.core.config.data.entity.OnboardingPageConfigEntity
import ob.co.core.config.data.entity.OnboardingPicturePageConfigEntity
import ob.co.core.config.data.entity.OnboardingQuestionPageConfigEntity
import ob.co.core.config.data.entity.OnboardingRelationshipPageConfigEntity
import ob.co.core.config.data.entity.OnboardingStatementPageConfigEntity
import ob.co.core.config.data.entity.PersonalGoalsConfigEntity

import unnamed.getBooleanOrNull
import unnamed.getJsonArrayOrNull
import unnamed.getJsonObjectOrNull
import unnamed.getStringOrNull

class OnboardingDeserializer : JsonDeserializer<OnboardingConfigEntity> {

    /**
     * Reads the top-level configs array, and gives an empty list when it is absent. Each entry
     * must be a JSON object, or asJsonObject throws. An entry of {} gives option "default", phone
     * page disabled, phone page skip enabled and no pages.
     */
    private fun getConfigs(json: JsonElement): List<OnboardingOptionEntity> =
        json.asJsonObject.getJsonArrayOrNull("configs")?.map {
            // Registering PageDeserializer makes fromJson on the base page type go through the
            // marker-key dispatch instead of plain reflection. One Gson is built per entry and
            // shared by that entry's pages.
            val gson = GsonBuilder()
                .registerTypeAdapter(
                    OnboardingPageConfigEntity::class.java,
                    PageDeserializer()
                )
                .create()
            OnboardingOptionEntity(
                option = it.asJsonObject.getStringOrNull("option") ?: "default",
                isPhonePageEnable = it.asJsonObject.getBooleanOrNull("is_phone_page_enable")
                    ?: false,
                isPhonePageSkipEnable = it.asJsonObject.getBooleanOrNull(
                    "is_phone_page_skip_enable",
                ) ?: true,
                pages = it.asJsonObject.getJsonArrayOrNull("pages")
                    ?.mapNotNull { element ->
                        return@mapNotNull try {
                            // Each page is parsed on its own, so a JsonSyntaxException removes
                            // only that page: for pages [ok, bad, ok] the result holds the two
                            // good ones in their original order.
                            gson.fromJson<OnboardingPageConfigEntity>(
                                element,
                                object : TypeToken<OnboardingPageConfigEntity>() {}.type
                            )
                        } catch (e: JsonSyntaxException) {
                            null
                        }
                    } ?: listOf(),
            )
        } ?: listOf()


    /**
     * Falls back to "default", the same value an entry without its own option name gets, so the
     * two match when neither is given.
     */
    private fun getOnboardingOption(json: JsonElement): String =
        json.asJsonObject.getStringOrNull("onboarding_option") ?: "default"

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): OnboardingConfigEntity = OnboardingConfigEntity(
        getOnboardingOption(json),
        getConfigs(json)
    )

    /**
     * Sends each page object to its concrete subclass, then sets the fields that hold other pages,
     * which a plain Gson would parse without this dispatch.
     */
    class PageDeserializer : JsonDeserializer<OnboardingPageConfigEntity> {
        private fun getGsonBuilder(): Gson = GsonBuilder()
            .registerTypeAdapter(OnboardingPageConfigEntity::class.java, PageDeserializer())
            .create()

        // Uses a Gson with this deserializer registered, so an inner page gets the same dispatch
        // and its own nested pages recursively. A JsonSyntaxException yields null.
        private fun mapInnerPage(jsonObject: JsonObject): OnboardingPageConfigEntity? {
            val gson = getGsonBuilder()
            return try {
                gson.fromJson<OnboardingPageConfigEntity>(
                    jsonObject,
                    object : TypeToken<OnboardingPageConfigEntity>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        // Skips elements that are not JSON objects and pages for which mapInnerPage returns null,
        // so the list can be shorter than the array but keeps its order.
        private fun mapInnerPages(jsonArray: JsonArray): List<OnboardingPageConfigEntity> = jsonArray.mapNotNull {
            (it as? JsonObject)?.let { child -> mapInnerPage(child) }
        }

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext?
        ): OnboardingPageConfigEntity {
            val config = json.asJsonObject
            // The page type is picked by the first marker key found in the object.
            val onboardingPageConfigType: OnboardingPageConfigEntity =
                if (config.has("question")) {
                    // Plain Gson knows nothing of this deserializer, so the next steps overwrite
                    // child and the question's analytic from the raw JSON.
                    val gson: OnboardingQuestionPageConfigEntity = Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingQuestionPageConfigEntity>() {}.type
                        )
                    }
                    // Always overwritten: a missing child array leaves child null, otherwise it
                    // holds the inner pages that could be parsed.
                    gson.child = config.getJsonArrayOrNull("child")
                        ?.let {
                            mapInnerPages(it)
                        }
                    // Runs only when question is an object containing event_name. The analytic is
                    // rebuilt with that name, and eventOpen and eventOpenContext are copied from
                    // the parsed one. If the parsed question is null, nothing is set.
                    if (config.getJsonObjectOrNull("question")?.has("event_name") == true) {
                        gson.question?.analytic = AnalyticEventsConfigEntity(
                            eventName = config
                                .getAsJsonObject("question")
                                .getStringOrNull("event_name"),
                            eventOpen = gson.question?.analytic?.eventOpen,
                            eventOpenContext = gson.question?.analytic?.eventOpenContext
                        )
                    }
                    gson
                } else if (config.has("image_url")) {
                    // For {"image_url": ..., "statement": ...} this branch wins because image_url
                    // is tested before statement. Only the key's presence counts, not its value.
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingPicturePageConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("statement")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingStatementPageConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("motivation")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingMotivationPageConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("feature")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingFeaturePageConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("relationship_question")) {
                    val relationship: OnboardingRelationshipPageConfigEntity = Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingRelationshipPageConfigEntity>() {}.type
                        )
                    }
                    // The branches single, out_of_relationship and in_relationship are each parsed
                    // as a full page, so each can be any page type and fails to null on its own.
                    // Without a relationship_question object, question becomes null.
                    relationship.question = config.getJsonObjectOrNull("relationship_question")?.let {
                        OnboardingRelationshipPageConfigEntity.RelationshipQuestions(
                            single = it.getJsonObjectOrNull("single")?.let { page ->
                                mapInnerPage(page)
                            },
                            out_of_relationship = it.getJsonObjectOrNull("out_of_relationship")
                                ?.let { page ->
                                    mapInnerPage(page)
                                },
                            in_relationship = it.getJsonObjectOrNull("in_relationship")
                                ?.let { page ->
                                    mapInnerPage(page)
                                },
                        )
                    }
                    relationship
                } else if (config.has("personal_goals")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<PersonalGoalsConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("graphical_goals")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingGraphicalGoalsConfigEntity>() {}.type
                        )
                    }
                } else if (config.has("premium")) {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingBenefitsPremiumPageConfigEntity>() {}.type
                        )
                    }
                } else {
                    Gson().let {
                        it.fromJson(
                            json,
                            object : TypeToken<OnboardingPageConfigEntity>() {}.type
                        )
                    }
                }
            // Runs for every page type after the dispatch, so any page can hold nested pages. With
            // no nested_pages array the field is set to null.
            onboardingPageConfigType.nestedPageConfig =
                config.getJsonArrayOrNull("nested_pages")?.let { mapInnerPages(it) }
            return onboardingPageConfigType
        }
    }
}
