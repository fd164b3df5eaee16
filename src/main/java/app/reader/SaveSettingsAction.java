/*
 * b reads the five state holders at the moment it runs and passes them to onSave in one call.
 * charsPerRow first goes through R1.a_2.x with the range's e and f, and onSave's result is b's
 * result.
 */
package app.reader;

/**
 * Saves the settings screen's values: base URL, API key, model, known words, the volume-key switch
 * and the chars per row, kept within the range that the layout allows.
 */
public final class SaveSettingsAction implements O1.a_2 {
    public final int charsPerRow;
    public final U1.d_2 range;
    public final O1.h_2 onSave;
    public final I.b0_2 baseUrl;
    public final I.b0_2 apiKey;
    public final I.b0_2 model;
    public final I.b0_2 knownWords;
    public final I.b0_2 volumeKeys;

    public SaveSettingsAction(int charsPerRow, U1.d_2 range, O1.h_2 onSave, I.b0_2 baseUrl, I.b0_2 apiKey, I.b0_2 model, I.b0_2 knownWords,
            I.b0_2 volumeKeys) {
        this.charsPerRow = charsPerRow;
        this.range = range;
        this.onSave = onSave;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.knownWords = knownWords;
        this.volumeKeys = volumeKeys;
    }

    @Override
    public final Object b() {
        return onSave.a((String) baseUrl.getValue(), (String) apiKey.getValue(), (String) model.getValue(), (String) knownWords.getValue(),
                volumeKeys.getValue(), R1.a_2.x(charsPerRow, range.e, range.f));
    }
}
