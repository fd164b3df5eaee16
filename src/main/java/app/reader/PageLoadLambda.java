/*
 * Holds a page layout callback, a FontLayout and a page height, and when run reports the layout's
 * columns and line height plus that height to the callback. ReaderBoxLayout builds a new one only
 * when the callback, the layout or the height is reported changed, or nothing is stored yet.
 */
package app.reader;

public final class PageLoadLambda extends H1.i_2 implements O1.e_2 {
    public final O1.f onPageLayout;
    public final FontLayout fontLayout;
    public final int pageHeight;

    public PageLoadLambda(O1.f onPageLayout, FontLayout fontLayout, int pageHeight, F1.c_2 continuation) {
        super(2, continuation);
        this.onPageLayout = onPageLayout;
        this.fontLayout = fontLayout;
        this.pageHeight = pageHeight;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        Y1.v_2 coroutineScope = (Y1.v_2) scope;
        // Each run works on a fresh copy made by m from the second argument, and every field here
        // is final.
        PageLoadLambda lambda = (PageLoadLambda) m((F1.c_2) continuation, coroutineScope);
        B1.n_2 unit = B1.n_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final F1.c_2 m(F1.c_2 continuation, Object value) {
        return new PageLoadLambda(onPageLayout, fontLayout, pageHeight, continuation);
    }

    @Override
    public final Object o(Object result) {
        R1.a_2.V(result);
        onPageLayout.e(fontLayout.columns, fontLayout.lineHeight, pageHeight);
        return B1.n_2.a;
    }
}
