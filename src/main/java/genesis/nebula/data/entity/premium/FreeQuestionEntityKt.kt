/*
 * Copies a free question's name and description into the app's FreeQuestion model.
 */
package genesis.nebula.data.entity.premium

import unnamed.FreeQuestion

fun FreeQuestionEntity.map() = FreeQuestion(name = name, description = description)
