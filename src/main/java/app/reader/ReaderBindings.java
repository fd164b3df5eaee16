/*
 * Casts the picker result to Uri and, if it is not null, wraps it in an ACTION_VIEW Intent, so
 * ViewIntentHandler receives it in the same form as a VIEW intent.
 */
package app.reader;

import android.content.Intent;
import android.net.Uri;

import app.reader2.ViewIntentHandler;

import com.tepmex.byokassistedreader.MainActivity;

/**
 * Kind 3 takes the document that the picker returned and opens it as a VIEW intent for it would:
 * ViewIntentHandler keeps the read grant where it can and opens the book. A cancelled pick returns
 * null and opens nothing.
 */
public final class ReaderBindings implements O1.c_2 {
    public final int kind;
    public final MainActivity activity;
    public final ReaderViewModel viewModel;

    public ReaderBindings(int kind, MainActivity activity, ReaderViewModel viewModel) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object result) {
        // A null result casts without error, then the check skips the handler, so nothing opens.
        Uri uri = (Uri) result;
        if (uri != null) {
            // The handler gets this activity, this view model and null, its o method runs at once
            // with B1.n_2.a, and the handler is not kept.
            new ViewIntentHandler(new Intent(Intent.ACTION_VIEW, uri), activity, viewModel, null).o(B1.n_2.a);
        }
        return B1.n_2.a;
    }
}
