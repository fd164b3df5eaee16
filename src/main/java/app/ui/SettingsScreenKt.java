/*
 * Turns a saved ApiConfig into the settings screen's editable state and passes all of it to
 * SettingsContent. Each field's state starts from the matching saved value. The word and character
 * lists behind the statistics are rebuilt on every run from the current known-words text, not the
 * saved one. onSave and onClose are never called here; they are only passed on.
 */
package app.ui;

import app.model.KnownWords;
import app.reader.SettingsContent;
import app.settings.ApiConfig;

import java.util.List;

/**
 * The settings screen: it holds the fields' states, filled from the saved settings, and shows
 * SettingsContent in a BoxWithConstraints.
 */
public final class SettingsScreenKt {
    private SettingsScreenKt() {
    }

    public static final void SettingsScreen(ApiConfig settings, O1.h_2 onSave, O1.a_2 onClose, I.p_2 composer, int changed) {
        composer.S(-1889221017);
        I.b0_2 baseUrl = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(settings.baseUrl));
        I.b0_2 apiKey = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(settings.apiKey));
        I.b0_2 model = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(settings.model));
        I.b0_2 knownWords = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(settings.knownWords));
        // keyVisible is the one state that ignores the saved settings: it always starts false.
        I.b0_2 keyVisible = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(false));
        I.b0_2 volumeKeys = (I.b0_2) composer.remember(() -> I.b_2.mutableStateOf(settings.volumeKeys));
        I.h0_2 charsPerRow = (I.h0_2) composer.remember(() -> new I.h0_2(settings.charsPerRow));
        Y1.v_2 scope = I.b_2.rememberCoroutineScope(composer);
        s0.e0_2 focusManager = (s0.e0_2) composer.k(s0.i0_2.g);
        // The statistics count the known words and their distinct characters as typed.
        List words = KnownWords.parse((String) knownWords.getValue());
        // By the parse rules, "我们 abc 他们" yields the distinct characters 我, 们, 他, and the Latin
        // letters are skipped.
        List hieroglyphs = KnownWords.extractCharacters((String) knownWords.getValue());
        s.c_2.a(androidx.compose.foundation.layout.c_2.b, null, Q.k_2.d(-1425066400, new SettingsContent(charsPerRow, knownWords, scope, focusManager,
                baseUrl, apiKey, model, onClose, keyVisible, words, hieroglyphs, onSave, volumeKeys), composer), composer, 3072);
        composer.p(false);
    }
}
