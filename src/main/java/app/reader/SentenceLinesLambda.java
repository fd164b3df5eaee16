/*
 * Stores the text, vocabulary, pinyin scope, theme, text mode, assist state, FontLayout and
 * modifier of one showSentenceLines call. g repeats that call with them, the composer it is handed
 * and the changed bits with bit 0 forced on.
 */
package app.reader;

import app.model.ReaderStatus;
import app.model.ReaderTheme;
import app.model.TextMode;

/**
 * Restart block for showSentenceLines with the captured arguments.
 */
public final class SentenceLinesLambda implements O1.e_2 {
    public final String text;
    public final String vocabulary;
    public final ReaderStatus pinyinScope;
    public final ReaderTheme theme;
    public final TextMode textMode;
    public final PanelState assist;
    /**
     * layout carries the column count and sizes. Since both classes are immutable, a new font
     * means a new FontLayout and a new SentenceLinesLambda.
     */
    public final FontLayout layout;
    public final U.p_2 modifier;
    public final int changedBits;

    public SentenceLinesLambda(String text, String vocabulary, ReaderStatus pinyinScope, ReaderTheme theme, TextMode textMode, PanelState assist,
            FontLayout layout, U.p_2 modifier, int changedBits) {
        this.text = text;
        this.vocabulary = vocabulary;
        this.pinyinScope = pinyinScope;
        this.theme = theme;
        this.textMode = textMode;
        this.assist = assist;
        this.layout = layout;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ReaderComposables.showSentenceLines(text, vocabulary, pinyinScope, theme, textMode, assist, layout, modifier, (I.p_2) composer,
                I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
