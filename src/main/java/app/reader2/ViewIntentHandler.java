/*
 * Coroutine block that opens a book from a VIEW intent: for an intent carrying a URI, it tries to
 * keep read access to that URI, then starts an OpenEpubCoroutine on the view model's scope. g
 * builds a fresh copy through m and runs its o with the unit value. Each run therefore works on
 * its own instance holding the same intent, activity and model.
 */
package app.reader2;

import app.reader.OpenEpubCoroutine;
import app.reader.ReaderViewModel;

import B1.n_2;

import H1.i_2;

import P1.j_2;

import Y1.v_2;
import Y1.x_2;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.H_2;

import com.tepmex.byokassistedreader.MainActivity;

public final class ViewIntentHandler extends i_2 implements O1.e_2 {
  public final Intent intent;
  public final MainActivity activity;
  public final ReaderViewModel model;

  public ViewIntentHandler(Intent intent, MainActivity activity, ReaderViewModel model, F1.c_2 completion) {
    super(2, completion);
    this.intent = intent;
    this.activity = activity;
    this.model = model;
  }

  @Override
  public final Object g(Object object, Object object2) {
    v_2 scope = (v_2) object;
    ViewIntentHandler handler = (ViewIntentHandler) m((F1.c_2) object2, scope);
    n_2 unit = n_2.a;
    handler.o(unit);
    return unit;
  }

  @Override
  public final F1.c_2 m(F1.c_2 completion, Object object) {
    return new ViewIntentHandler(this.intent, this.activity, this.model, completion);
  }

  @Override
  public final Object o(Object object) {
    R1.a_2.V(object);
    Intent intent = this.intent;

    // A null intent yields a null action, which fails the comparison, so nothing happens; other
    // actions are ignored as well.
    if (j_2.a(intent != null ? intent.getAction() : null, "android.intent.action.VIEW"))
    {
      Uri uri = intent.getData();
      if (uri != null) {
        MainActivity activity = this.activity;
        try {
          // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so only read access is requested.
          activity.getContentResolver().takePersistableUriPermission(uri, 1);
        } catch (SecurityException e) {
          /* No persistable grant for this URI; open it anyway. */
        }
        ReaderViewModel model = this.model;
        // The open is launched whether or not the grant above succeeded.
        x_2.q(H_2.g(model), null, new OpenEpubCoroutine(model, uri), 3);
      }
    }
    // Returns n_2.a on every path, including when there is no URI.
    return n_2.a;
  }
}
