/*
 * Runs one of two deferred actions on a presenter, picked by the integer code given at
 * construction. Code 0 hides the progress indicator and then shows content on the presenter's
 * view, and skips each step when the view is null. Any other code finds the first
 * HoroscopeMemberItem in the presenter's member list and selects its member type, but only when
 * the presenter has tabs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType;

public final class HoroscopeDelayedRunnable implements Runnable {
    /**
     * Picks the branch in run(). 0 reveals the content, and every other value selects a member.
     */
    public final int action;
    public final HoroscopePresenter presenter;

    public HoroscopeDelayedRunnable(HoroscopePresenter horoscopePresenter, int i) {
        this.action = i;
        this.presenter = horoscopePresenter;
    }

    @Override
    public final void run() {
        HoroscopeMemberType type;
        int i = this.action;
        HoroscopePresenter presenter = this.presenter;
        switch (i) {
            // getView() is read again before each call. If the view is null at the second read,
            // showContent() is skipped even though the progress indicator was hidden.
            case 0:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                HoroscopeScreenView horoscopeView3 = presenter.getView();
                if (horoscopeView3 != null) {
                    horoscopeView3.setProgressVisible(false);
                }
                HoroscopeScreenView horoscopeView32 = presenter.getView();
                if (horoscopeView32 != null) {
                    horoscopeView32.showContent();
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Nothing is selected while the presenter has no tabs.
                if (presenter.getTabs() == null) {
                    return;
                }
                List memberList = presenter.getMemberList();
                Intrinsics.checkNotNullParameter(memberList, "<this>");
                // Find the first member item in the list.
                Iterator iterator = memberList.iterator();
                Object member;
                do {
                    boolean hasNext = iterator.hasNext();
                    // type is reset on every pass, so it stays null unless the loop stops on a
                    // member item.
                    type = null;
                    if (!hasNext) {
                        member = null;
                        break;
                    }
                    member = iterator.next();
                } while (!(member instanceof HoroscopeMemberItem));
                HoroscopeMemberItem offer = (HoroscopeMemberItem) member;
                // A list with no HoroscopeMemberItem ends the loop with member null. Then offer
                // and type stay null and no selection is made.
                if (offer != null) {
                    type = offer.getHoroscopeMemberType();
                }
                if (type != null) {
                    presenter.selectMemberIfPresent(type, false);
                }
                Unit unit = Unit.INSTANCE;
                break;
        }
    }
}
