/*
 * Captures the arguments of a showDefinitions or showReferenceHeader call in four untyped fields
 * and replays the call in g. The constructor used decides what the fields hold, and variant tells
 * g how to cast them back.
 */
package app.reader;

import app.model.TextMode;

import java.util.List;

/**
 * Restart block for showDefinitions (variants 0 and 1, the early return and the full list) or for
 * showReferenceHeader (variant 2), with the captured arguments.
 */
public final class ContentBlock implements O1.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedBits;
    public final int variant;

    /**
     * Any variant but 2 sends g to showDefinitions; a 2 here would make g cast the title String to
     * TextMode.
     */
    public ContentBlock(String title, List simplified, List russian, String emptyText, int changedBits, int variant) {
        this.first = title;
        this.second = simplified;
        this.third = russian;
        this.fourth = emptyText;
        this.changedBits = changedBits;
        this.variant = variant;
    }

    /**
     * Always variant 2, so g takes the showReferenceHeader branch.
     */
    public ContentBlock(TextMode mode, String columnLabel, AlertState readingStatus, O1.a_2 onClick, int changedBits) {
        this.first = mode;
        this.second = columnLabel;
        this.third = readingStatus;
        this.fourth = onClick;
        this.changedBits = changedBits;
        this.variant = 2;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The low bit is set for both calls, so changedBits 4 becomes 5.
        int flags = I.b_2.v(changedBits | 1);
        if (variant == 2) {
            ReaderComposables.showReferenceHeader((TextMode) first, (String) second, (AlertState) third, (O1.a_2) fourth, (I.p_2) composer, flags);
        } else {
            ReaderComposables.showDefinitions((String) first, (List) second, (List) third, (String) fourth, (I.p_2) composer, flags);
        }
        return B1.n_2.a;
    }
}
