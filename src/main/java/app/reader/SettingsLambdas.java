package app.reader;

/**
 * The settings screen's icons, labels and placeholders, as words.
 */
public final class SettingsLambdas {
    public static final Q.e_2 backIcon = new Q.e_2(0, new ReaderIcon("К чтению"));
    public static final Q.e_2 submitIcon = new Q.e_2(0, new ReaderIcon("Готово"));
    public static final Q.e_2 saveLabel = new Q.e_2(0, new ReaderIcon("Сохранить"));
    public static final Q.e_2 wordsLabel = new Q.e_2(0, new ReaderIcon("Base URL"));
    public static final Q.e_2 wordsPlaceholder = new Q.e_2(0, new ReaderIcon("https://api.openai.com/v1"));
    public static final Q.e_2 pinyinLabel = new Q.e_2(0, new ReaderIcon("API-ключ"));
    public static final Q.e_2 symbolsLabel = new Q.e_2(0, new ReaderIcon("Модель"));
    public static final Q.e_2 symbolsPlaceholder = new Q.e_2(0, new ReaderIcon("gpt-4o-mini"));
    public static final Q.e_2 sampleLabel = new Q.e_2(0, new ReaderIcon("Известные слова"));
    public static final Q.e_2 samplePlaceholder = new Q.e_2(0, new ReaderIcon("по одному в строке"));
    public static final Q.e_2 showKey = new Q.e_2(0, new ReaderIcon("Показать ключ"));
    public static final Q.e_2 hideKey = new Q.e_2(0, new ReaderIcon("Скрыть ключ"));

    private SettingsLambdas() {
    }
}
