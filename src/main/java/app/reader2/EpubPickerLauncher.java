/*
 * Callback that passes the EPUB and octet-stream MIME types to picker.N; ids 0 and 1 run identical
 * code, and both branches return n_2.a.
 */
package app.reader2;

import B1.n_2;

public final class EpubPickerLauncher implements O1.a_2 {
  public final int id;
  public final c.e_2 picker;

  public EpubPickerLauncher(c.e_2 picker, int i) {
    id = i;
    this.picker = picker;
  }

  @Override
  public final Object b() {
    switch (id) {
      case 0:
        {
          String[] strArr = {"application/epub+zip", "application/octet-stream"};
          picker.N(strArr);
          return n_2.a;
        }
      default:
        {
          String[] strArr2 = {"application/epub+zip", "application/octet-stream"};
          picker.N(strArr2);
          return n_2.a;
        }
    }
  }
}
