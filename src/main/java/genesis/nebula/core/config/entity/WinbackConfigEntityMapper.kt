/*
 * Turns winback config entities into domain models: the list-level map keeps the option and sends
 * each entry of configs through Config.map, which copies option, rebuilds details and maps the
 * nested config.
 */
@file:JvmName("WinbackConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.DeclineAnswerDomain
import unnamed.WinbackConfigDomain
import unnamed.WinbackDetailsDomain
import unnamed.WinbackListDomain

fun WinbackConfigEntity.Config.map(): WinbackConfigDomain {
    val option = option
    // Null details stay null in the domain object.
    val details = details?.let { details ->
        val enableQuestions = details.enableQuestions
        val title = details.title
        val subtitle = details.subtitle
        val question = details.question
        // A null answers list stays null; an answer with null text falls back to
        // DeclineAnswerDomain.defaultAnswer.
        val answers = details.answers?.map { answer ->
            DeclineAnswerDomain(
                answer = answer.answer ?: DeclineAnswerDomain.defaultAnswer,
                enableComment = answer.enableComment,
            )
        }
        WinbackDetailsDomain(
            enableQuestions = enableQuestions,
            answers = answers,
        )
    }
    val pagesConfig = config.map()
    return WinbackConfigDomain(
        option = option,
        details = details,
        pagesConfig = pagesConfig,
    )
}

fun WinbackConfigEntity.map(): WinbackListDomain {
    val option = option
    return WinbackListDomain(
        option = option,
        winbacks = configs.map { it.map() }
    )
}
