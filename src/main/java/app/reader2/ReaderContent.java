/*
 * Draws the current screen inside the padding it receives, choosing home, reader or settings by
 * the ordinal of uiState. It reads each holder's value at draw time and passes those values to
 * HomeScreen, ReaderComposables.showPageScreen or SettingsScreen. Those screens also get callbacks
 * bound to the view model or the activity. Each callback goes through the same cache step on the
 * composer and is rebuilt only when its bound view model or activity is reported as changed.
 * ReaderScreen builds this object from the sixteen values it holds.
 */
package app.reader2;

import app.model.Book;
import app.model.ReaderStatus;
import app.model.ReaderTheme;
import app.model.TextMode;
import app.reader.AlertState;
import app.reader.PanelState;
import app.reader.ReaderViewModel;
import app.reader.ScreenMode;
import app.reader.ReaderComposables;
import app.settings.ApiConfig;
import app.ui.HomeScreenKt;
import app.ui.SettingsScreenKt;

import I.W_2;
import I.X0_2;
import I.b0_2;
import I.j0_2;
import I.k_2;
import I.p0_2;
import I.p_2;

import P1.h_2;
import P1.j_2;

import java.util.List;

import r0.g_2;
import r0.x_2;

import s.H_2;
import s.n_2;

public final class ReaderContent implements O1.f {
  public final c.e_2 activity;
  public final ReaderViewModel viewModel;
  /**
   * uiState selects the screen. pendingAlert feeds only the home screen, settingsState feeds both
   * settings and reader, and book is read by home and reader. The remaining holders go only to the
   * reader.
   */
  public final b0_2 uiState;
  public final b0_2 pendingAlert;
  public final b0_2 book;
  public final b0_2 pages;
  public final b0_2 pageIndex;
  /**
   * layer is read as a ReaderTheme, pinyinScope as a ReaderStatus and readingStatus as an
   * AlertState, per the casts in e.
   */
  public final b0_2 layer;
  public final b0_2 textMode;
  public final b0_2 showStructure;
  public final b0_2 pinyinScope;
  public final b0_2 literalResult;
  public final b0_2 retellingResult;
  public final b0_2 readingStatus;
  public final b0_2 settingsState;
  public final b0_2 contentState;

  public ReaderContent(c.e_2 activity, ReaderViewModel viewModel, b0_2 uiState, b0_2 pendingAlert, b0_2 book, b0_2 pages, b0_2 pageIndex, b0_2 layer, b0_2 textMode, b0_2 showStructure, b0_2 pinyinScope, b0_2 literalResult, b0_2 retellingResult, b0_2 readingStatus, b0_2 settingsState, b0_2 contentState) {
    this.activity = activity;
    this.viewModel = viewModel;
    this.uiState = uiState;
    this.pendingAlert = pendingAlert;
    this.book = book;
    this.pages = pages;
    this.pageIndex = pageIndex;
    this.layer = layer;
    this.textMode = textMode;
    this.showStructure = showStructure;
    this.pinyinScope = pinyinScope;
    this.literalResult = literalResult;
    this.retellingResult = retellingResult;
    this.readingStatus = readingStatus;
    this.settingsState = settingsState;
    this.contentState = contentState;
  }

  /**
   * Receives the padding, the composer and an int of flags, and returns B1.n_2.a whether the body
   * runs or is skipped.
   */
  @Override
  public final Object e(Object padding, Object obj2, Object obj3) {
    H_2 pad = (H_2) padding;
    p_2 composer = (p_2) obj2;
    int i = ((Number) obj3).intValue();
    j_2.e(pad, "padding");
    // When bits 6 of i are unset, they are filled from composer.g(pad): 4 if true, 2 if false.
    // Bits 0x13 then decide skipping. For example, i=0 with g false gives 2, and 2 & 0x13 = 2, not
    // 18, so the body runs. Only a masked value of 18 together with composer.x() leads to N.
    if ((((i & 6) == 0 ? i | (composer.g(pad) ? 4 : 2) : i) & 0x13) == 18 && composer.x()) {
      composer.N();
    } else {
      U.p_2 modifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.b, pad);
      p0.H_2 measurePolicy = n_2.d(U.c_2.e, false);
      int hashCode = composer.P;
      p0_2 locals = composer.m();
      U.p_2 composed = U.a_2.c(composer, modifier);
      g_2.c.getClass();
      x_2 factory = r0.f.b;
      // composer.O chooses between l(factory) and e0. The measure policy, locals, hash and
      // modifier are then written in that order, all before any screen is chosen.
      composer.U();
      if (composer.O) {
        composer.l(factory);
      } else {
        composer.e0();
      }
      I.b_2.t(composer, r0.f.e, measurePolicy);
      I.b_2.t(composer, r0.f.d, locals);
      r0.e_2 setHash = r0.f.f;
      // The hash is written when composer.O is true or the value read from H no longer equals
      // hashCode.
      if (composer.O || !j_2.a(composer.H(), hashCode)) {
        j0_2.o(hashCode, composer, hashCode, setHash);
      }
      I.b_2.t(composer, r0.f.c, composed);
      // Screen modes: 0 = home, 1 = reader, 2 = settings.
      int ordinal = ((ScreenMode) uiState.getValue()).ordinal();
      W_2 empty = k_2.a;
      ReaderViewModel vm = this.viewModel;
      c.e_2 launcher = this.activity;
      X0_2 bookState = this.book;
      if (ordinal != 0) {
        X0_2 settingsValueState = this.settingsState;
        if (ordinal != 1) {
          if (ordinal != 2) {
            // An ordinal beyond those three closes with p(false) and then throws B1.d_2, so
            // nothing after the branches runs.
            composer.S(1215956336);
            composer.p(false);
            throw new B1.d_2();
          }
          composer.S(1216012358);
          ApiConfig settingsValue = (ApiConfig) settingsValueState.getValue();
          // Cache step used for every callback: a new object is built and stored with b0 only when
          // composer.i reports its key changed or H returns the k_2.a marker. Otherwise the object
          // read from H is reused.
          composer.S(5004770);
          boolean changedSave = composer.i(vm);
          Object saveRef = composer.H();
          if (changedSave || saveRef == empty) {
            // Bound to vm with arity 6, matching the four strings, the boolean and the int that
            // SettingsSaver.a unpacks.
            SettingsSaver saver = new SettingsSaver(6, 0, ReaderViewModel.class, vm, "saveSettings",
                "saveSettings(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZI)V");
            composer.b0(saver);
            saveRef = saver;
          }
          h_2 saveFn = (h_2) saveRef;
          composer.p(false);
          O1.h_2 onSave = (O1.h_2) saveFn;
          composer.S(5004770);
          boolean changedClose = composer.i(vm);
          Object closeRef = composer.H();
          if (changedClose || closeRef == empty) {
            // closeSettings is wrapped as a no-argument ScreenAction and handed to SettingsScreen
            // as its O1.a_2.
            ScreenAction closer = new ScreenAction(0, vm, ReaderViewModel.class, "closeSettings", "closeSettings()V", 0, 5);
            composer.b0(closer);
            closeRef = closer;
          }
          h_2 closeFn = (h_2) closeRef;
          composer.p(false);
          SettingsScreenKt.SettingsScreen(settingsValue, onSave, (O1.a_2) closeFn, composer, 0);
          composer.p(false);
        } else {
          composer.S(1215971913);
          Book bookValue = (Book) bookState.getValue();
          // With no Book loaded, a fixed fallback title string is shown instead.
          String title = bookValue != null ? bookValue.title : "\u041a\u043d\u0438\u0433\u0430";
          List pagesValue = (List) pages.getValue();
          int pageIndexValue = ((Number) pageIndex.getValue()).intValue();
          ReaderTheme layerValue = (ReaderTheme) layer.getValue();
          TextMode textModeValue = (TextMode) textMode.getValue();
          boolean showStructureValue = (Boolean) showStructure.getValue();
          ReaderStatus pinyinScopeValue = (ReaderStatus) pinyinScope.getValue();
          String literalResultValue = (String) literalResult.getValue();
          String retellingResultValue = (String) retellingResult.getValue();
          AlertState readingStatusValue = (AlertState) readingStatus.getValue();
          // Chars per row and known words come from the ApiConfig in settingsState.
          int charsPerRow = ((ApiConfig) settingsValueState.getValue()).charsPerRow;
          String knownWords = ((ApiConfig) settingsValueState.getValue()).knownWords;
          PanelState contentValue = (PanelState) contentState.getValue();
          composer.S(5004770);
          boolean changedRelayout = composer.i(vm);
          Object relayoutRef = composer.H();
          if (changedRelayout || relayoutRef == empty) {
            // Arity 3 matches PageRelayout.e's three int arguments: columns, line height and page
            // height, in that order.
            PageRelayout relayout = new PageRelayout(3, 0, ReaderViewModel.class, vm, "relayout", "relayout(III)V");
            composer.b0(relayout);
            relayoutRef = relayout;
          }
          h_2 relayoutFn = (h_2) relayoutRef;
          composer.p(false);
          O1.f onRelayout = (O1.f) relayoutFn;
          composer.S(5004770);
          boolean changedTurn = composer.i(vm);
          Object turnRef = composer.H();
          if (changedTurn || turnRef == empty) {
            // turnPage and applyOverlaySwipe both use a one-argument PageAction, taking a boolean
            // and a float per their signatures.
            PageAction turn = new PageAction(1, vm, ReaderViewModel.class, "turnPage", "turnPage(Z)V", 0, 5);
            composer.b0(turn);
            turnRef = turn;
          }
          h_2 turnFn = (h_2) turnRef;
          composer.p(false);
          O1.c_2 onTurn = (O1.c_2) turnFn;
          composer.S(5004770);
          boolean changedSwipe = composer.i(vm);
          Object swipeRef = composer.H();
          if (changedSwipe || swipeRef == empty) {
            PageAction swipe = new PageAction(1, vm, ReaderViewModel.class, "applyOverlaySwipe", "applyOverlaySwipe(F)V", 0, 6);
            composer.b0(swipe);
            swipeRef = swipe;
          }
          h_2 swipeFn = (h_2) swipeRef;
          composer.p(false);
          O1.c_2 onSwipe = (O1.c_2) swipeFn;
          composer.S(5004770);
          boolean changedSettings = composer.i(vm);
          Object settingsRef = composer.H();
          if (changedSettings || settingsRef == empty) {
            ScreenAction opener = new ScreenAction(0, vm, ReaderViewModel.class, "openSettings", "openSettings()V", 0, 8);
            composer.b0(opener);
            settingsRef = opener;
          }
          h_2 settingsFn = (h_2) settingsRef;
          composer.p(false);
          O1.a_2 onOpenSettings = (O1.a_2) settingsFn;
          composer.S(5004770);
          // This callback is keyed on the activity rather than vm, since the activity is what
          // EpubPickerLauncher calls. Id 1 marks the reader's launcher.
          boolean changedPicker = composer.i(launcher);
          Object pickerRef = composer.H();
          if (changedPicker || pickerRef == empty) {
            pickerRef = new EpubPickerLauncher(launcher, 1);
            composer.b0(pickerRef);
          }
          O1.a_2 onPick = (O1.a_2) pickerRef;
          composer.p(false);
          composer.S(5004770);
          boolean changedRetry = composer.i(vm);
          Object retryRef = composer.H();
          if (changedRetry || retryRef == empty) {
            retryRef = new ScreenAction(0, vm, ReaderViewModel.class, "retryAssist", "retryAssist()V", 0, 9);
            composer.b0(retryRef);
          }
          h_2 retryFn = (h_2) retryRef;
          composer.p(false);
          // Nineteen values and callbacks go in positional order. Swapping onTurn and onSwipe
          // would still compile, because both are O1.c_2.
          ReaderComposables.showPageScreen(title, pagesValue, pageIndexValue, layerValue, textModeValue, showStructureValue,
              pinyinScopeValue, literalResultValue, retellingResultValue, readingStatusValue, charsPerRow, knownWords, contentValue,
              onRelayout, onTurn, onSwipe, onOpenSettings, onPick, (O1.a_2) retryFn, composer, 0);
          composer.p(false);
        }
      } else {
        boolean loaded = true;
        composer.S(1215956545);
        // pendingAlert's String is handed to HomeScreen as is, null included.
        String status = (String) pendingAlert.getValue();
        // loaded is true only while a Book is present, whatever pendingAlert holds.
        if ((Book) bookState.getValue() == null) {
          loaded = false;
        }
        composer.S(5004770);
        boolean changedPicker = composer.i(launcher);
        Object pickerRef = composer.H();
        if (changedPicker || pickerRef == empty) {
          // Id 0 marks the home launcher; it passes the same MIME types as the reader's.
          pickerRef = new EpubPickerLauncher(launcher, 0);
          composer.b0(pickerRef);
        }
        O1.a_2 openBook = (O1.a_2) pickerRef;
        composer.p(false);
        composer.S(5004770);
        boolean changedContinue = composer.i(vm);
        Object continueRef = composer.H();
        if (changedContinue || continueRef == empty) {
          ScreenAction resume = new ScreenAction(0, vm, ReaderViewModel.class, "continueReading", "continueReading()V", 0, 6);
          composer.b0(resume);
          continueRef = resume;
        }
        h_2 continueFn = (h_2) continueRef;
        composer.p(false);
        O1.a_2 continueReading = (O1.a_2) continueFn;
        composer.S(5004770);
        boolean changedSettings = composer.i(vm);
        Object settingsRef = composer.H();
        if (changedSettings || settingsRef == empty) {
          // openSettings is built separately here and in the reader branch, each in its own cache
          // slot.
          settingsRef = new ScreenAction(0, vm, ReaderViewModel.class, "openSettings", "openSettings()V", 0, 7);
          composer.b0(settingsRef);
        }
        h_2 settingsFn = (h_2) settingsRef;
        composer.p(false);
        HomeScreenKt.HomeScreen(status, loaded, openBook, continueReading, (O1.a_2) settingsFn, composer, 0);
        composer.p(false);
      }
      // Reached after whichever branch completed; the unknown-mode branch throws before this
      // point.
      composer.p(true);
    }
    return B1.n_2.a;
  }
}
