/*
 * Holds a String, a List, a result and a label for ReaderViewModel.loadEntities. o saves the
 * result, sets the top bit of label, and calls loadEntities again with this object and null or
 * false for every other argument.
 */
package app.reader;

import java.util.List;

public final class ViewModelLoadContinuation extends H1.c_2 {
    public String L$0;
    public List L$1;
    public Object result;
    public int label;
    public final ReaderViewModel this$0;

    public ViewModelLoadContinuation(ReaderViewModel readerViewModel, H1.c_2 continuation) {
        super(continuation);
        this.this$0 = readerViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ReaderViewModel.loadEntities(this$0, null, null, false, this);
    }
}
