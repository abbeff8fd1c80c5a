/*
 * Converts the activation config into its model by mapping each screen's image and analytic values
 * one to one, keeping list order; optionName is not carried into the model.
 */
@file:JvmName("DuolingoActivationScreenConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.DuolingoActivationScreenConfigModel
import unnamed.DuolingoActivationScreenModel

fun DuolingoActivationScreenConfigEntity.map(): DuolingoActivationScreenConfigModel {
    return DuolingoActivationScreenConfigModel(
        screens = screens.map { screen ->
            DuolingoActivationScreenModel(
                image = screen.image,
                analytic = screen.analytic
            )
        }
    )
}
