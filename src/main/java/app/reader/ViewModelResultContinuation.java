package app.reader;

/**
 * Holds a String, a result and a label for ReaderViewModel.analyzeEntities. o saves the result,
 * sets the top bit of label, and calls analyzeEntities again with this object and two null
 * arguments.
 */
public final class ViewModelResultContinuation extends H1.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final ReaderViewModel this$0;

    public ViewModelResultContinuation(ReaderViewModel readerViewModel, H1.c_2 continuation) {
        super(continuation);
        this.this$0 = readerViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ReaderViewModel.analyzeEntities(this$0, null, null, this);
    }
}
