/* Stand-in for Compose's isSystemInDarkTheme, under its shrunk name: the host's configuration decides. */
package a;

import android.content.res.Configuration;

public final class a_2 {
    private a_2() {
    }

    public static boolean w(I.p_2 composer) {
        return (composer.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
