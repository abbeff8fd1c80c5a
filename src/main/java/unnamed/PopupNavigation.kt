package unnamed

/**
 * The chat's popup router: the main activity's navigation, with the popups and the balance page
 * that starting a chat leads to.
 */
interface PopupNavigation : FragmentHelperContract, AstrologerChatRouter
