/*
 * Passes the stored color to a static method of the browser activity chosen by kind: kind 0
 * expects a ProgressBar, and any other value expects a TextView.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SmaatoBrowserConsumer implements Consumer {

    public final int kind;
    public final int color;

    /**
     * The parameter order is color then kind, the reverse of the field order.
     */
    public SmaatoBrowserConsumer(int color, int kind) {
        this.kind = kind;
        this.color = color;
    }

	@Override
	public void accept(Object t) {
		switch (kind) {
			case 0:
				SmaatoSdkBrowserActivity.a(color, (ProgressBar) t);
				break;
			default:
				SmaatoSdkBrowserActivity.e(color, (TextView) t);
				break;

		}
	}
}
