/*
 * k turns any item into text with String.valueOf, so a null item becomes the text "null" instead
 * of failing.
 */
package app.reader;

/**
 * Kind 0 gives a page item's text, as the page text is joined from its sentences.
 */
public final class PageListLambda implements O1.c_2 {
    public final int kind;

    public PageListLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object item) {
        return String.valueOf(item);
    }
}
