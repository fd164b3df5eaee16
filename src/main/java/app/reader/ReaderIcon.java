/*
 * Each constant wraps a ReaderIcon in a Q.e_2, and g passes the icon's word to F.R0_2.b with the
 * composer it receives. The constants are built once when the class loads and are shared wherever
 * the icon appears.
 */
package app.reader;

/**
 * The reader's icons and labels. The icon art is missing, so each one shows its word, which also
 * names the button it sits on.
 */
public final class ReaderIcon implements O1.e_2 {
    public static final Q.e_2 action = new Q.e_2(0, new ReaderIcon("Повторить"));
    public static final Q.e_2 retry = new Q.e_2(0, new ReaderIcon("Повторить запрос"));
    public static final Q.e_2 settings = new Q.e_2(0, new ReaderIcon("Настройки"));
    public static final Q.e_2 open = new Q.e_2(0, new ReaderIcon("Открыть"));
    public static final Q.e_2 previous = new Q.e_2(0, new ReaderIcon("Назад"));
    public static final Q.e_2 next = new Q.e_2(0, new ReaderIcon("Вперёд"));

    /**
     * word is the icon's only state, so two ReaderIcons with the same word draw alike.
     */
    public final String word;

    public ReaderIcon(String word) {
        this.word = word;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        F.R0_2.b(word, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, (I.p_2) composer, 0, 0, 131070);
        return B1.n_2.a;
    }
}
