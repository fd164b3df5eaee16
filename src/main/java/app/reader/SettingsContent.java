/*
 * Renders the settings form from the box constraints and a set of caller-owned state holders,
 * writing every edit back into those holders. The width from the constraints, minus card padding
 * on both sides, goes to computeFontLayout. Its columnRange bounds the chars-per-row value that is
 * shown, offered on the slider and handed to the save action. Each handler is reused from
 * composer1.H() and rebuilt only when a value it captures changes. Each composer1.U() is later
 * matched by composer1.p(true), and each composer1.S(...) by composer1.p(false), closed in reverse
 * order of opening.
 */
package app.reader;

import F.C0_2;
import F.R0_2;
import F.X0_2;

import I.Y0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

/**
 * Content of the settings screen, run inside a constrained box scope. It lays out a header row,
 * the base URL, API key and model fields, a known-words field with a submit button, statistics, a
 * chars-per-row slider, the volume-key switch and a save button. All values live in the passed
 * state holders.
 */
public final class SettingsContent implements O1.f {
    /**
     * This is the only I.h0_2 holder and is read with g(). It is read twice per pass: once for
     * computeFontLayout and once as the setting to adjust.
     */
    public final I.h0_2 charsPerRow;
    public final I.b0_2 knownWords;
    public final Y1.v_2 scope;
    public final s0.e0_2 focusManager;
    public final I.b0_2 baseUrl;
    public final I.b0_2 apiKey;
    public final I.b0_2 model;
    public final O1.a_2 onBack;
    public final I.b0_2 keyVisible;
    /**
     * words and hieroglyphs are plain lists, not state holders. They are read only for the
     * statistics and are not passed to the save action.
     */
    public final List words;
    public final List hieroglyphs;
    /**
     * onChange is handed only to SaveSettingsAction and is one of the keys that rebuild it.
     */
    public final O1.h_2 onChange;
    public final I.b0_2 volumeKeysEnabled;

    /**
     * scope and focusManager are used only by the submit action of the known-words field.
     */
    public SettingsContent(I.h0_2 charsPerRow, I.b0_2 knownWords, Y1.v_2 scope, s0.e0_2 focusManager, I.b0_2 baseUrl, I.b0_2 apiKey, I.b0_2 model, O1.a_2 onBack, I.b0_2 keyVisible, List words, List hieroglyphs, O1.h_2 onChange, I.b0_2 volumeKeysEnabled) {
        this.charsPerRow = charsPerRow;
        this.knownWords = knownWords;
        this.scope = scope;
        this.focusManager = focusManager;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.model = model;
        this.onBack = onBack;
        this.keyVisible = keyVisible;
        this.words = words;
        this.hieroglyphs = hieroglyphs;
        this.onChange = onChange;
        this.volumeKeysEnabled = volumeKeysEnabled;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        s.r_2 boxWithConstraintsScope = (s.r_2) scope;
        I.p_2 composer1 = (I.p_2) composer;
        int changed1 = ((Number) changed).intValue();
        // If changed has neither 2 nor 4 set, 4 is added when composer1.g(boxWithConstraintsScope)
        // returns true and 2 otherwise. The form is then built unless the value masked with 19
        // equals 18 and composer1.x() is true. Example: changed 0 with g false gives 2, and 2 & 19
        // = 2, so the form is built. A changed of 18 stays 18, and the outcome then depends on
        // x().
        if ((((changed1 & 6) == 0 ? changed1 | (composer1.g(boxWithConstraintsScope) ? 4 : 2) : changed1) & 19) == 18 && composer1.x()) {
            composer1.N();
        } else {
            int paddingPx = ((O0.c_2) composer1.k(s0.i0_2.h)).l(ReaderComposables.cardPadding);
            long screenSize = boxWithConstraintsScope.b;
            // Padding is taken off both sides and the result is floored at 1, so computeFontLayout
            // never gets zero or a negative width. Example: 1080 with padding 48 gives 1080 - 96 =
            // 984, while padding 600 on 1080 gives 1.
            int widthPx = Math.max(1, O0.a_2.h(screenSize) - (paddingPx * 2));
            FontLayout fontLayout = ReaderComposables.computeFontLayout(widthPx, this.charsPerRow.g(), composer1);
            // The raw setting is read again here. From this point the adjusted charsPerRow local,
            // not this value, feeds the label, the slider and SaveSettingsAction.
            int setting = this.charsPerRow.g();
            U1.d_2 columnRange = fontLayout.columnRange;
            // Both the slider range and the adjustment below use e as the lower end and f as the
            // upper end.
            int smallFontCount = columnRange.f;
            int largeFontCount = columnRange.e;
            // A non-positive setting falls back to the large-font count; otherwise it is clamped to the range.
            int charsPerRow = setting > 0 ? R1.a_2.x(setting, largeFontCount, smallFontCount) : largeFontCount;
            float previewWidth;
            // When O0.a_2.c(screenSize) is false, previewWidth and therefore its half are positive
            // infinity.
            if (O0.a_2.c(screenSize)) {
                int availableWidthPx = O0.a_2.g(screenSize);
                previewWidth = boxWithConstraintsScope.a.Q(availableWidthPx);
            } else {
                previewWidth = Float.POSITIVE_INFINITY;
            }
            float previewWidthPositive = previewWidth * 0.5f;
            O0.f minHeightDp = new O0.f(160);
            O0.f halfWidthDp = new O0.f(previewWidthPositive);
            // halfWidthDp ends as the smaller of 160 and half the width. Width 400 gives min(160,
            // 200) = 160 and width 240 gives 120. An infinite width gives 160, while
            // previewWidthPositive stays infinite.
            if (minHeightDp.compareTo(halfWidthDp) <= 0) {
                halfWidthDp = minHeightDp;
            }
            // This plain modifier is the base for the header row, the switch row and the switch
            // label.
            U.m_2 mainFillModifier = U.m_2.a;
            // Nesting: an outer column with 20 padding and 12 spacing. Inside it comes the first
            // weighted column, holding the header row and three fields. Then come the known-words field
            // and submit button, then the second weighted column with statistics, slider, switch
            // row and save button.
            U.p_2 paddedContentModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, 20);
            // All three columns use this spacing and alignment pair with flag 6, while the two
            // rows use U.c_2.o with flag 48.
            s.u_2 columnMeasurePolicy1 = s.s_2.a(s.j_2.g(12), U.c_2.p, composer1, 6);
            int compositeKey1 = composer1.P;
            I.p0_2 localMap1 = composer1.m();
            U.p_2 layoutModifierNode1 = U.a_2.c(composer1, paddedContentModifier);

            // Each of the five nodes repeats one sequence. It reads composer1.P, composer1.m() and
            // the modifier from U.a_2.c, then calls composer1.U(), then l(nodeFactory) if
            // composer1.O is true or e0() if not. It then sets the measure policy, the local map,
            // the key (only when O is true or composer1.H() differs) and finally the modifier, in
            // that order.
            r0.x_2 nodeFactory = r0.f.b;
            composer1.U();
            if (composer1.O) {
                composer1.l(nodeFactory);
            } else {
                composer1.e0();
            }
            I.b_2.t(composer1, r0.f.e, columnMeasurePolicy1);
            I.b_2.t(composer1, r0.f.d, localMap1);
            if (composer1.O || !P1.j_2.a(composer1.H(), compositeKey1)) {
                I.j0_2.o(compositeKey1, composer1, compositeKey1, r0.f.f);
            }
            I.b_2.t(composer1, r0.f.c, layoutModifierNode1);
            // Weights must be greater than zero. With the literal 1.0 this message is never
            // raised, but a weight changed to zero or less would reach it.
            if (!(1.0f > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // This column has weight 1 with fill false, while the second weighted column uses fill
            // true. With equal weights the two columns share the height left after the known-words
            // field and submit button.
            U.p_2 scrollableModifier1 = androidx.compose.foundation.a_2.h(new LayoutWeightElement(1.0f, false), androidx.compose.foundation.a_2.g(composer1), true);
            s.u_2 columnMeasurePolicy3 = s.s_2.a(s.j_2.g(12), U.c_2.p, composer1, 6);
            int compositeKey3 = composer1.P;
            I.p0_2 localMap3 = composer1.m();
            U.p_2 layoutModifierNode3 = U.a_2.c(composer1, scrollableModifier1);
            composer1.U();
            if (composer1.O) {
                composer1.l(nodeFactory);
            } else {
                composer1.e0();
            }
            I.b_2.t(composer1, r0.f.e, columnMeasurePolicy3);
            I.b_2.t(composer1, r0.f.d, localMap3);
            if (composer1.O || !P1.j_2.a(composer1.H(), compositeKey3)) {
                I.j0_2.o(compositeKey3, composer1, compositeKey3, r0.f.f);
            }
            I.b_2.t(composer1, r0.f.c, layoutModifierNode3);
            U.g_2 centerVertically = U.c_2.o;
            s.b_2 rowMeasurePolicy1 = s.j_2.a;
            s.M_2 rowMeasurePolicy3 = s.L_2.a(rowMeasurePolicy1, centerVertically, composer1, 48);
            int compositeKey2 = composer1.P;
            I.p0_2 localMap2 = composer1.m();
            U.p_2 layoutModifierNode2 = U.a_2.c(composer1, mainFillModifier);
            composer1.U();
            if (composer1.O) {
                composer1.l(nodeFactory);
            } else {
                composer1.e0();
            }
            I.b_2.t(composer1, r0.f.e, rowMeasurePolicy3);
            I.b_2.t(composer1, r0.f.d, localMap2);
            if (composer1.O || !P1.j_2.a(composer1.H(), compositeKey2)) {
                I.j0_2.o(compositeKey2, composer1, compositeKey2, r0.f.f);
            }
            I.b_2.t(composer1, r0.f.c, layoutModifierNode2);
            F.W_2.c(this.onBack, null, false, null, SettingsLambdas.backIcon, composer1, 196608, 30);
            Y0_2 typography = F.Y0_2.a;
            R0_2.b("Настройки", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer1.k(typography)).g, composer1, 6, 0, 65534);
            // Closes the header row, so the three fields follow it inside the first weighted
            // column.
            composer1.p(true);
            I.b0_2 baseUrlState = this.baseUrl;
            // Each editable control reads its state's current value and gets a StateSetter built
            // on that state with its own second argument. These are 0 for the base URL, 1 for the
            // API key, 2 for the model, 3 for known words and 4 for the volume switch.
            String baseUrlValue = (String) baseUrlState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The base URL and API key fields get x.S_2 objects built with 5 and 7, while the
            // model and known-words fields pass null in that position.
            x.S_2 uriKeyboard = new x.S_2(5, 123);
            composer1.S(5004770);
            boolean changed3 = composer1.g(baseUrlState);
            // The setter is reused from composer1.H() unless composer1.g(baseUrlState) returns
            // true or the slot holds I.k_2.a. In that case a new setter is built and passed to
            // composer1.b0. Every other handler below follows the same pattern with the values it
            // captures as keys.
            Object rememberedValue = composer1.H();
            I.W_2 empty1 = I.k_2.a;
            if (changed3 || rememberedValue == empty1) {
                rememberedValue = new StateSetter(baseUrlState, 0);
                composer1.b0(rememberedValue);
            }
            composer1.p(false);
            F.S_2.a(baseUrlValue, (O1.c_2) rememberedValue, fillWidth, false, null, SettingsLambdas.baseUrlLabel, SettingsLambdas.baseUrlPlaceholder, null, null, uriKeyboard, null, true, 0, 0, null, null, composer1, 14156160, 12779520, 8224568);
            I.b0_2 apiKeyState = this.apiKey;
            String apiKeyValue = (String) apiKeyState.getValue();
            // The API key field switches its visual transformation with keyVisible. While the
            // setting is off, a new instance is made on every recomposition. The trailing toggle
            // icon receives the same state.
            H0.F_2 keyTransformation = ((Boolean) keyVisible.getValue()).booleanValue() ? H0.E_2.e : new H0.q_2();
            x.S_2 passwordKeyboard = new x.S_2(7, 123);
            composer1.S(5004770);
            boolean changed4 = composer1.g(apiKeyState);
            Object rememberedValue2 = composer1.H();
            if (changed4 || rememberedValue2 == empty1) {
                rememberedValue2 = new StateSetter(apiKeyState, 1);
                composer1.b0(rememberedValue2);
            }
            composer1.p(false);
            // Unlike the base URL and model fields, the API key field passes no placeholder.
            F.S_2.a(apiKeyValue, (O1.c_2) rememberedValue2, fillWidth, false, null, SettingsLambdas.apiKeyLabel, null, Q.k_2.d(-1157648768, new ToggleIconContent(keyVisible, 1), composer1), keyTransformation, passwordKeyboard, null, true, 0, 0, null, null, composer1, 806879616, 12779520, 8207800);
            I.b0_2 modelState = this.model;
            String modelValue = (String) modelState.getValue();
            composer1.S(5004770);
            boolean changed5 = composer1.g(modelState);
            Object rememberedValue3 = composer1.H();
            if (changed5 || rememberedValue3 == empty1) {
                rememberedValue3 = new StateSetter(modelState, 2);
                composer1.b0(rememberedValue3);
            }
            composer1.p(false);
            F.S_2.a(modelValue, (O1.c_2) rememberedValue3, fillWidth, false, null, SettingsLambdas.modelLabel, SettingsLambdas.modelPlaceholder, null, null, null, null, true, 0, 0, null, null, composer1, 14156160, 12582912, 8257336);
            // Closes the first weighted column, so the known-words field and submit button sit directly
            // in the outer column.
            composer1.p(true);
            I.b0_2 knownWordsState = this.knownWords;
            // The known-words field passes false as the twelfth argument, where the three fields
            // above pass true.
            String knownWordsValue = (String) knownWordsState.getValue();
            composer1.S(5004770);
            boolean changed6 = composer1.g(knownWordsState);
            Object rememberedValue4 = composer1.H();
            if (changed6 || rememberedValue4 == empty1) {
                rememberedValue4 = new StateSetter(knownWordsState, 3);
                composer1.b0(rememberedValue4);
            }
            composer1.p(false);
            // The known-words field is sized from the capped value and the uncapped half width computed
            // above.
            F.S_2.a(knownWordsValue, (O1.c_2) rememberedValue4, androidx.compose.foundation.layout.c_2.c(fillWidth, halfWidthDp.e, previewWidthPositive), false, null, SettingsLambdas.knownWordsLabel, SettingsLambdas.knownWordsPlaceholder, null, null, null, null, false, 0, 0, null, null, composer1, 14155776, 0, 8388408);
            composer1.S(-1746271574);
            Y1.v_2 scope2 = this.scope;
            // The submit action captures the scope, the focus manager and the known-words state, so a
            // change in any of them rebuilds it.
            boolean changed7 = composer1.i(scope2) | composer1.i(this.focusManager) | composer1.g(knownWordsState);
            Object rememberedValue5 = composer1.H();
            if (changed7 || rememberedValue5 == empty1) {
                rememberedValue5 = new SubmitTextAction(scope2, this.focusManager, knownWordsState);
                composer1.b0(rememberedValue5);
            }
            composer1.p(false);
            // Both icon buttons come from F.W_2.c with the same flags: the back button from
            // onBack, and this one from the submit action.
            F.W_2.c((O1.a_2) rememberedValue5, null, false, null, SettingsLambdas.submitIcon, composer1, 196608, 30);
            if (!(1.0f > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            U.p_2 scrollableModifier2 = androidx.compose.foundation.a_2.h(new LayoutWeightElement(1.0f, true), androidx.compose.foundation.a_2.g(composer1), true);
            s.u_2 columnMeasurePolicy2 = s.s_2.a(s.j_2.g(12), U.c_2.p, composer1, 6);
            int compositeKey5 = composer1.P;
            I.p0_2 localMap5 = composer1.m();
            U.p_2 layoutModifierNode5 = U.a_2.c(composer1, scrollableModifier2);
            composer1.U();
            if (composer1.O) {
                composer1.l(nodeFactory);
            } else {
                composer1.e0();
            }
            I.b_2.t(composer1, r0.f.e, columnMeasurePolicy2);
            I.b_2.t(composer1, r0.f.d, localMap5);
            if (composer1.O || !P1.j_2.a(composer1.H(), compositeKey5)) {
                I.j0_2.o(compositeKey5, composer1, compositeKey5, r0.f.f);
            }
            I.b_2.t(composer1, r0.f.c, layoutModifierNode5);
            // The counts are read from the lists on every pass, so they follow whatever lists the
            // caller passes in.
            int wordsSize = this.words.size();
            List hieroglyphsList = this.hieroglyphs;
            R0_2.b("Слов: " + wordsSize + ". Иероглифов: " + hieroglyphsList.size() + ".", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
            R0_2.b(C1.m_2.o0(hieroglyphsList, "", null, null, null, 62), androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.c_2.d(fillWidth, 0.0f, 120, 1), androidx.compose.foundation.a_2.g(composer1), true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer1.k(typography)).j, composer1, 0, 0, 65532);
            R0_2.b(I.j0_2.h("Символов в строке: ", charsPerRow), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer1.k(typography)).g, composer1, 0, 0, 65534);
            // The two counts come from columnRange, while the closing 9-to-12 range is fixed text
            // in the string.
            R0_2.b("Крупный шрифт — " + largeFontCount + " в строке. Мелкий — " + smallFontCount + ". Пиньинь уменьшается пропорционально клетке, в том числе с 9 по 12 символов.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
            // This group opens before the slider condition and closes after it, so the open and
            // close calls stay paired whether or not the slider is drawn.
            composer1.S(-249843917);
            // The slider is shown only when there is more than one value to choose from.
            if (largeFontCount < smallFontCount) {
                // The slider starts at the adjusted charsPerRow, not at the raw stored setting.
                float sliderValue = charsPerRow;
                composer1.S(5004770);
                boolean changed11 = composer1.g(this.charsPerRow);
                Object rememberedValue6 = composer1.H();
                if (changed11 || rememberedValue6 == empty1) {
                    rememberedValue6 = new ReaderCallbacks(1, this.charsPerRow);
                    composer1.b0(rememberedValue6);
                }
                O1.c_2 onValueChange1 = (O1.c_2) rememberedValue6;
                composer1.p(false);
                // The slider runs from the large-font count to the small-font count, with one stop
                // per integer. A range of 8 to 12 gives 12 - 8 - 1 = 3 inner steps. Moving it
                // writes the charsPerRow state through ReaderCallbacks kind 1.
                C0_2.b(sliderValue, onValueChange1, null, false, new U1.a_2(largeFontCount, smallFontCount), smallFontCount - largeFontCount - 1, null, null, composer1, 0);
            }
            composer1.p(false);
            // A second row with the same arrangement and vertical alignment as the header, holding
            // the switch and its label.
            s.M_2 switchRowPolicy = s.L_2.a(rowMeasurePolicy1, U.c_2.o, composer1, 48);
            int compositeKey6 = composer1.P;
            I.p0_2 localMap6 = composer1.m();
            U.p_2 layoutModifierNode6 = U.a_2.c(composer1, mainFillModifier);
            composer1.U();
            if (composer1.O) {
                composer1.l(nodeFactory);
            } else {
                composer1.e0();
            }
            I.b_2.t(composer1, r0.f.e, switchRowPolicy);
            I.b_2.t(composer1, r0.f.d, localMap6);
            if (composer1.O || !P1.j_2.a(composer1.H(), compositeKey6)) {
                I.j0_2.o(compositeKey6, composer1, compositeKey6, r0.f.f);
            }
            I.b_2.t(composer1, r0.f.c, layoutModifierNode6);
            I.b0_2 volumeState1 = this.volumeKeysEnabled;
            boolean volumeValue1 = (Boolean) volumeState1.getValue();
            composer1.S(5004770);
            boolean changed13 = composer1.g(volumeState1);
            Object rememberedValue7 = composer1.H();
            if (changed13 || rememberedValue7 == empty1) {
                rememberedValue7 = new StateSetter(volumeState1, 4);
                composer1.b0(rememberedValue7);
            }
            O1.c_2 onValueChange2 = (O1.c_2) rememberedValue7;
            composer1.p(false);
            androidx.compose.material3.a_2.a(volumeValue1, onValueChange2, null, false, null, composer1, 0);
            R0_2.b("Клавиши громкости переключают слои", androidx.compose.foundation.layout.b_2.f(mainFillModifier, 12, 0.0f, 0.0f, 14), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer1, 54, 0, 131068);
            // Closes the switch row, so the save button sits directly in the second weighted
            // column.
            composer1.p(true);
            composer1.S(-1224400529);
            // The save action is rebuilt when the adjusted charsPerRow, columnRange, onChange or
            // any of the five edited states changes. keyVisible and the two lists are neither keys
            // nor captured.
            boolean changed16 = composer1.e(charsPerRow) | composer1.i(columnRange);
            O1.h_2 updateSettings = this.onChange;
            boolean changed17 = changed16 | composer1.g(updateSettings) | composer1.g(baseUrlState) | composer1.g(apiKeyState) | composer1.g(modelState) | composer1.g(knownWordsState) | composer1.g(volumeState1);
            Object rememberedValue9 = composer1.H();
            if (changed17 || rememberedValue9 == empty1) {
                // It receives the adjusted charsPerRow and the range, not the raw slider state,
                // together with every edited state holder.
                rememberedValue9 = new SaveSettingsAction(charsPerRow, columnRange, updateSettings, baseUrlState, apiKeyState, modelState, knownWordsState, volumeState1);
                composer1.b0(rememberedValue9);
            }
            O1.a_2 saveAction = (O1.a_2) rememberedValue9;
            composer1.p(false);
            // The save button uses F.W_2.b, not the F.W_2.c used for the two icon buttons.
            F.W_2.b(saveAction, null, false, null, SettingsLambdas.saveLabel, composer1, 1572864);
            // These two closes end the second weighted column and then the outer column, in
            // reverse order of opening.
            composer1.p(true);
            composer1.p(true);
        }
        // Both paths return B1.n_2.a.
        return B1.n_2.a;
    }
}
