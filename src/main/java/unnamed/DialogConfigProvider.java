/*
 * Builds window settings for a dialog from the current screen size, with type choosing one of four
 * presets. get() passes every request to createConfig, which reads DisplayMetrics from
 * metricsProvider on each call. Each result is therefore a new DialogConfig sized for the screen
 * at that moment. Sizes are fractions of the screen's pixel dimensions truncated to int, set
 * alongside dim, alpha, gravity, window flags, layout width and height, and three dismissal
 * switches.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class DialogConfigProvider implements ContextProvider {
    /**
     * Preset selector: 0, 1 and 2 each choose their own preset, and any other value chooses the
     * last one.
     */
    public final int type;
    /**
     * Its get() must return a DisplayMetrics, because createConfig casts the result to that type.
     */
    public final ContextProvider metricsProvider;
    public final DialogConfigFactory module;

    public DialogConfigProvider(DialogConfigFactory dialogConfigFactory, DisplayMetricsProvider displayMetricsProvider, int i) {
        this.type = i;
        this.module = dialogConfigFactory;
        this.metricsProvider = displayMetricsProvider;
    }

    public final DialogConfig createConfig() {
        // Shared values: defaultFlags is used by preset 2 and the fallback, defaultDimAmount by
        // preset 1 and the fallback, and matchParent and wrapContent are the layout sizes the
        // presets choose between.
        Integer defaultFlags = 327938;
        Float defaultDimAmount = 0.6F;
        Integer matchParent = -1;
        Integer center = 17;
        Integer wrapContent = -2;
        DialogConfigFactory dialogConfigFactory = this.module;
        ContextProvider metricsProvider = this.metricsProvider;
        switch (this.type) {
            case 0:
                {
                    DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
                    // The result of getClass() is ignored; the call only makes a null module fail
                    // with NullPointerException.
                    dialogConfigFactory.getClass();
                    DialogConfig config = new DialogConfig();
                    config.dimAmount = 0.3F;
                    config.alpha = 0.3F;
                    // Half the screen height and nine tenths of the width, truncated toward zero:
                    // a height of 2001 pixels gives 1000.5, stored as 1000.
                    config.height = (int) (metrics.heightPixels * 0.5F);
                    config.width = (int) (metrics.widthPixels * 0.9F);
                    config.gravity = 48;
                    config.windowFlags = 65824;
                    config.layoutWidth = matchParent;
                    config.layoutHeight = wrapContent;
                    Boolean enabled = Boolean.TRUE;
                    // Preset 0 is the only one that can be cancelled, dismissed by an outside
                    // touch or hidden with Back; the other three presets set all three switches to
                    // false.
                    config.cancelable = enabled;
                    config.cancelOnTouchOutside = enabled;
                    config.hideOnBackPress = enabled;
                    return config;
                }
            case 1:
                {
                    DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
                    dialogConfigFactory.getClass();
                    DialogConfig config = new DialogConfig();
                    // The factor here is the double 0.8 rather than a float: a height of 2000
                    // pixels gives 1600.
                    config.height = (int) (metrics.heightPixels * 0.8);
                    config.width = (int) (metrics.widthPixels * 0.7F);
                    config.dimAmount = defaultDimAmount;
                    // Fully opaque, with both layout dimensions wrapping content and every
                    // dismissal switch off.
                    config.alpha = 1.0F;
                    config.gravity = center;
                    config.windowFlags = 327970;
                    config.layoutWidth = wrapContent;
                    config.layoutHeight = wrapContent;
                    Boolean enabled = Boolean.FALSE;
                    config.cancelable = enabled;
                    config.cancelOnTouchOutside = enabled;
                    config.hideOnBackPress = enabled;
                    return config;
                }
            case 2:
                {
                    DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
                    dialogConfigFactory.getClass();
                    DialogConfig config = new DialogConfig();
                    // The largest preset: nine tenths of both dimensions, with alpha and dim both
                    // 0.8.
                    config.height = (int) (metrics.heightPixels * 0.9F);
                    config.width = (int) (metrics.widthPixels * 0.9F);
                    config.alpha = 0.8F;
                    config.dimAmount = 0.8F;
                    config.gravity = center;
                    config.windowFlags = defaultFlags;
                    config.layoutWidth = wrapContent;
                    config.layoutHeight = wrapContent;
                    Boolean enabled = Boolean.FALSE;
                    config.cancelable = enabled;
                    config.cancelOnTouchOutside = enabled;
                    config.hideOnBackPress = enabled;
                    return config;
                }
            default:
                {
                    DisplayMetrics metrics = (DisplayMetrics) metricsProvider.get();
                    dialogConfigFactory.getClass();
                    DialogConfig config = new DialogConfig();
                    // The same size as preset 1, but with alpha 0.9, the default flags and a
                    // match-parent layout width.
                    config.height = (int) (metrics.heightPixels * 0.8);
                    config.width = (int) (metrics.widthPixels * 0.7F);
                    config.dimAmount = defaultDimAmount;
                    config.alpha = 0.9F;
                    config.gravity = center;
                    config.windowFlags = defaultFlags;
                    config.layoutWidth = matchParent;
                    config.layoutHeight = wrapContent;
                    Boolean enabled = Boolean.FALSE;
                    config.cancelable = enabled;
                    config.cancelOnTouchOutside = enabled;
                    config.hideOnBackPress = enabled;
                    return config;
                }
        }
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return createConfig();
            case 1:
                return createConfig();
            case 2:
                return createConfig();
            default:
                return createConfig();
        }
    }
}
