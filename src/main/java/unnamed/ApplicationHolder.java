/*
 * Immutable holder that keeps one Application reference in a public final field.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {

    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
