/*
 * Builds an s0d from the message and timer, returning null when stimulation is disabled.
 */
@file:JvmName("ChatStimulationConfigKt")

package genesis.nebula.model.remoteconfig

import unnamed.s0d

fun ChatStimulationConfig.map() = s0d(messageHtml, timerSeconds).takeIf { isEnabled }
