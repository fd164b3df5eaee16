/*
 * Captures every argument of one showLayerContent call and, when g runs, calls showLayerContent
 * again with them and the composer passed to g. All fields are final, so each run repeats the
 * captured values exactly, and new values need a new LayerContentLambda.
 */
package app.reader;

import app.model.ReaderTheme;
import app.model.TextMode;

/**
 * Restart block for showLayerContent with the captured arguments.
 */
public final class LayerContentLambda implements O1.e_2 {
    public final ReaderTheme theme;
    public final TextMode textMode;
    public final boolean showStructure;
    public final String literalTranslation;
    public final String freeTranslation;
    public final AlertState readingStatus;
    public final PanelState assist;
    public final float maxHeight;
    public final O1.a_2 onClick;
    public final U.p_2 modifier;
    public final int changedBits;

    public LayerContentLambda(ReaderTheme theme, TextMode textMode, boolean showStructure, String literalTranslation, String freeTranslation, AlertState readingStatus,
            PanelState assist, float maxHeight, O1.a_2 onClick, U.p_2 modifier, int changedBits) {
        this.theme = theme;
        this.textMode = textMode;
        this.showStructure = showStructure;
        this.literalTranslation = literalTranslation;
        this.freeTranslation = freeTranslation;
        this.readingStatus = readingStatus;
        this.assist = assist;
        this.maxHeight = maxHeight;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The lowest bit of changedBits is forced on before it goes to I.b_2.v, whatever the
        // stored bits were, and g never reads its changed argument.
        ReaderComposables.showLayerContent(theme, textMode, showStructure, literalTranslation, freeTranslation, readingStatus, assist, maxHeight, onClick, modifier,
                (I.p_2) composer, I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
