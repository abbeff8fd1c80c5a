/*
 * Builds an AlertDialogModel from the popup config: the delete title becomes the error-colored
 * positive button, and the cancel title becomes the primary-colored negative one.
 */
@file:JvmName("DeleteAccountPopupConfigKt")

package genesis.nebula.model.remoteconfig

import genesis.nebula.R
import unnamed.AlertDialogModel
import unnamed.DialogButton

fun DeleteAccountPopupConfig.map(
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
) = AlertDialogModel(
    title = title,
    message = message,
    positiveButton = DialogButton(deleteTitle, genesis.nebula.R.color.colorError) {
        positiveAction()
    },
    negativeButton = DialogButton(cancelTitle, R.color.colorPrimary) {
        negativeAction()
    },
)
