/*
 * Converts the chat page entity to Re0, mapping the empty-view state to Oe0 and each question
 * group to Qe0.
 */
@file:JvmName("ChatPageConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.Oe0
import unnamed.ChatPageMaritalStatus
import unnamed.Qe0
import unnamed.Re0

fun ChatPageConfigEntity.EmptyViewState.map() = Oe0()

/**
 * valueOf throws IllegalArgumentException if ChatPageMaritalStatus has no constant with this name.
 */
fun ChatPageConfigEntity.QuickQuestionsMarital.MaritalStatusConfig.map() =
    ChatPageMaritalStatus.valueOf(name)

fun ChatPageConfigEntity.QuickQuestionsMarital.map() = Qe0(
    status.map(),
    questions,
)

fun ChatPageConfigEntity.map() = Re0(
    emptyViewState.map(),
    questions.map { it.map() },
)
