/*
 * Maps the quiz config entity tree into domain quiz types, converting nested enums by constant
 * name and lists element by element. The segmented variant applies the same mapping to the default
 * config and to each segment.
 */
package genesis.nebula.data.entity.config

/**
 * valueOf throws IllegalArgumentException if the domain enum has no constant with the same name. A
 * null enum maps to null without any lookup.
 */
fun AstrologerQuizConfigEntity.map(): QuizConfig = QuizConfig(
    enableSkip = enableSkip,
    enableSkipCount = enableSkipCount,
    maxShowCount = maxShowQuizCount,
    enableSystemSkip = enableSystemSkip,
    progressType = progressType?.let { type -> QuizProgressType.valueOf(type.name) },
    quizPlace = place?.let { place -> QuizPlace.valueOf(place.name) },
    loader = loader.map { option ->
        QuizLoaderOption(
            title = option.title,
            timing = option.timing.map(),
        )
    },
    pages = pages.map { it.map() },
    welcomeScreen = welcomeScreen?.let {
        QuizWelcomeScreen(
            needCheckConnection = it.needCheckConnection,
            title = it.title,
            subtitle = it.subtitle,
        )
    },
    duration,
    isNewLoader = isNewLoader,
    isChatAfterQuiz = isChatAfterQuiz,
)

fun AstrologerQuizConfigEntity.TimingOption.map(): QuizTimingOption = QuizTimingOption(
    duration = duration,
    progress = progress,
    delay = delay,
)

fun AstrologerQuizConfigEntity.Page.map(): QuizPage = QuizPage(
    type = type?.let { type -> QuizPageType.valueOf(type.name) },
    question = question,
    description = description,
    listType = listType?.let { type -> QuizListType.valueOf(type.name) },
    analyticEvent = analyticEvent,
    image = image,
    percent = percent,
    answers = answers?.map { answer ->
        QuizAnswer(
            text = answer.text,
            image = answer.image,
        )
    },
)

/**
 * A null segmentedConfigs map stays null. Otherwise each key is kept and its value is mapped, so
 * {"a": entity} becomes {"a": QuizConfig}.
 */
fun SegmentedConfigEntity<String, AstrologerQuizConfigEntity>.map(): SegmentedQuizConfig =
    SegmentedQuizConfig(
        defaultConfig = defaultConfig.map(),
        segmentedConfigs = segmentedConfigs?.mapValues { it.value.map() }
    )
