/*
 * View contract that adds a check of whether navigation is allowed for a given
 * PersonalizationModel.
 */
package unnamed

interface CanNavigateView : FragmentHelperContract {
    fun canNavigate(model: PersonalizationModel): Boolean
}
