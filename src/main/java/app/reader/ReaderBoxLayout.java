/*
 * Lays out one reader page inside its bounding constraints. The FontLayout comes from the width
 * left after card padding is taken off. A PageLoadLambda effect then passes the columns, line
 * height and height to the page callback. The sentence lines are drawn next, and after them the
 * layer content, using a modifier built from U.c_2.l. The panel height is 46% of the converted max
 * height, or infinity when O0.a_2.c reports false.
 */
package app.reader;

import app.model.ReaderStatus;
import app.model.ReaderTheme;
import app.model.TextMode;

import java.util.Arrays;

public final class ReaderBoxLayout implements O1.f {
    public final int charsPerRow;
    public final String text;
    public final O1.f onPageLayout;
    public final String knownWords;
    public final ReaderStatus options;
    public final ReaderTheme theme;
    public final TextMode mode;
    public final PanelState reference;
    public final boolean showStructure;
    public final String literalTranslation;
    public final String freeTranslation;
    public final AlertState readingStatus;
    public final O1.a_2 onAction;

    public ReaderBoxLayout(int charsPerRow, String text, O1.f onPageLayout, String knownWords, ReaderStatus options,
            ReaderTheme theme, TextMode mode, PanelState reference, boolean showStructure, String literalTranslation,
            String freeTranslation, AlertState readingStatus, O1.a_2 onAction) {
        this.charsPerRow = charsPerRow;
        this.text = text;
        this.onPageLayout = onPageLayout;
        this.knownWords = knownWords;
        this.options = options;
        this.theme = theme;
        this.mode = mode;
        this.reference = reference;
        this.showStructure = showStructure;
        this.literalTranslation = literalTranslation;
        this.freeTranslation = freeTranslation;
        this.readingStatus = readingStatus;
        this.onAction = onAction;
    }

    @Override
    public final Object e(Object scopeObject, Object composerObject, Object changedObject) {
        s.r_2 scope = (s.r_2) scopeObject;
        I.p_2 composer = (I.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        P1.j_2.e(scope, "$this$BoxWithConstraints");
        // When neither the 2 bit nor the 4 bit of changed is set, 4 or 2 is added depending on
        // composer.g(scope). The body is replaced by composer.N() only when that value masked with
        // 0x13 equals 18 and composer.x() is true.
        if ((((changed & 6) == 0 ? changed | (composer.g(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            int padding = ((O0.c_2) composer.k(s0.i0_2.h)).l(ReaderComposables.cardPadding);
            long constraints = scope.b;
            // Padding is removed on both sides. For example, a width of 400 with padding 16 leaves
            // 368. Any result below 1 is raised to 1 before computeFontLayout runs.
            int width = O0.a_2.h(constraints) - padding * 2;
            FontLayout fontLayout = ReaderComposables.computeFontLayout(width < 1 ? 1 : width, charsPerRow, composer);
            int maxHeight = O0.a_2.g(constraints);
            // Multiplying by 1.0 leaves the height unchanged, and the check below keeps it at
            // least 1.
            int height = (int) ((maxHeight < 1 ? 1 : maxHeight) * 1.0F);
            if (height < 1) {
                height = 1;
            }
            float maxHeightDp;
            if (O0.a_2.c(constraints)) {
                int boundedHeight = O0.a_2.g(constraints);
                maxHeightDp = scope.a.Q(boundedHeight);
            } else {
                maxHeightDp = Float.POSITIVE_INFINITY;
            }
            float panelHeight = maxHeightDp * 0.46F;
            // These four values are the keys checked one by one with composer.g below. The text is
            // used only through its length.
            Object[] keys = {fontLayout.columns, fontLayout.lineHeight, height, text.length()};
            composer.S(-1746271574);
            O1.f onPageLayout = this.onPageLayout;
            // The PageLoadLambda stored in composer.H() is reused unless the callback, the layout
            // or the height is reported changed, or the slot is still empty.
            boolean effectChanged = composer.g(onPageLayout) | composer.i(fontLayout) | composer.e(height);
            Object effectValue = composer.H();
            I.W_2 empty = I.k_2.a;
            if (effectChanged || effectValue == empty) {
                effectValue = new PageLoadLambda(onPageLayout, fontLayout, height, null);
                composer.b0(effectValue);
            }
            O1.e_2 effect = (O1.e_2) effectValue;
            composer.p(false);
            F1.h_2 context = composer.b.h();
            Object[] keysCopy = Arrays.copyOf(keys, 4);
            boolean keysChanged = false;
            for (Object key : keysCopy) {
                keysChanged |= composer.g(key);
            }
            Object launched = composer.H();
            // A key change or an empty slot stores a new I.U_2 that holds the composer's context
            // and the effect.
            if (keysChanged || launched == empty) {
                composer.b0(new I.U_2(context, effect));
            }
            U.p_2 textModifier = androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.b,
                    androidx.compose.foundation.a_2.g(composer), true);
            ReaderComposables.showSentenceLines(text, knownWords, options, theme, mode, reference, fontLayout, textModifier, composer, 0);
            U.h_2 alignment = U.c_2.l;
            U.p_2 panelModifier = androidx.compose.foundation.layout.a_2.a.a(alignment);
            ReaderComposables.showLayerContent(theme, mode, showStructure, literalTranslation, freeTranslation, readingStatus, reference, panelHeight, onAction, panelModifier, composer, 0);
        }
        return B1.n_2.a;
    }
}
