/*
 * Turns the onboarding config JSON into an OnboardingConfigEntity holding one
 * OnboardingOptionEntity per entry of its configs array. Each page in those entries goes to
 * PageDeserializer, which picks a concrete page class by probing for marker keys in a fixed order
 * and parses it with a plain Gson. Inner pages found under child, nested_pages and the
 * relationship sub-questions go back through mapInnerPage, whose Gson registers PageDeserializer
 * again, so nesting recurses to any depth. A page that throws anywhere in this chain becomes null
 * and is dropped rather than failing the whole config.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import genesis.nebula.data.entity.config.AnalyticEventsConfigEntity
import genesis.nebula.data.entity.config.OnboardingBenefitsPremiumPageConfigEntity
import genesis.nebula.data.entity.config.OnboardingConfigEntity
import genesis.nebula.data.entity.config.OnboardingFeaturePageConfigEntity
import genesis.nebula.data.entity.config.OnboardingGraphicalGoalsConfigEntity
import genesis.nebula.data.entity.config.OnboardingMotivationPageConfigEntity
import genesis.nebula.data.entity.config.OnboardingOptionEntity
import genesis.nebula.data.entity.config.OnboardingPageConfigEntity
import genesis.nebula.data.entity.config.OnboardingPicturePageConfigEntity
import genesis.nebula.data.entity.config.OnboardingQuestionPageConfigEntity
import genesis.nebula.data.entity.config.OnboardingRelationshipPageConfigEntity
import genesis.nebula.data.entity.config.OnboardingStatementPageConfigEntity
import genesis.nebula.data.entity.config.PersonalGoalsConfigEntity
import java.lang.reflect.Type
import unnamed.getBooleanOrNull
import unnamed.getJsonArrayOrNull
import unnamed.getJsonObjectOrNull
import unnamed.getStringOrNull

class OnboardingDeserializer : JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): Any {
        // The root must be a JSON object or asJsonObject throws; a missing onboarding_option falls
        // back to default, and a missing configs array yields an empty list.
        val optionName = json.asJsonObject.getStringOrNull("onboarding_option") ?: "default"
        // A fresh Gson with PageDeserializer registered for OnboardingPageConfigEntity is built
        // for every config entry, so pages asked for as that class reach the custom page logic
        // instead of plain reflection.
        val configs = json.asJsonObject.getJsonArrayOrNull("configs")?.map { configJson ->
            val gson = GsonBuilder()
                .registerTypeAdapter(OnboardingPageConfigEntity::class.java, PageDeserializer())
                .create()
            // pages that fail to parse are skipped
            val pages = configJson.asJsonObject.getJsonArrayOrNull("pages")?.mapNotNull { pageJson ->
                try {
                    gson.fromJson<OnboardingPageConfigEntity>(pageJson, GetConfigsPageTypeToken().type)
                } catch (e: Throwable) {
                    null
                }
            } ?: emptyList()
            // Per-entry defaults: a missing option name becomes default, a missing pages array
            // becomes empty, and a missing is_phone_page_enable becomes false.
            OnboardingOptionEntity(
                optionName = configJson.asJsonObject.getStringOrNull("option") ?: "default",
                pages = pages,
                isPhonePageEnable = configJson.asJsonObject.getBooleanOrNull("is_phone_page_enable") ?: false,
            )
        } ?: emptyList()

        return OnboardingConfigEntity(
            optionName = optionName,
            configs = configs,
        )
    }

    /**
     * Chooses the page subclass, fills fields that reflection alone cannot build, and attaches
     * nested pages.
     */
    class PageDeserializer : JsonDeserializer<Any> {
        // the page type is picked by the first known key present in the page json
        override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): Any {
            // The when checks run top to bottom, so a page holding both question and image_url is
            // decoded as a question page, and only the first matching branch runs.
            var pageConfig = when {
                // The question branch decodes with a plain Gson, then rebuilds child from the raw
                // array through mapInnerPages so each child passes through PageDeserializer; when
                // question carries event_name, analytic is replaced by a new entity with that name
                // as problemName, copying eventOpen and eventOpenContext from the analytic Gson
                // already parsed.
                json.asJsonObject.has("question") -> Gson().fromJson<OnboardingQuestionPageConfigEntity>(json, QuestionPageTypeToken().type).apply {
                    child = json.asJsonObject.getJsonArrayOrNull("child")?.let { mapInnerPages(it) }
                    // try mapping analytic params
                    if (json.asJsonObject.getAsJsonObject("question").has("event_name")) question?.analytic = AnalyticEventsConfigEntity(
                        problemName = json.asJsonObject.getAsJsonObject("question").getStringOrNull("event_name"),
                        eventOpen = this.question.analytic?.eventOpen,
                        eventOpenContext = this.question.analytic?.eventOpenContext,
                    )
                }

                // This and the later branches use a plain Gson, so any page objects inside them
                // are decoded by reflection, not by PageDeserializer; only nested_pages is handled
                // afterwards.
                json.asJsonObject.has("image_url") -> {
                    Gson().fromJson<OnboardingPicturePageConfigEntity>(json, PicturePageTypeToken().type)
                }

                json.asJsonObject.has("statement") -> {
                    Gson().fromJson<OnboardingStatementPageConfigEntity>(json, StatementPageTypeToken().type)
                }

                json.asJsonObject.has("motivation") -> {
                    Gson().fromJson<OnboardingMotivationPageConfigEntity>(json, MotivationPageTypeToken().type)
                }

                json.asJsonObject.has("feature") -> {
                    Gson().fromJson<OnboardingFeaturePageConfigEntity>(json, FeaturePageTypeToken().type)
                }

                json.asJsonObject.has("relationship_question") -> {
                    // The raw relationship_question object is read before parsing because its
                    // three sub-questions are pages that must be decoded through mapInnerPage.
                    val relationshipQuestionsJson = json.asJsonObject.getJsonObjectOrNull("relationship_question")

                    Gson().fromJson<OnboardingRelationshipPageConfigEntity>(json, RelationshipPageTypeToken().type)
                        .apply {
                            // Each of single, out_of_relationship and in_relationship becomes null
                            // on its own if absent or if its page fails to parse; question itself
                            // is null when the sub-object is missing.
                            question = relationshipQuestionsJson?.let {
                                OnboardingRelationshipPageConfigEntity.RelationshipQuestions(
                                    single = it.getJsonObjectOrNull("single")?.let { mapInnerPage(it) },
                                    outOfRelationship = it.getJsonObjectOrNull("out_of_relationship")?.let { mapInnerPage(it) },
                                    inRelationship = it.getJsonObjectOrNull("in_relationship")?.let { mapInnerPage(it) },
                                )
                            }
                        }
                }

                json.asJsonObject.has("personal_goals") -> {
                    Gson().fromJson<PersonalGoalsConfigEntity>(json, PersonalGoalsTypeToken().type)
                }

                json.asJsonObject.has("graphical_goals") -> {
                    Gson().fromJson<OnboardingGraphicalGoalsConfigEntity>(json, GraphicalGoalsTypeToken().type)
                }

                json.asJsonObject.has("premium") -> {
                    Gson().fromJson<OnboardingBenefitsPremiumPageConfigEntity>(json, BenefitsPremiumPageTypeToken().type)
                }

                else -> {
                    // No marker key matched, so the page is read as the base
                    // OnboardingPageConfigEntity.
                    Gson().fromJson<OnboardingPageConfigEntity>(json, PageTypeToken().type)
                }
            }

            // Runs for every branch, overwriting whatever nestedPageConfig reflection set; without
            // a nested_pages array it becomes null.
            pageConfig.nestedPageConfig = json.asJsonObject.getJsonArrayOrNull("nested_pages")?.let { mapInnerPages(it) }
            return pageConfig
        }

        companion object {
            /**
             * Elements that are not JSON objects, and pages whose decoding throws, are dropped, so
             * an array of three objects with one bad page yields two entries.
             */
            fun mapInnerPages(pageJson: JsonArray): ArrayList<OnboardingPageConfigEntity> {
                return pageJson.mapNotNull { innerPageJson ->
                    (innerPageJson as? JsonObject)?.let { mapInnerPage(it) }
                } as ArrayList<OnboardingPageConfigEntity>
            }

            /**
             * Each call builds its own Gson with PageDeserializer registered, which is what makes
             * child, nested_pages and relationship pages recurse through deserialize; any
             * Throwable, including a deeper failure, turns this page into null.
             */
            fun mapInnerPage(json: JsonObject): OnboardingPageConfigEntity? {
                val gson = GsonBuilder()
                    .registerTypeAdapter(OnboardingPageConfigEntity::class.java, PageDeserializer())
                    .create()
                return try {
                    gson.fromJson<OnboardingPageConfigEntity>(json, MapInnerPageTypeToken().type)
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }
}
