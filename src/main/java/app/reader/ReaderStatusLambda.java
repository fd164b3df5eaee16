/*
 * Picks one reference area body from the panel status and, for a ready page, from the text mode.
 * Each branch is bracketed by composer.S with its own integer key and a closing composer.p(false).
 * The ReferencePage branch nests a second bracket for each mode inside the first.
 */
package app.reader;

import F.R0_2;

import app.model.TextMode;
import app.reader.PanelState.Loading;

import java.util.List;

/**
 * Renders the reference area for four states. Loading shows a fixed message, Message shows
 * its message with onRetry, and ReferencePage shows content chosen by mode. Anything else shows a
 * note that the reference appears after the model replies.
 */
public final class ReaderStatusLambda implements O1.e_2 {
    public final PanelState status;
    public final O1.a_2 onRetry;
    public final TextMode mode;

    public ReaderStatusLambda(PanelState status, O1.a_2 onRetry, TextMode mode) {
        this.status = status;
        this.onRetry = onRetry;
        this.mode = mode;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        I.p_2 composer = (I.p_2) composerObject;
        // When bits 0 and 1 of changed equal 2 and composer.x() is true, the call goes to
        // composer.N() and draws nothing.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            Loading loading = Loading.INSTANCE;
            PanelState status = this.status;
            // Loading is detected by equality with the PanelState.Loading singleton, not by type.
            if (P1.j_2.a(status, loading)) {
                composer.S(216977894);
                R0_2.b("Собираю справку…", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                composer.p(false);
            } else if (status instanceof PanelState.Message) {
                composer.S(216980145);
                ReaderComposables.showWeightedRow(((PanelState.Message) status).message, this.onRetry, composer, 0);
                composer.p(false);
            } else if (status instanceof ReferencePage) {
                composer.S(-1863445439);
                TextMode mode = this.mode;
                // Ordinals 0, 4 and 5 show nothing for a ready page: their bracket is opened and
                // closed with no content in between.
                switch (mode.ordinal()) {
                    case 0:
                    case 4:
                    case 5:
                        composer.S(217009074);
                        composer.p(false);
                        break;
                    // Ordinal 1 pairs entries.words with definitions.words under the mode title.
                    // It also passes a fallback message saying the page has no unfamiliar words.
                    case 1: {
                        composer.S(216984998);
                        String title = mode.getTitle();
                        ReferencePage ready = (ReferencePage) status;
                        ReaderComposables.showDefinitions(title, (List) ready.entries.words, (List) ready.definitions.words, "Нет незнакомых слов на этой странице.", composer, 3072);
                        composer.p(false);
                        break;
                    }
                    // Ordinal 2 does the same with the idiom lists, and its message says the page
                    // has no chengyu.
                    case 2: {
                        composer.S(216995458);
                        String title = mode.getTitle();
                        ReferencePage ready = (ReferencePage) status;
                        ReaderComposables.showDefinitions(title, (List) ready.entries.idioms, (List) ready.definitions.idioms, "На этой странице нет чэньюев.", composer, 3072);
                        composer.p(false);
                        break;
                    }
                    // Ordinal 3 passes the whole ReferencePage to showReferencePage.
                    case 3:
                        composer.S(217005605);
                        ReaderComposables.showReferencePage((ReferencePage) status, composer, 0);
                        composer.p(false);
                        break;
                    // Any ordinal above 5 closes its bracket and then throws B1.d_2.
                    default:
                        composer.S(216983521);
                        composer.p(false);
                        throw new B1.d_2();
                }
                // This closes the group opened for the ReferencePage branch, after the inner
                // group has been closed.
                composer.p(false);
            } else {
                // Any status that passes none of the three checks above shows the waiting note.
                composer.S(217010875);
                R0_2.b("Справка появится после ответа модели.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                composer.p(false);
            }
        }
        return B1.n_2.a;
    }
}
