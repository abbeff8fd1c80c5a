/*
 * Turns the deserialized onboarding config tree into domain objects. OnboardingConfigEntity.map
 * walks each option and maps every page through OnboardingPageConfigEntity.map, which picks a
 * domain page type from the entity's runtime subtype and recurses into nested pages. Each branch
 * hands its nested sub-configs to the matching small mapper further down. Nullable sub-configs
 * stay null through safe calls, and enums are converted by constant name. The functions keep no
 * state, so they can be called in any order.
 */
package genesis.nebula.core.config.entity

import unnamed.AnalyticEvents
import unnamed.AnswerConfig
import unnamed.BenefitsPremiumConfig
import unnamed.BenefitsPremiumPage
import unnamed.FeatureConfig
import unnamed.FeaturePage
import unnamed.FeatureType
import unnamed.GraphicalGoalsConfig
import unnamed.GraphicalGoalsPage
import unnamed.MotivationConfig
import unnamed.MotivationPage
import unnamed.MotivationType
import unnamed.OnboardingConfig
import unnamed.OnboardingGoal
import unnamed.OnboardingOption
import unnamed.OnboardingPage
import unnamed.PersonalGoals
import unnamed.PersonalGoalsPage
import unnamed.PicturePage
import unnamed.QuestionConfig
import unnamed.QuestionListStyle
import unnamed.QuestionPage
import unnamed.QuestionType
import unnamed.RelationshipPage
import unnamed.RelationshipQuestions
import unnamed.StatementConfig
import unnamed.StatementPage

/**
 * Root entity. configs is a non-null list, while onboardingOption may be null and is passed
 * through to the domain unchanged.
 */
class OnboardingConfigEntity(
    val onboardingOption: String?,
    val configs: List<OnboardingOptionEntity>,
)

/**
 * Each relationship branch is mapped on its own, so any one of them can be null while the others
 * are present.
 */
fun OnboardingRelationshipPageConfigEntity.RelationshipQuestions.map() = RelationshipQuestions(
    single = single?.map(),
    outOfRelationship = outOfRelationship?.map(),
    inRelationship = inRelationship?.map()
)

/**
 * Dispatches on the runtime subtype, and the first matching is check wins. Every branch copies the
 * shared page fields and maps nestedPageConfig by calling this same function on each child. For
 * example, a picture page nested under a question page becomes a PicturePage inside the
 * QuestionPage's nested list. Recursion goes as deep as the nesting does.
 */
fun OnboardingPageConfigEntity.map(): OnboardingPage {
    /**
     * Any subtype not listed falls to else and becomes a plain OnboardingPage, so fields specific
     * to that subtype are dropped.
     */
    return when (this) {
        is OnboardingRelationshipPageConfigEntity -> RelationshipPage(
            question = question?.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingPicturePageConfigEntity -> PicturePage(
            imageUrl = this.imageUrl,
            analyticEvent = this.analyticEvent,
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingQuestionPageConfigEntity -> QuestionPage(
            question = question?.map(),
            motivations = motivations?.map { it.map() },
            child = child?.map { it.map() },
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingStatementPageConfigEntity -> StatementPage(
            statement = statement?.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingMotivationPageConfigEntity -> MotivationPage(
            motivation = motivation?.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is PersonalGoalsConfigEntity -> PersonalGoalsPage(
            personalGoals = personalGoals.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingFeaturePageConfigEntity -> FeaturePage(
            feature = feature?.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingGraphicalGoalsConfigEntity -> GraphicalGoalsPage(
            graphicalGoals = graphicalGoals.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        is OnboardingBenefitsPremiumPageConfigEntity -> BenefitsPremiumPage(
            benefitsPremium = premium?.map(),
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )

        else -> OnboardingPage(
            page = page?.map(),
            pageTitle = pageTitle,
            isSkipAvailable = isSkipAvailable,
            tag = tag,
            insertAfterTag = insertAfterTag,
            nestedPageConfig = nestedPageConfig?.map { it.map() }
        )
    }
}

/**
 * Null answers stay null, and an empty list maps to an empty list. Each answer is rebuilt field by
 * field, and the optional analytic, list style and type go through their own mappers.
 */
fun OnboardingQuestionPageConfigEntity.PageQuestionConfig.map() =
    QuestionConfig(
        key = key,
        title = title,
        subtitle = subtitle,
        answers = answers?.map {
            // Answers keep their input order, which the domain list preserves.
            AnswerConfig(
                title = it.title,
                description = it.description,
                key = it.key,
                image = it.image
            )
        },
        isSingleChoice = isSingleChoice,
        autoOpenNextPage = autoOpenNextPage,
        analytic = analytic?.map(),
        listStyle = listStyle?.map(),
        type = type?.toDomain()
    )

/**
 * Looks up the domain constant with the same name. If QuestionType has no constant of that name,
 * valueOf throws IllegalArgumentException and the whole mapping fails.
 */
fun OnboardingQuestionPageConfigEntity.QuestionTypeEntity.toDomain() = QuestionType.valueOf(this.name)

/**
 * Matches by name as well, so the entity and domain list-style enums must share constant names or
 * valueOf throws.
 */
fun OnboardingQuestionPageConfigEntity.QuestionListStyleEntity.map() =
    QuestionListStyle.valueOf(this.name)

/**
 * Options keep their order, and each option's pages are mapped in order. No option is selected
 * here, since onboardingOption is only copied across.
 */
fun OnboardingConfigEntity.map() = OnboardingConfig(
    configs = configs.map { entity ->
        OnboardingOption(
            option = entity.option,
            page = entity.pages.map { it.map() },
            isPhonePageEnable = entity.isPhonePageEnable,
            isPhonePageSkipEnable = entity.isPhonePageSkipEnable
        )
    },
    onboardingOption = onboardingOption
)

/**
 * Plain field-by-field copy into the domain statement config.
 */
fun OnboardingStatementPageConfigEntity.Config.map() = StatementConfig(
    key = key,
    phrase = phrase,
    analyticEvent = analyticEvent
)

/**
 * A null type stays null. A non-null type is matched to MotivationType by name and throws if that
 * name is missing.
 */
fun OnboardingMotivationPageConfigEntity.Config.map() = MotivationConfig(
    key = key,
    isSingleChild = isSingleChild,
    title = title,
    subtitle = subtitle,
    image = image,
    isTitleFirst = isTitleFirst,
    animation = animation,
    analyticEvent = analyticEvent,
    type = type?.let { MotivationType.valueOf(it.name) }
)

/**
 * goals is a non-null list mapped goal by goal, while a null analytic stays null.
 */
fun PersonalGoalsConfigEntity.PersonalGoals.map() = PersonalGoals(
    animation = animation,
    imageUrl = imageUrl,
    analytic = analytic?.map(),
    goals = goals.map { it.map() }
)

/**
 * The entity's title becomes headerTitle. Both goal lists are non-null and keep their order.
 */
fun OnboardingGraphicalGoalsConfigEntity.GraphicalGoalsConfig.map() = GraphicalGoalsConfig(
    headerTitle = title,
    mainGoals = mainGoals.map { it.map() },
    extraGoals = extraGoals.map { it.map() }
)

/**
 * Copies the goal key and phrase, which both goal lists and the personal goals rely on.
 */
fun OnboardingGoalConfigEntity.map() = OnboardingGoal(
    key = key,
    phrase = phrase
)

/**
 * The feature type is converted by name, the same way as the motivation type, and a null type
 * stays null.
 */
fun OnboardingFeaturePageConfigEntity.Config.map() = FeatureConfig(
    title = title,
    subtitle = subtitle,
    question = question,
    animationUrl = animationUrl,
    analyticEvent = analyticEvent,
    type = type?.let { FeatureType.valueOf(it.name) }
)

/**
 * Both fields are nullable and copied as they are. The page-level mapper skips this call when
 * premium is null.
 */
fun OnboardingBenefitsPremiumPageConfigEntity.BenefitsPremiumConfig.map() =
    BenefitsPremiumConfig(
        headerImageUrl = headerImageUrl,
        analyticEvent = analyticEvent
    )

/**
 * The three analytic event values are copied unchanged into AnalyticEvents.
 */
fun AnalyticEventsConfigEntity.map() = AnalyticEvents(
    eventAnswers = eventAnswers,
    eventOpen = eventOpen,
    eventOpenContext = eventOpenContext
)
