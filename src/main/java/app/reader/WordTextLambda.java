/*
 * Renders the reference header for a text mode, using the literal text in LITERAL mode and the
 * other text in any other mode. The alert state and the click handler are passed through to
 * showReferenceHeader.
 */
package app.reader;

import app.model.TextMode;

public final class WordTextLambda implements O1.e_2 {
    public final TextMode mode;
    public final String literalText;
    public final String otherText;
    public final AlertState readingStatus;
    public final O1.a_2 onClick;

    public WordTextLambda(TextMode mode, String literalText, String otherText, AlertState readingStatus, O1.a_2 onClick) {
        this.mode = mode;
        this.literalText = literalText;
        this.otherText = otherText;
        this.readingStatus = readingStatus;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        I.p_2 composer = (I.p_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            TextMode literal = TextMode.LITERAL;
            TextMode mode = this.mode;
            // The check compares by identity, so any mode other than LITERAL, null included, gets
            // otherText.
            String text = mode == literal ? literalText : otherText;
            ReaderComposables.showReferenceHeader(mode, text, readingStatus, this.onClick, composer, 0);
        }
        return B1.n_2.a;
    }
}
