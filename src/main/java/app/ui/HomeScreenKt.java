/*
 * HomeScreen emits the status text, falling back to a prompt to open an EPUB book when status is
 * null, then the open, continue and settings buttons in that order through F.W_2.b. Each button is
 * wired to the callback passed in, and the labels are shared constants built once.
 */
package app.ui;

import app.reader.LabeledControlContent;
import app.reader.ReaderIcon;

import I.v0_2;

/**
 * The home screen: the status line, the open-book button, the continue button while a book is
 * loaded, and the settings button.
 */
public final class HomeScreenKt {
    public static final Q.e_2 openLabel = new Q.e_2(0, new ReaderIcon("Открыть книгу"));
    public static final Q.e_2 continueLabel = new Q.e_2(0, new ReaderIcon("Продолжить чтение"));

    private HomeScreenKt() {
    }

    public static final void HomeScreen(String status, boolean loaded, O1.a_2 openBook, O1.a_2 continueReading, O1.a_2 openSettings,
            I.p_2 composer, int changed) {
        composer.T(-1480173093);
        s.u_2 columnPolicy = s.s_2.a(s.j_2.g(12), U.c_2.p, composer, 6);
        composer.U();
        composer.l(r0.f.b);
        I.b_2.t(composer, r0.f.e, columnPolicy);
        I.b_2.t(composer, r0.f.c, androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, 20));
        F.R0_2.b(status != null ? status : "Откройте книгу в формате EPUB.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        F.W_2.b(openBook, null, false, null, openLabel, composer, 0);
        composer.S(-1157089553);
        // The continue button is there only while a book is loaded.
        if (loaded) {
            F.W_2.b(continueReading, null, false, null, continueLabel, composer, 0);
        }
        composer.p(false);
        F.W_2.b(openSettings, null, false, null, ReaderIcon.settings, composer, 0);
        composer.p(true);
        // When composer.r() returns a scope, its d field gets a LabeledControlContent holding this
        // call's five arguments and changed.
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledControlContent(status, loaded, openBook, continueReading, openSettings, changed);
        }
    }
}
