/*
 * Serves five one-argument callbacks chosen by kind, and each kind casts target differently. Kind
 * 0 sets a drag total to zero. Kind 1 passes R1.a_2.S of a Float to an I.h0_2. Kinds 2 and 3 turn
 * collection elements and map entries into text. Every other kind steps the reader theme forward
 * or back and reloads the page.
 */
package app.reader;

import app.model.ReaderTheme;

import java.util.Map;

public final class ReaderCallbacks implements O1.c_2 {
    public final int kind;
    public final Object target;

    public ReaderCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0: {
                a0.b_2 position = (a0.b_2) value;
                ((P1.r_2) this.target).e = 0.0F;
                return B1.n_2.a;
            }
            case 1: {
                int rounded = R1.a_2.S((Float) value);
                ((I.h0_2) this.target).h(rounded);
                return B1.n_2.a;
            }
            case 2:
                // An element that is the collection itself prints as a fixed marker, so the text
                // never recurses into itself.
                return value == (C1.a_2) this.target ? "(this Collection)" : String.valueOf(value);
            case 3: {
                Map.Entry entry = (Map.Entry) value;
                P1.j_2.e(entry, "it");
                C1.f map = (C1.f) this.target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                return withKey.append(entryValue != map ? String.valueOf(entryValue) : "(this Map)").toString();
            }
            default: {
                boolean forward = (Boolean) value;
                ReaderViewModel readerViewModel = (ReaderViewModel) this.target;
                // The theme changes only while the screen state is READER. In any other state the
                // call does nothing but return.
                if (readerViewModel.screenState.getValue() == ScreenMode.READER) {
                    kotlinx.coroutines.flow.MutableStateFlow themeFlow = readerViewModel.modeState;
                    ReaderTheme current = (ReaderTheme) themeFlow.getValue();
                    java.util.List entries = ReaderTheme.getEntries();
                    int size = entries.size();
                    int step = forward ? 1 : -1;
                    // With, say, 4 entries, stepping back from index 0 gives -1 % 4 = -1. The bit
                    // expression adds size only when the result is negative, which gives 3.
                    int index = (current.ordinal() + step) % size;
                    // Floor modulo: stepping back from the first entry wraps to the last one
                    themeFlow.setValue((ReaderTheme) entries.get(index + (((index ^ size) & (-index | index)) >> 31 & size)));
                    readerViewModel.reloadPage();
                }
                return B1.n_2.a;
            }
        }
    }
}
