/*
 * Keeps one Entry and the changed bits; g calls showWordEntry with that entry, the composer it
 * receives and the bits with the lowest one set.
 */
package app.reader;

import app.model.Entry;

/**
 * Restart block for showWordEntry with the captured entry.
 */
public final class WordEntryContent implements O1.e_2 {
    public final int changedBits;
    public final Entry entry;

    public WordEntryContent(int changedBits, int unused, Entry entry) {
        this.changedBits = changedBits;
        this.entry = entry;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ReaderComposables.showWordEntry(entry, (I.p_2) composer, I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
