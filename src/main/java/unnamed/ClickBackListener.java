/*
 * Click listener that sends a back press to the presenter of the hosting
 * AstrologerProfileFragment.
 */
package unnamed;

import android.view.View;

public final class ClickBackListener implements View.OnClickListener {

    public final int index;
    public final AstrologerProfileFragment host;

    public ClickBackListener(AstrologerProfileFragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
            // Index 0 and every other index take the same path, so any index ends in the
            // presenter's onBackPressed.
            switch (index) {
                case 0:
                    int i8 = AstrologerProfileFragment.DEFAULT_VALUE;
                    host.getPresenter().onBackPressed();
                    break;
                default:
                    int i82 = AstrologerProfileFragment.DEFAULT_VALUE;
                    host.getPresenter().onBackPressed();
                    break;
            }
    }
}
