/*
 * Bound six-argument callback that forwards a settings save to ReaderViewModel. It unpacks the
 * boolean and int arguments and passes each string to j_2.e with its label. It then hands a
 * SaveSettingsCoroutine for the view model's H_2.g scope to x_2.q and returns without reading any
 * result.
 */
package app.reader2;

import app.reader.ReaderViewModel;
import app.reader.SaveSettingsCoroutine;

import B1.n_2;

import P1.h_2;
import P1.j_2;

import Y1.x_2;

import androidx.lifecycle.H_2;

public final class SettingsSaver extends h_2 implements O1.h_2 {
  public SettingsSaver(int i, int i2, Class cls, Object obj, String str, String str2) {
    super(i, i2, cls, obj, str, str2);
  }

  @Override
  public final Object a(String first, String second, String third, String fourth, Object tts, Integer integer) {
    boolean enabled = (Boolean) tts;
    int intValue = integer.intValue();
    j_2.e(first, "p0");
    j_2.e(second, "p1");
    j_2.e(third, "p2");
    j_2.e(fourth, "p3");
    ReaderViewModel readerViewModel = (ReaderViewModel) this.f_2;
    readerViewModel.getClass();
    x_2.q(H_2.g(readerViewModel), null, new SaveSettingsCoroutine(readerViewModel, first, second, third, fourth, enabled, intValue), 3);
    return n_2.a;
  }
}
