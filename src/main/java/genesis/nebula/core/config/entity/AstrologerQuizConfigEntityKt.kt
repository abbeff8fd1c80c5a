/*
 * Converts the Gson-read quiz entities into the app's quiz config types, field by field. The
 * segmented map runs its default config and each per-key config through
 * AstrologerQuizConfigEntity.map. That function in turn converts loader timings and pages with the
 * smaller map functions below.
 */
package genesis.nebula.core.config.entity

import unnamed.AnswerConfig
import unnamed.ListTypeConfig
import unnamed.LoaderOptionConfig
import unnamed.PageConfig
import unnamed.PageTypeConfig
import unnamed.PlaceConfig
import unnamed.ProgressTypeConfig
import unnamed.QuizWelcomeScreenConfig
import unnamed.SegmentedQuizConfig
import unnamed.AstrologerQuizConfig
import unnamed.TimingOptionConfig

fun AstrologerQuizConfigEntity.map() = AstrologerQuizConfig(
    enableSkip = enableSkip,
    enableSkipCount = enableSkipCount,
    maxShowQuizCount = maxShowQuizCount,
    enableSystemSkip = enableSystemSkip,
    progressType = progressType?.let { ProgressTypeConfig.valueOf(it.name) },
    place = place?.let { PlaceConfig.valueOf(it.name) },
    loader = loader.map {
        LoaderOptionConfig(
            title = it.title,
            timing = it.timing.map()
        )
    },
    pages = pages.map(AstrologerQuizConfigEntity.Page::map),
    welcomeScreen = welcomeScreen?.let { screen ->
        QuizWelcomeScreenConfig().apply {
            needCheckConnection = screen.needCheckConnection
            title = screen.title
            subtitle = screen.subtitle
        }
    },
    duration = duration,
    isNewLoader = isNewLoader,
    isChatAfterQuiz = isChatAfterQuiz
)

fun SegmentedConfigEntity<String, AstrologerQuizConfigEntity>.map() = SegmentedQuizConfig(
    defaultConfig.map(),
    segmentedConfigs?.mapValues {
        it.value.map()
    }
)

fun AstrologerQuizConfigEntity.TimingOption.map() = TimingOptionConfig(
    duration = duration,
    progress = progress,
    delay = delay
)

fun AstrologerQuizConfigEntity.Page.map() = PageConfig(
    type = type?.let { PageTypeConfig.valueOf(it.name) },
    question = question,
    description = description,
    listType = listType?.let { ListTypeConfig.valueOf(it.name) },
    analyticEvent = analyticEvent,
    image = image,
    percent = percent,
    answers = answers?.map { AnswerConfig(text = it.text, image = it.image) }
)
