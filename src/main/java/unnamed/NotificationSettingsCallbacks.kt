package unnamed

import genesis.nebula.model.horoscope.NotificationDTO

/** The notification settings' groups arrived (the screen's list, or the one a change answers). */
typealias ItemListener = (List<NotificationDTO>) -> Unit

/** The notification settings could not be loaded. */
typealias TagClickHandler = (Throwable) -> Unit

/** A notification setting could not be saved. */
typealias NotificationSettingSaveErrorHandler = (Throwable) -> Unit
