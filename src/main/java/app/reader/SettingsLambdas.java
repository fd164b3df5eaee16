/*
 * Holds the settings screen's fixed labels as shared Q.e_2 constants, each wrapping a ReaderIcon
 * that shows its word. The private constructor means only the fields are ever used. showKey and
 * hideKey are the two faces that ToggleIconContent picks between.
 */
package app.reader;

/**
 * The settings screen's icons, labels and placeholders, as words.
 */
public final class SettingsLambdas {
    public static final Q.e_2 backIcon = new Q.e_2(0, new ReaderIcon("К чтению"));
    public static final Q.e_2 submitIcon = new Q.e_2(0, new ReaderIcon("Готово"));
    public static final Q.e_2 saveLabel = new Q.e_2(0, new ReaderIcon("Сохранить"));
    public static final Q.e_2 baseUrlLabel = new Q.e_2(0, new ReaderIcon("Base URL"));
    /**
     * The placeholders are hint text only; saved settings start as empty strings, not these
     * examples.
     */
    public static final Q.e_2 baseUrlPlaceholder = new Q.e_2(0, new ReaderIcon("https://api.openai.com/v1"));
    public static final Q.e_2 apiKeyLabel = new Q.e_2(0, new ReaderIcon("API-ключ"));
    public static final Q.e_2 modelLabel = new Q.e_2(0, new ReaderIcon("Модель"));
    public static final Q.e_2 modelPlaceholder = new Q.e_2(0, new ReaderIcon("gpt-4o-mini"));
    public static final Q.e_2 knownWordsLabel = new Q.e_2(0, new ReaderIcon("Известные слова"));
    public static final Q.e_2 knownWordsPlaceholder = new Q.e_2(0, new ReaderIcon("по одному в строке"));
    public static final Q.e_2 showKey = new Q.e_2(0, new ReaderIcon("Показать ключ"));
    public static final Q.e_2 hideKey = new Q.e_2(0, new ReaderIcon("Скрыть ключ"));

    private SettingsLambdas() {
    }
}
