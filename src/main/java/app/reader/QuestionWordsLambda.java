/*
 * Holds the darkTheme flag and the role array for one showQuestionWords call, and g repeats that
 * call with the composer it receives. The array is stored without a copy, so changes to it show in
 * the next call.
 */
package app.reader;

import app.model.SentenceRole;

/**
 * Restart block for showQuestionWords with the captured roles.
 */
public final class QuestionWordsLambda implements O1.e_2 {
    public final boolean darkTheme;
    public final SentenceRole[] categories;
    public final int changedBits;

    public QuestionWordsLambda(boolean darkTheme, SentenceRole[] categories, int changedBits) {
        this.darkTheme = darkTheme;
        this.categories = categories;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ReaderComposables.showQuestionWords(darkTheme, categories, (I.p_2) composer, I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
