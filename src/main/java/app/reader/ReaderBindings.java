package app.reader;

import android.net.Uri;

import com.tepmex.byokassistedreader.MainActivity;

/**
 * Kind 3 takes the document that the picker returned: it keeps the read grant where it can and
 * opens the book, as a VIEW intent does. A cancelled pick returns null and opens nothing.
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
        Uri uri = (Uri) result;
        if (uri != null) {
            try {
                activity.getContentResolver().takePersistableUriPermission(uri, 1);
            } catch (SecurityException e) {
                /* No persistable grant for this URI; open it anyway. */
            }
            Y1.x_2.q(androidx.lifecycle.H_2.g(viewModel), null, new OpenEpubCoroutine(viewModel, uri), 3);
        }
        return B1.n_2.a;
    }
}
