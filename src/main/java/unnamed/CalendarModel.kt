package unnamed

/**
 * One block of a horoscope, zodiac, compatibility or guide page.
 */
interface CalendarModel
