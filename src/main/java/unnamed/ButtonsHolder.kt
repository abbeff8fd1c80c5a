/*
 * Carries the dialog buttons exposed as a compatibility popup model.
 */
package unnamed

class ButtonsHolder(
    override val buttons: List<DialogButton>,
) : CompatibilityPopupModel
