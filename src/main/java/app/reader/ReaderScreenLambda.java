/*
 * Hosts the reader's composable bodies: two small panel bodies and the full reader screen. The
 * full screen branch finds the ViewModelStoreOwner and resolves a ReaderViewModel under a key
 * built from its class name. It turns each of the view model's flows into composer state and
 * writes the volume key setting and a key handler onto the MainActivity. It then wires an activity
 * result launcher and an Intent handler, and renders ReaderScreen inside AppTheme.ApplyTheme with
 * all of that state.
 */
package app.reader;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import app.reader2.ReaderScreen;
import app.reader2.ViewIntentHandler;
import app.settings.ApiConfig;

import com.tepmex.byokassistedreader.MainActivity;

import java.util.HashMap;

/**
 * One class serves three composable bodies chosen by kind, and first and second are cast
 * differently for each. Kind 0 expects a PanelState and an O1.a_2. Kind 1 expects a String and
 * an O1.a_2. Any other kind expects a MainActivity and an Intent. A wrong pairing fails with
 * ClassCastException only once g runs.
 */
public final class ReaderScreenLambda implements O1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReaderScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) composerObject;
                // When bits 0 and 1 of changed read 2 and composer.x() is true, the call ends in
                // composer.N(). Any other value renders the body.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ReaderComposables.showSentenceHints(0, composer);
                    ReaderComposables.showAssistCard((PanelState) this.first, (O1.a_2) this.second, composer, 384);
                }
                return B1.n_2.a;
            }
            case 1: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    ReaderComposables.showWeightedRow((String) this.first, (O1.a_2) this.second, composer, 0);
                }
                return B1.n_2.a;
            }
            default: {
                I.p_2 composer = (I.p_2) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // The owner is read from composer.k(n1.a_2.a) first. Only when that is null is
                    // it looked up from the View under s0.N_2.f_2, and if that also gives null the
                    // IllegalStateException below stops composition.
                    androidx.lifecycle.T_2 owner = (androidx.lifecycle.T_2) composer.k(n1.a_2.a);
                    if (owner == null) {
                        composer.S(1260197609);
                        owner = androidx.lifecycle.H_2.e((View) composer.k(s0.N_2.f_2));
                    } else {
                        composer.S(1260196493);
                    }
                    composer.p(false);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // An owner that is an androidx.lifecycle.k_2 supplies its own extras, store
                    // and factory through b.k_2. Any other owner gets its provider from
                    // D0.h_2.i(owner, null, 6).
                    boolean hasDefaults = owner instanceof androidx.lifecycle.k_2;
                    m1.b_2 extras = hasDefaults ? ((b.k_2) (androidx.lifecycle.k_2) owner).c() : m1.a_2.b;
                    P1.e_2 modelClass = P1.v_2.a(ReaderViewModel.class);
                    androidx.lifecycle.S_2 provider;
                    if (hasDefaults) {
                        b.k_2 activityOwner = (b.k_2) owner;
                        androidx.lifecycle.ViewModelStore store = activityOwner.d();
                        androidx.lifecycle.P_2 factory = (androidx.lifecycle.P_2) activityOwner.u.getValue();
                        P1.j_2.e(factory, "factory");
                        P1.j_2.e(extras, "extras");
                        provider = new androidx.lifecycle.S_2(store, factory, extras);
                    } else {
                        provider = D0.h_2.i(owner, null, 6);
                    }
                    // The class name becomes the lookup key. Anonymous and local classes get no
                    // name and are rejected below. Arrays map to a primitive name plus Array, or
                    // else to kotlin.Array. Other classes use their entry in P1.e_2.c if there is
                    // one, and their canonical name otherwise.
                    Class classValue = modelClass.a;
                    String className = null;
                    if (!classValue.isAnonymousClass() && !classValue.isLocalClass()) {
                        HashMap primitiveNames = P1.e_2.c;
                        if (classValue.isArray()) {
                            Class componentType = classValue.getComponentType();
                            String primitiveName;
                            if (componentType.isPrimitive()
                                    && (primitiveName = (String) primitiveNames.get(componentType.getName())) != null) {
                                className = primitiveName.concat("Array");
                            }
                            className = className == null ? "kotlin.Array" : className;
                        } else {
                            className = (String) primitiveNames.get(classValue.getName());
                            if (className == null) {
                                className = classValue.getCanonicalName();
                            }
                        }
                    }
                    if (className == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The key depends only on the class, so every run asks provider.a.j for the
                    // same key.
                    String modelKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className);
                    ReaderViewModel readerViewModel = (ReaderViewModel) provider.a.j(modelClass, modelKey);
                    // Fourteen of the view model's flows are turned into states through I.b_2.i.
                    // Every one of them is later handed to ReaderScreen, and settingsState and
                    // screenModeState are also read here.
                    I.b0_2 settingsState = I.b_2.i(readerViewModel.configState, composer);
                    I.b0_2 screenModeState = I.b_2.i(readerViewModel.screenState, composer);
                    I.b0_2 bookState = I.b_2.i(readerViewModel.book, composer);
                    I.b0_2 pagesState = I.b_2.i(readerViewModel.pages, composer);
                    I.b0_2 pageIndexState = I.b_2.i(readerViewModel.pageIndex, composer);
                    I.b0_2 themeState = I.b_2.i(readerViewModel.modeState, composer);
                    I.b0_2 textModeState = I.b_2.i(readerViewModel.readingStyleState, composer);
                    I.b0_2 showStructureState = I.b_2.i(readerViewModel.showStructureState, composer);
                    I.b0_2 pinyinScopeState = I.b_2.i(readerViewModel.statusState, composer);
                    I.b0_2 literalResultState = I.b_2.i(readerViewModel.literalResultState, composer);
                    I.b0_2 retellingResultState = I.b_2.i(readerViewModel.retellingResultState, composer);
                    I.b0_2 alertState = I.b_2.i(readerViewModel.alertState, composer);
                    I.b0_2 panelState = I.b_2.i(readerViewModel.panelState, composer);
                    I.b0_2 errorState = I.b_2.i(readerViewModel.pendingAlert, composer);
                    // These writes are repeated on each run that reaches this branch. MainActivity
                    // therefore holds the latest volume key setting and whether the screen state
                    // is READER.
                    boolean volumeKeys = ((ApiConfig) settingsState.getValue()).volumeKeys;
                    MainActivity mainActivity = (MainActivity) this.first;
                    mainActivity.volumeKeysEnabled = volumeKeys;
                    mainActivity.readerOpen = (ScreenMode) screenModeState.getValue() == ScreenMode.READER;
                    composer.S(5004770);
                    boolean modelChanged = composer.i(readerViewModel);
                    Object keyHandler = composer.H();
                    I.W_2 empty = I.k_2.a;
                    // The volume key handler is a ReaderCallbacks of kind 4 over the view model.
                    // It is rebuilt only when the view model is reported changed or the slot is
                    // empty, but it is assigned to MainActivity on every run.
                    if (modelChanged || keyHandler == empty) {
                        keyHandler = new ReaderCallbacks(4, readerViewModel);
                        composer.b0(keyHandler);
                    }
                    O1.c_2 onVolumeKey = (O1.c_2) keyHandler;
                    composer.p(false);
                    mainActivity.onVolumeKey = onVolumeKey;
                    D0.h_2 contract = new D0.h_2(20, false);
                    composer.S(-1633490746);
                    // The result handler is a ReaderBindings of kind 3 over the activity and the
                    // view model. It is rebuilt when either one is reported changed.
                    boolean bindingsChanged = composer.i(mainActivity) | composer.i(readerViewModel);
                    Object resultHandler = composer.H();
                    if (bindingsChanged || resultHandler == empty) {
                        resultHandler = new ReaderBindings(3, mainActivity, readerViewModel);
                        composer.b0(resultHandler);
                    }
                    O1.c_2 onResult = (O1.c_2) resultHandler;
                    composer.p(false);
                    I.b_2.s(contract, composer);
                    // R0.c_2 receives the state returned for onResult, not onResult itself. The
                    // value returned for contract is discarded.
                    I.b0_2 onResultState = I.b_2.s(onResult, composer);
                    // launcherKey is produced from an empty input array. It feeds both the
                    // registration block and the effect keys below.
                    String launcherKey = (String) androidx.datastore.preferences.protobuf.l0_2.F(new Object[0], null,
                            c.b_2.g, composer, 3072, 6);
                    // The registry owner comes from composer.k(c.d_2.a), or from the Context walk
                    // below when that is null. If both fail, the IllegalStateException is thrown.
                    e.f registryOwner = (e.f) composer.k(c.d_2.a);
                    if (registryOwner == null) {
                        composer.S(1006590171);
                        Context context = (Context) composer.k(s0.N_2.b);
                        // Walk the wrapper chain until a registry owner is found
                        while (true) {
                            // A ContextWrapper that is not an e.f is unwrapped one level. An e.f
                            // ends the loop and becomes the owner, and a Context that is not a
                            // wrapper ends the loop with null.
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof e.f)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                            } else {
                                context = null;
                            }
                            registryOwner = (e.f) context;
                            break;
                        }
                    } else {
                        composer.S(1006589303);
                    }
                    composer.p(false);
                    if (registryOwner == null) {
                        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                    }
                    // The cast is unchecked, so an e.f that is not a b.k_2 fails here with
                    // ClassCastException.
                    b.k_2 activity = (b.k_2) registryOwner;
                    Object holderValue = composer.H();
                    // holder and launcher are created only when their slot is empty and are never
                    // rebuilt. ReaderScreen therefore keeps the same launcher object while the
                    // registration may change.
                    if (holderValue == empty) {
                        holderValue = new c.a_2();
                        composer.b0(holderValue);
                    }
                    c.a_2 holder = (c.a_2) holderValue;
                    Object launcherValue = composer.H();
                    if (launcherValue == empty) {
                        launcherValue = new c.e_2(holder);
                        composer.b0(launcherValue);
                    }
                    c.e_2 launcher = (c.e_2) launcherValue;
                    boolean holderChanged = composer.i(holder);
                    b.i_2 registry = activity.l;
                    // The R0.c_2 registration block is rebuilt when the holder, the registry, the
                    // key, the contract or the result state is reported changed.
                    boolean registerChanged = holderChanged | composer.i(registry) | composer.g(launcherKey)
                            | composer.i(contract) | composer.g(onResultState);
                    Object registerValue = composer.H();
                    if (registerChanged || registerValue == empty) {
                        registerValue = new R0.c_2(holder, registry, launcherKey, contract, onResultState);
                        composer.b0(registerValue);
                    }
                    O1.c_2 register = (O1.c_2) registerValue;
                    // The I.F_2 effect around register is keyed on the registry, launcherKey and
                    // contract only. register itself is not one of its keys.
                    boolean registryChanged = composer.g(registry);
                    boolean keyChanged = composer.g(launcherKey) | registryChanged;
                    boolean contractChanged = composer.g(contract) | keyChanged;
                    Object effectValue = composer.H();
                    if (contractChanged || effectValue == empty) {
                        effectValue = new I.F_2(register);
                        composer.b0(effectValue);
                    }
                    I.F_2 registerEffect = (I.F_2) effectValue;
                    composer.S(-1746271574);
                    Intent intent = (Intent) this.second;
                    // ViewIntentHandler is rebuilt when the Intent, the activity or the view model
                    // is reported changed. It is then passed with the Intent to I.b_2.d.
                    boolean intentChanged = composer.i(intent) | composer.i(mainActivity) | composer.i(readerViewModel);
                    Object intentValue = composer.H();
                    if (intentChanged || intentValue == empty) {
                        intentValue = new ViewIntentHandler(intent, mainActivity, readerViewModel, null);
                        composer.b0(intentValue);
                    }
                    O1.e_2 intentHandler = (O1.e_2) intentValue;
                    composer.p(false);
                    I.b_2.d(composer, intentHandler, intent);
                    // The screen content is wrapped in Q.k_2.d with a fixed key. It receives the
                    // launcher, the view model and every collected state.
                    AppTheme.ApplyTheme(Q.k_2.d(1278942111,
                            new ReaderScreen(launcher, readerViewModel, screenModeState, errorState, bookState,
                                    pagesState, pageIndexState, themeState, textModeState, showStructureState,
                                    pinyinScopeState, literalResultState, retellingResultState, alertState, settingsState,
                                    panelState), composer), composer, 6);
                }
                return B1.n_2.a;
            }
        }
    }
}
