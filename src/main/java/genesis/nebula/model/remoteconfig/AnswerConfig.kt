/*
 * Holds one answer option's title, optional description and key, and is Java-serializable.
 */
package genesis.nebula.model.remoteconfig

import java.io.Serializable

class AnswerConfig(
    val title: String,
    val description: String? = null,
    val key: String,
) : Serializable
