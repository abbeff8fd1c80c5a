package unnamed

import java.io.Serializable
import unnamed.CompatibilityUnlockReportFragment.UnlockOption
import unnamed.InvitationFragment.Factory.InvitationType

/**
 * The screen a compatibility flow opens with, handed to its root under "first_screen_type": the
 * start screen's router sends one, the root's presenter shows the screen it names.
 */
sealed class ScreenEvent : Serializable {

    /** The choice between a zodiac report and an advanced one. */
    object IdleEvent : ScreenEvent()

    /** The partner picker (the general flow's first screen). */
    object CancelEvent : ScreenEvent()

    /** The user's own birth data, entered again. */
    object RefreshEvent : ScreenEvent()

    /** An invitation to a partner, to send, resend or remind of, for the report discount. */
    class InvitationEvent(val invitationType: InvitationType, val discount: PartnerItem) : ScreenEvent()

    /** The unlock offer for the locked report discount. */
    class UnlockEvent(val unlockOption: UnlockOption, val discount: PartnerItem) : ScreenEvent()

    /** The report offer names. */
    class DiscountEvent(val offer: ReportSubject) : ScreenEvent()

    /** The report for the zodiac sign message names. */
    class MessageEvent(val message: String) : ScreenEvent()
}
