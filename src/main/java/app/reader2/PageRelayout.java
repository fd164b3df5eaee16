/*
 * Repacks the view model's sentence list into pages when the column count, line height or page
 * height changes, then publishes the pages and a bounded page index. e is a bound three-int
 * callback. It rebuilds only when its layout key differs from the stored pendingKey or no pages
 * exist yet. It fills pages greedily by estimated line cost, writes pages before pageIndex, and
 * then calls onPagesChanged.
 */
package app.reader2;

import app.model.Sentence;
import app.reader.ReaderLambdas;
import app.reader.ReaderViewModel;

import B1.n_2;

import C1.v_2;

import P1.h_2;
import P1.j_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PageRelayout extends h_2 implements O1.f {
  public PageRelayout(int i, int i2, Class cls, Object obj, String str, String str2) {
    super(i, i2, cls, obj, str, str2);
  }

  @Override
  public final Object e(Object obj, Object obj2, Object obj3) {
    int columns = ((Number) obj).intValue();
    int lineHeight = ((Number) obj2).intValue();
    int pageHeight = ((Number) obj3).intValue();
    ReaderViewModel readerViewModel = (ReaderViewModel) this.f_2;
    // A dimension below 1, or an empty sentence list, leaves pages and pageIndex untouched.
    if (!((List) readerViewModel.fallbackValue).isEmpty() && columns >= 1 && lineHeight >= 1 && pageHeight >= 1) {
      // For example, 40 columns, line height 2, page height 30 and 120 sentences give
      // "40:2:30:120". A repeat call with the same values is skipped unless pages is empty.
      String layoutKey = columns + ":" + lineHeight + ":" + pageHeight + ":" + ((List) readerViewModel.fallbackValue).size();
      MutableStateFlow pagesFlow = readerViewModel.pages;
      if (!j_2.a(layoutKey, readerViewModel.pendingKey) || ((Collection) pagesFlow.getValue()).isEmpty()) {
        // pendingKey is stored before packing, so the next call compares against this layout.
        readerViewModel.pendingKey = layoutKey;
        Object sentences = readerViewModel.fallbackValue;
        j_2.e(sentences, "sentences");
        List out;
        if (((List) sentences).isEmpty()) {
          out = v_2.e;
        } else {
          // Pack sentences into pages until their estimated line count exceeds the limit.
          ArrayList buffer = new ArrayList();
          ArrayList block = new ArrayList();
          int v = pageHeight >= 1 ? pageHeight : 1;
          Iterator it = ((List) sentences).iterator();
          int i = 0;
          while (it.hasNext()) {
            Sentence sentence = (Sentence) it.next();
            j_2.e(sentence, "sentence");
            ReaderLambdas transform = new ReaderLambdas(2);
            // The number of chunks chunkWithPinyin returns at this column width is the sentence's
            // line count. Zero chunks still count as one line.
            int size = app.markup.TextUtils.chunkWithPinyin(sentence.text, columns, transform).size();
            int i3 = size >= 1 ? size : 1;
            int max = i3 * lineHeight;
            int max2 = max >= 1 ? max : 1;
            // A page closes only when its block is non-empty, so an oversized sentence still gets
            // a page of its own. For example, with lineHeight 2, a limit of 10 and line counts 2, 3
            // and 1, the costs are 4, 6 and 2, giving pages [s1,s2] and [s3].
            if (!block.isEmpty() && i + max2 > v) {
              buffer.add(C1.m_2.u0(block));
              block = new ArrayList();
              i = 0;
            }
            block.add(sentence);
            i += max2;
          }
          if (!block.isEmpty()) {
            buffer.add(C1.m_2.u0(block));
          }
          out = buffer;
        }
        pagesFlow.getClass();
        pagesFlow.setValue(out);
        MutableStateFlow pageIndexFlow = readerViewModel.pageIndex;
        // The current index goes to R1.a_2.x with bounds 0 and the last page. The guard above
        // means out holds at least one page here.
        int add = ((Number) pageIndexFlow.getValue()).intValue();
        int min = out.size() - 1;
        pageIndexFlow.setValue(R1.a_2.x(add, 0, min < 0 ? 0 : min));
        // Runs only after both flows hold the new values.
        readerViewModel.onPagesChanged();
      }
    }
    return n_2.a;
  }
}
