package unnamed

/** The alert-me screen, which its presenter binds (AstrologerChatAlertMePresenterImpl.bind). */
interface AstrologerChatAlertMeView
