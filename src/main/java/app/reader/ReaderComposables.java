/*
 * Draws the reader screen and its panels through the composer passed to every function.
 * showPageScreen lays out a header, a swipeable content box and a page-turn footer, and
 * showSentenceLines renders text as rows of fixed-width cells with pinyin over hanzi and optional
 * background tints. The other drawing functions draw cards for assist states, translations,
 * definitions, reference entries and role labels. Each drawing function folds per-parameter check
 * results into a dirty int, may skip its body, and at the end stores an object built from its
 * original arguments on the scope from composer.r(). computeFontLayout measures sample strings to
 * pick the column count, cell width and text styles that showSentenceLines reads through
 * FontLayout.
 */
package app.reader;

import F.R0_2;
import F.X0_2;

import I.Y0_2;
import I.v0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model.EntityKind;
import app.model.EntitySpan;
import app.model.Entry;
import app.model.KnownWords;
import app.model.ReaderStatus;
import app.model.ReaderTheme;
import app.model.RoleSpan;
import app.model.SentenceRole;
import app.model.SentenceWord;
import app.model.TextMode;
import app.markup.TextUtils;

/**
 * Holds only static members and no instance state; the two fields below are constants used by the
 * card and sentence functions.
 */
public abstract class ReaderComposables {
    /**
     * Used only by showSentenceLines, where it goes in as the first value with the caller's
     * modifier, 0 as the second and 2 as the last argument.
     */
    public static final float cardPadding = 12;
    /**
     * Used only by showTintedCard for its rounded tinted background.
     */
    public static final w.d_2 cardShape = w.e_2.a(16);

    /**
     * Shows a progress text while assist is AssistLoading, and a message row with a retry action
     * when it is a PanelState.Message. Any other state renders nothing.
     */
    public static final void showAssistCard(PanelState assist, O1.a_2 onRetry, I.p_2 composer, int changed) {
        composer.T(-2139912073);
        // Each parameter owns a pair of bits: assist sets 4 when composer.g reports true and 2
        // otherwise, and onRetry sets 32 or 16. The caller's changed bits are kept alongside.
        int dirty = changed | (composer.g(assist) ? 4 : 2) | (composer.i(onRetry) ? 32 : 16);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 means bits 1, 4 and 7 set with bit 0 clear. Both
        // checks must have given their lower result (2 and 16) and changed must carry 128; only
        // then, and only if composer.x() is true, is the body skipped.
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.N();
        } else if (P1.j_2.a(assist, PanelState.Loading.INSTANCE)) {
            composer.S(833837412);
            R0_2.b("Разбираю предложения…", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            composer.p(false);
        } else if (assist instanceof PanelState.Message) {
            composer.S(833838938);
            PanelState.Message card = (PanelState.Message) assist;
            // dirty & 0x70 forwards only the onRetry pair, which sits in the same 16/32 slot that
            // showWeightedRow uses for onClick. The text slot arrives as zero, so showWeightedRow
            // checks card.message itself.
            showWeightedRow(card.message, onRetry, composer, dirty & 0x70);
            composer.p(false);
        } else {
            // Like the other two branches, this one opens a group with its own key and closes it
            // at once, drawing nothing.
            composer.S(833840571);
            composer.p(false);
        }
        // The object stored in scope.d is built from the original changed rather than dirty,
        // together with the same assist and onRetry.
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new AssistCardLambda(assist, onRetry, changed);
        }
    }

    public static final void showDefinitions(String title, List simplified, List russian, String emptyText, I.p_2 composer, int changed) {
        composer.T(998688211);
        // title takes bits 4/2, simplified 32/16 and russian 256/128. emptyText adds no bits, so
        // the fourth pair (1024/2048) can come only from changed.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(simplified) ? 32 : 16) | (composer.i(russian) ? 256 : 128);
        // 0x493 tests bits 0, 1, 4, 7 and 10. A skip needs all three computed pairs at their lower
        // value, bit 0 clear and 1024 supplied by the caller in changed.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.N();
        } else {
            Y0_2 typography = F.Y0_2.a;
            R0_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(typography)).m, composer, dirty & 0xe, 0, 65534);
            composer.S(1961670143);
            // When both lists are empty, the function draws only the title followed by emptyText,
            // and no section headings.
            if (simplified.isEmpty() && russian.isEmpty()) {
                R0_2.b(emptyText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                // This early exit has to close the group opened above and store its own scope
                // object, because the shared ending further down is never reached. It stores a
                // ContentBlock with last argument 0, while the normal ending uses 1.
                composer.p(false);
                v0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ContentBlock(title, simplified, russian, emptyText, changed, 0);
                }
                return;
            }
            composer.p(false);
            composer.S(1961672788);
            // Each non-empty list gets a heading in the m style and then one showWordEntry per
            // element, in list order. Entries get changed 0, so each call checks its entry itself.
            if (!simplified.isEmpty()) {
                R0_2.b("简单", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(typography)).m, composer, 6, 0, 65534);
                Iterator iterator = simplified.iterator();
                while (iterator.hasNext()) {
                    showWordEntry((Entry) iterator.next(), composer, 0);
                }
            }
            // This composer.p(false) pairs with composer.S(1961672788); the russian section below
            // has no S/p pair of its own.
            composer.p(false);
            if (!russian.isEmpty()) {
                R0_2.b("По-русски", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(F.Y0_2.a)).m, composer, 6, 0, 65534);
                Iterator iterator = russian.iterator();
                while (iterator.hasNext()) {
                    showWordEntry((Entry) iterator.next(), composer, 0);
                }
            }
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentBlock(title, simplified, russian, emptyText, changed, 1);
        }
    }

    public static final void showWeightedRow(String text, O1.a_2 onClick, I.p_2 composer, int changed) {
        // Unlike showAssistCard, this function checks a parameter only when the caller left that
        // parameter's pair of bits at zero.
        int dirty;
        composer.T(-1501238185);
        // (changed & 6) == 0 means neither 2 nor 4 came in for text. Both callers in this file
        // pass values with bits 1 and 2 clear, so composer.g(text) always runs for them.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // Mask 0x13 covers bits 0, 1 and 4. The value 18 means text reported 2, onClick reported
        // 16 and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            // Node setup used throughout this file: build the policy, create the node with factory
            // when composer.O is true or call composer.e0() otherwise, then write measurePolicy,
            // localMap, the compound key and the materialized modifier in that order.
            U.g_2 verticalAlignment = U.c_2.o;
            U.m_2 companion = U.m_2.a;
            s.M_2 measurePolicy = s.L_2.a(s.j_2.a, verticalAlignment, composer, 48);
            int compoundKey = composer.P;
            I.p0_2 localMap = composer.m();
            U.p_2 materialized = U.a_2.c(composer, companion);
            r0.x_2 factory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, r0.f.e, measurePolicy);
            I.b_2.t(composer, r0.f.d, localMap);
            r0.e_2 setCompoundKey = r0.f.f;
            // The compound key is written when composer.O is true or when composer.H() differs
            // from compoundKey under P1.j_2.a, so an unchanged key is not written again.
            if (composer.O || !P1.j_2.a(composer.H(), compoundKey)) {
                I.j0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            I.b_2.t(composer, r0.f.c, materialized);
            long textColor = ((F.k_2) composer.k(F.m_2.a)).w;
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the text weight 1 with fill. The text takes
            // the space the icon button does not need, which leaves the button at the row's end.
            R0_2.b(text, new LayoutWeightElement(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 131064);
            // dirty >> 3 & 0xe moves onClick's pair from 16/32 down to the callee's first slot
            // 2/4. For example, dirty containing 32 yields 4. 0x30000 is added to those bits.
            F.W_2.c(onClick, null, false, null, ReaderIcon.action, composer, dirty >> 3 & 0xe | 0x30000, 30);
            // composer.p(true) pairs with the composer.U() call above and closes the row.
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextContent(text, onClick, changed);
        }
    }

    public static final void showTintedCard(long color, float maxHeight, U.p_2 modifier, Q.e_2 content, I.p_2 composer, int changed) {
        int dirty;
        composer.T(-1270164004);
        // Uses the same opt-in checks as showWeightedRow: color uses 4/2, maxHeight 32/16,
        // modifier 256/128 and content 2048/1024. Each is checked only when changed leaves its
        // pair at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(maxHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        // 0x493 checks bits 0, 1, 4, 7 and 10. A skip needs color, maxHeight, modifier and content
        // all at their lower bit, with bit 0 clear.
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.N();
        } else {
            // The caller's modifier is first extended with the FillElement from
            // androidx.compose.foundation.layout.c_2.a, then wrapped by the chain below.
            U.p_2 filled = modifier.c(androidx.compose.foundation.layout.c_2.a);
            // 12 is used twice below, as the first outer padding value and as the last inner one.
            // 8 is the second outer value and also feeds s.j_2.g for the children's arrangement.
            float paddingLarge = 12;
            float paddingSmall = 8;
            // Outer padding, height limit, rounded tinted background, scrolling and inner padding
            U.p_2 cardModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.a(androidx.datastore.preferences.protobuf.l0_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.d(filled,
                    paddingLarge, paddingSmall), 0.0F, maxHeight, 1), cardShape), b0.n_2.b(color, 0.86F), b0.z_2.a_3), androidx.compose.foundation.a_2.g(composer),
                    true), 16, paddingLarge);
            s.u_2 measurePolicy = s.s_2.a(s.j_2.g(paddingSmall), U.c_2.p, composer, 6);
            int compoundKey = composer.P;
            I.p0_2 localMap = composer.m();
            U.p_2 materialized = U.a_2.c(composer, cardModifier);
            r0.x_2 factory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, r0.f.e, measurePolicy);
            I.b_2.t(composer, r0.f.d, localMap);
            r0.e_2 setCompoundKey = r0.f.f;
            if (composer.O || !P1.j_2.a(composer.H(), compoundKey)) {
                I.j0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            I.b_2.t(composer, r0.f.c, materialized);
            // content receives dirty >> 9 & 0xe, its own pair moved from 1024/2048 to 2/4; for
            // example 2048 >> 9 is 4.
            content.g(composer, dirty >> 9 & 0xe);
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            // The stored object keeps all four arguments and the original changed.
            scope.d = new ColorSwatchContent(color, maxHeight, modifier, content, changed);
        }
    }

    public static final void showWordEntry(Entry entry, I.p_2 composer, int changed) {
        composer.T(1559230719);
        // entry takes bits 4/2. The skip below needs the low two bits to equal 2, meaning entry
        // reported 2 and bit 0 is clear.
        int dirty = changed | (composer.g(entry) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            // The word is drawn in the typography's g style and the explanation in the default
            // style. No container node is opened around the pair.
            R0_2.b(entry.word, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(F.Y0_2.a)).g, composer, 0, 0, 65534);
            R0_2.b(entry.explanation, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            // WordEntryContent receives changed, 0 and the entry, in that order.
            scope.d = new WordEntryContent(changed, 0, entry);
        }
    }

    public static final void showSentenceLines(String text, String vocabulary, ReaderStatus pinyinScope, ReaderTheme theme,
            TextMode textMode, PanelState assist, FontLayout layout, U.p_2 modifier, I.p_2 composer, int changed) {
        composer.T(949215748);
        // The eight parameters occupy pairs from 4/2 up to 8388608/4194304. The three enums are
        // checked by ordinal through composer.e, layout through composer.i and the rest through
        // composer.g.
        int dirty = changed | (composer.g(text) ? 4 : 2) | (composer.g(vocabulary) ? 32 : 16)
                | (composer.e(pinyinScope.ordinal()) ? 256 : 128) | (composer.e(theme.ordinal()) ? 2048 : 1024)
                | (composer.e(textMode.ordinal()) ? 16384 : 8192) | (composer.g(assist) ? 131072 : 65536)
                | (composer.i(layout) ? 1048576 : 524288) | (composer.g(modifier) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the lower bit of each of the eight pairs, and 4793490 is the
        // same value without bit 0. A skip needs every parameter at its lower bit.
        if ((0x492493 & dirty) == 4793490 && composer.x()) {
            composer.N();
        } else {
            composer.S(5004770);
            // The test is true when the vocabulary pair, masked by 0x70, equals its upper value
            // 32.
            boolean vocabularyChanged = (dirty & 0x70) == 32;
            Object knownValue = composer.H();
            I.W_2 empty = I.k_2.a;
            // The known set is rebuilt only when vocabulary changed or composer.H() returned the
            // I.k_2.a value. After a rebuild the result is handed to composer.b0.
            if (vocabularyChanged || knownValue == empty) {
                // Characters the reader already knows, taken from the vocabulary text
                knownValue = C1.m_2.w0(KnownWords.extractCharacters(C1.m_2.o0(KnownWords.parse(vocabulary), "\n", null, null, null, 62)));
                composer.b0(knownValue);
            }
            Set known = (Set) knownValue;
            composer.p(false);
            composer.S(-1633490746);
            // The filter is rebuilt when the pinyinScope pair equals 256 or composer.i(known) is
            // true. Because the single | does not short-circuit, composer.i(known) runs on every
            // pass.
            boolean filterChanged = (dirty & 0x380) == 256 | composer.i(known);
            Object filterValue = composer.H();
            if (filterChanged || filterValue == empty) {
                // PinyinSetLambda takes 0, the known set and pinyinScope. The result becomes the
                // pinyinFilter given to TextUtils.chunkWithPinyin.
                filterValue = new PinyinSetLambda(0, known, pinyinScope);
                composer.b0(filterValue);
            }
            O1.c_2 pinyinFilter = (O1.c_2) filterValue;
            composer.p(false);
            // Each element of lines is a List of SentenceWord and becomes one row below.
            // chunkWithPinyin is given layout.columns and the filter.
            ArrayList lines = TextUtils.chunkWithPinyin(text, layout.columns, pinyinFilter);
            SentenceRoles assistHints = assist instanceof SentenceRoles ? (SentenceRoles) assist : null;
            Object hintRanges = assistHints != null ? assistHints.ranges : null;
            Iterable wordRanges = C1.v_2.e;
            // Category tinting uses the hint ranges only while assist is SentenceRoles. Otherwise it
            // shares the same default list as the word ranges.
            Object categoryRanges = hintRanges == null ? wordRanges : hintRanges;
            // Entity tinting normally reads C1.v_2.e. It switches to the page's ranges only in the
            // ASSIST theme with REFERENCE mode, when assist is a ReferencePage with non-null
            // ranges.
            if (theme == ReaderTheme.ASSIST && textMode == TextMode.REFERENCE) {
                ReferencePage referencePage = assist instanceof ReferencePage ? (ReferencePage) assist : null;
                Iterable pageRanges = referencePage != null ? referencePage.ranges : null;
                if (pageRanges != null) {
                    wordRanges = pageRanges;
                }
            }
            // dark is read once here and used by both tint lookups in the loop below.
            boolean dark = a.a_2.w(composer);
            O0.c_2 density = (O0.c_2) composer.k(s0.i0_2.h);
            // The three sizes in layout are converted through density.Q once, outside the loops,
            // and reused for every cell.
            float cellWidth = density.Q(layout.cellWidth);
            float pinyinHeight = density.Q(layout.pinyinHeight);
            float hanziHeight = density.Q(layout.hanziHeight);
            Y0_2 colorsLocal = F.m_2.a;
            long hanziColor = ((F.k_2) composer.k(colorsLocal)).o;
            long pinyinColor = ((F.k_2) composer.k(colorsLocal)).s;
            // Only the TEXT theme hides pinyin. Even then the pinyin box below is still created at
            // pinyinHeight, so cells keep the same height in every theme.
            boolean showPinyinRow = theme != ReaderTheme.TEXT;
            U.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, cardPadding, 0.0F, 2);
            // The outer container holds one row per line and uses s.j_2.b with U.c_2.p, the same
            // pair showPageScreen uses for its full-size container.
            s.u_2 columnPolicy = s.s_2.a(s.j_2.b, U.c_2.p, composer, 0);
            int columnKey = composer.P;
            I.p0_2 columnLocals = composer.m();
            U.p_2 columnModifier = U.a_2.c(composer, paddedModifier);
            r0.x_2 columnFactory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, r0.f.e, columnPolicy);
            I.b_2.t(composer, r0.f.d, columnLocals);
            r0.e_2 columnSetKey = r0.f.f;
            if (composer.O || !P1.j_2.a(composer.H(), columnKey)) {
                I.j0_2.o(columnKey, composer, columnKey, columnSetKey);
            }
            I.b_2.t(composer, r0.f.c, columnModifier);
            composer.S(-1557364982);
            // Each line becomes a row with arrangement s.j_2.a and alignment U.c_2.n, and each
            // word in the line becomes one cell of that row.
            for (List line : (ArrayList<List>) lines) {
                U.m_2 companion = U.m_2.a;
                s.M_2 rowPolicy = s.L_2.a(s.j_2.a, U.c_2.n, composer, 0);
                int rowKey = composer.P;
                I.p0_2 rowLocals = composer.m();
                U.p_2 rowModifier = U.a_2.c(composer, companion);
                r0.x_2 rowFactory = r0.f.b;
                composer.U();
                if (composer.O) {
                    composer.l(rowFactory);
                } else {
                    composer.e0();
                }
                I.b_2.t(composer, r0.f.e, rowPolicy);
                I.b_2.t(composer, r0.f.d, rowLocals);
                r0.e_2 rowSetKey = r0.f.f;
                if (composer.O || !P1.j_2.a(composer.H(), rowKey)) {
                    I.j0_2.o(rowKey, composer, rowKey, rowSetKey);
                }
                I.b_2.t(composer, r0.f.c, rowModifier);
                composer.S(1667094658);
                for (SentenceWord word : (List<SentenceWord>) line) {
                    // Theme ordinal 2 tints by entity kind from wordRanges, and ordinal 3 tints by
                    // sentence role from categoryRanges. Every other ordinal leaves background
                    // null.
                    int ordinal = theme.ordinal();
                    b0.n_2 background;
                    if (ordinal == 2) {
                        int offset = word.offset;
                        Iterator iterator = wordRanges.iterator();
                        Object found;
                        EntitySpan range;
                        // Linear search for the first span holding word.offset, with start
                        // inclusive and end exclusive. Example: a span with start 3 and end 5
                        // covers offsets 3 and 4 but not 5. If no span matches, found is null and
                        // the cell stays untinted.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            range = (EntitySpan) found;
                        } while (offset < range.start || offset >= range.end);
                        EntitySpan match = (EntitySpan) found;
                        EntityKind kind = match != null ? match.kind : null;
                        if (kind != null) {
                            // AppTheme.kindColor picks the tint from the matched kind and the dark
                            // flag. A match whose kind is null also leaves the cell untinted.
                            long kindColor = AppTheme.kindColor(kind, dark);
                            background = new b0.n_2(kindColor);
                        } else {
                            background = null;
                        }
                    } else if (ordinal == 3) {
                        // Same search as the entity branch, but over categoryRanges with each
                        // element cast to RoleSpan.
                        int offset = word.offset;
                        Iterator iterator = ((Iterable) categoryRanges).iterator();
                        Object found;
                        RoleSpan range;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            range = (RoleSpan) found;
                        } while (offset < range.start || offset >= range.end);
                        RoleSpan match = (RoleSpan) found;
                        SentenceRole category = match != null ? match.role : null;
                        if (category != null) {
                            long categoryColor = AppTheme.categoryColor(category, dark);
                            background = new b0.n_2(categoryColor);
                        } else {
                            background = null;
                        }
                    } else {
                        background = null;
                    }
                    U.f centerHorizontally = U.c_2.q;
                    // Every cell gets the same fixed width cellWidth, and its children use U.c_2.q
                    // as alignment.
                    U.p_2 cellModifier = androidx.datastore.preferences.protobuf.l0_2.m(androidx.compose.foundation.layout.c_2.j(cellWidth));
                    s.u_2 cellPolicy = s.s_2.a(s.j_2.b, centerHorizontally, composer, 48);
                    int cellKey = composer.P;
                    I.p0_2 cellLocals = composer.m();
                    U.p_2 cellMaterialized = U.a_2.c(composer, cellModifier);
                    r0.x_2 factory = r0.f.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    r0.e_2 setMeasurePolicy = r0.f.e;
                    I.b_2.t(composer, setMeasurePolicy, cellPolicy);
                    r0.e_2 setLocals = r0.f.d;
                    I.b_2.t(composer, setLocals, cellLocals);
                    r0.e_2 setKey = r0.f.f;
                    if (composer.O || !P1.j_2.a(composer.H(), cellKey)) {
                        I.j0_2.o(cellKey, composer, cellKey, setKey);
                    }
                    r0.e_2 setModifier = r0.f.c;
                    I.b_2.t(composer, setModifier, cellMaterialized);
                    // The pinyin box has a fixed size of cellWidth by pinyinHeight and reuses
                    // factory and the setter constants taken for the cell.
                    U.p_2 pinyinBoxModifier = androidx.datastore.preferences.protobuf.l0_2.m(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(cellWidth),
                            pinyinHeight));
                    p0.H_2 pinyinBoxPolicy = s.n_2.d(U.c_2.l, false);
                    int pinyinBoxKey = composer.P;
                    I.p0_2 pinyinBoxLocals = composer.m();
                    U.p_2 pinyinBoxMaterialized = U.a_2.c(composer, pinyinBoxModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    I.b_2.t(composer, setMeasurePolicy, pinyinBoxPolicy);
                    I.b_2.t(composer, setLocals, pinyinBoxLocals);
                    if (composer.O || !P1.j_2.a(composer.H(), pinyinBoxKey)) {
                        I.j0_2.o(pinyinBoxKey, composer, pinyinBoxKey, setKey);
                    }
                    I.b_2.t(composer, setModifier, pinyinBoxMaterialized);
                    composer.S(120876801);
                    // Pinyin text is drawn only when showPinyinRow holds and word.pinyin is
                    // non-empty. Otherwise the box stays blank but keeps its size.
                    if (showPinyinRow && word.pinyin.length() > 0) {
                        N0.k_2 textAlign = new N0.k_2(3);
                        C0.Q_2 pinyinStyle = layout.pinyinStyle;
                        R0_2.b(word.pinyin, null, pinyinColor, 0L, 0L, textAlign, 0L, 1, false, 1, 0, pinyinStyle, composer, 0, 3504, 50682);
                    }
                    // The first call pairs with composer.S(120876801), and composer.p(true) pairs
                    // with the pinyin box's composer.U().
                    composer.p(false);
                    composer.p(true);
                    // An element built from companion with the value 2 sits between the pinyin box
                    // and the hanzi box.
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 2));
                    // The hanzi box is cellWidth by hanziHeight and carries the tint as its
                    // background. Untinted cells pass b0.n_2.f instead.
                    U.p_2 hanziBoxModifier = androidx.compose.foundation.a_2.a(androidx.datastore.preferences.protobuf.l0_2.m(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.j(cellWidth),
                            hanziHeight)), background != null ? background.a_3 : b0.n_2.f, b0.z_2.a_3);
                    p0.H_2 hanziBoxPolicy = s.n_2.d(U.c_2.i, false);
                    int hanziBoxKey = composer.P;
                    I.p0_2 hanziBoxLocals = composer.m();
                    U.p_2 hanziBoxMaterialized = U.a_2.c(composer, hanziBoxModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    I.b_2.t(composer, setMeasurePolicy, hanziBoxPolicy);
                    I.b_2.t(composer, setLocals, hanziBoxLocals);
                    if (composer.O || !P1.j_2.a(composer.H(), hanziBoxKey)) {
                        I.j0_2.o(hanziBoxKey, composer, hanziBoxKey, setKey);
                    }
                    I.b_2.t(composer, setModifier, hanziBoxMaterialized);
                    // The hanzi text uses layout.hanziStyle and the hanziColor that was read once
                    // before the loops.
                    R0_2.b(word.hanzi, null, hanziColor, 0L, 0L, new N0.k_2(3), 0L, 1, false, 1, 0, layout.hanziStyle, composer, 0, 3504, 50682);
                    // These two calls close the hanzi box and then the cell, in reverse order of
                    // opening.
                    composer.p(true);
                    composer.p(true);
                }
                // These close the per-line group and the row. The pair after the loop closes the
                // outer group and the container.
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SentenceLinesLambda(text, vocabulary, pinyinScope, theme, textMode, assist, layout, modifier, changed);
        }
    }

    /**
     * The array parameter takes its own path: composer.O is called with the array length, and bit
     * 32 is set when composer.e reports true for the length or for any element's ordinal.
     */
    public static final void showQuestionWords(boolean darkTheme, SentenceRole[] categories, I.p_2 composer, int changed) {
        composer.T(-631530413);
        int dirty = changed | (composer.h(darkTheme) ? 4 : 2);
        composer.O(-1310336566, 0, categories.length, null);
        dirty |= composer.e(categories.length) ? 32 : 0;
        for (SentenceRole category : categories) {
            dirty |= composer.e(category.ordinal()) ? 32 : 0;
        }
        composer.p(false);
        // If no bit of 0x70 was set, 0x10 is added before the test, so an array that reported
        // nothing counts as unchanged. Example: changed 0 and darkTheme reporting 2, with no array
        // check firing, give 2 | 0x10 = 18, and 18 & 0x13 == 18 allows a skip.
        if ((((dirty & 0x70) == 0 ? dirty | 0x10 : dirty) & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            U.m_2 companion = U.m_2.a;
            // Uses the same a_2.h call as showTintedCard, but with false as the last argument
            // instead of true.
            U.p_2 scrollModifier = androidx.compose.foundation.a_2.h(companion, androidx.compose.foundation.a_2.g(composer), false);
            float spacing = 6;
            // spacing 6 feeds s.j_2.g for the gap between labels and is reused as the first
            // padding value of each label.
            s.M_2 measurePolicy = s.L_2.a(s.j_2.g(spacing), U.c_2.n, composer, 6);
            int compoundKey = composer.P;
            I.p0_2 localMap = composer.m();
            U.p_2 materialized = U.a_2.c(composer, scrollModifier);
            r0.x_2 factory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, r0.f.e, measurePolicy);
            I.b_2.t(composer, r0.f.d, localMap);
            r0.e_2 setCompoundKey = r0.f.f;
            if (composer.O || !P1.j_2.a(composer.H(), compoundKey)) {
                I.j0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            I.b_2.t(composer, r0.f.c, materialized);
            composer.S(-1071889421);
            for (SentenceRole category : categories) {
                // Labels are chosen by ordinals 0 to 4, and any other ordinal throws B1.d_2.
                // Adding a SentenceRole therefore needs a label here.
                int ordinal = category.ordinal();
                String label;
                if (ordinal == 0) {
                    label = "Кто";
                } else if (ordinal == 1) {
                    label = "Когда";
                } else if (ordinal == 2) {
                    label = "Где";
                } else if (ordinal == 3) {
                    label = "Что делает";
                } else {
                    if (ordinal != 4) {
                        throw new B1.d_2();
                    }
                    label = "С чем";
                }
                // Each label gets AppTheme.categoryColor for its role and darkTheme as background,
                // then padding (6, 2), and is drawn in the m style.
                R0_2.b(label,
                        androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(companion, AppTheme.categoryColor(category, darkTheme),
                        b0.z_2.a_3), spacing, 2), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, ((X0_2) composer.k(F.Y0_2.a)).m, composer, 0,
                        3456, 53244);
            }
            // Closes the loop group and then the row node.
            composer.p(false);
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new QuestionWordsLambda(darkTheme, categories, changed);
        }
    }

    public static final void showLayerContent(ReaderTheme theme, TextMode textMode, boolean showStructure, String literalTranslation,
            String freeTranslation, AlertState readingStatus, PanelState assist, float maxHeight, O1.a_2 onClick,
            U.p_2 modifier, I.p_2 composer, int changed) {
        composer.T(153774924);
        // Ten parameters fill ten pairs. theme and textMode are checked by ordinal, showStructure
        // through composer.h, maxHeight through composer.d, onClick through composer.i and the
        // rest through composer.g.
        int dirty = changed | (composer.e(theme.ordinal()) ? 4 : 2) | (composer.e(textMode.ordinal()) ? 32 : 16)
                | (composer.h(showStructure) ? 256 : 128) | (composer.g(literalTranslation) ? 2048 : 1024)
                | (composer.g(freeTranslation) ? 16384 : 8192) | (composer.g(readingStatus) ? 131072 : 65536)
                | (composer.g(assist) ? 1048576 : 524288) | (composer.d(maxHeight) ? 8388608 : 4194304)
                | (composer.i(onClick) ? 67108864 : 33554432) | (composer.g(modifier) ? 536870912 : 268435456);
        // 0x12492493 keeps bit 0 and the lower bit of all ten pairs, and 306783378 is that value
        // without bit 0.
        if ((0x12492493 & dirty) == 306783378 && composer.x()) {
            composer.N();
        } else {
            boolean dark = a.a_2.w(composer);
            // The branches are tried in order and the first match wins: structure card,
            // translation card, assist card, plain message card, nothing. Example: theme STRUCTURE
            // with showStructure false and a PanelState.Message assist reaches the fourth branch.
            boolean showStructureCard = theme == ReaderTheme.STRUCTURE && showStructure;
            boolean showAssist = theme == ReaderTheme.ASSIST && textMode != TextMode.NONE;
            PanelState.Message assistCard = assist instanceof PanelState.Message ? (PanelState.Message) assist : null;
            if (showStructureCard) {
                composer.S(1748832454);
                // Every card call passes the same flags. dirty >> 18 & 0x70 moves maxHeight from
                // 4194304/8388608 to 16/32, dirty >> 21 & 0x380 moves modifier from
                // 268435456/536870912 to 128/256, and 0xc00 fills the content pair. The color pair
                // stays zero, so showTintedCard checks the color itself.
                showTintedCard(((F.k_2) composer.k(F.m_2.a)).p, maxHeight, modifier, Q.k_2.d(-221126282, new ReaderScreenLambda(0, assist, onClick), composer), composer,
                        dirty >> 18 & 0x70 | 0xc00 | dirty >> 21 & 0x380);
                composer.p(false);
            } else if (showAssist && (textMode == TextMode.LITERAL || textMode == TextMode.RETELLING)) {
                composer.S(1748840078);
                showTintedCard(colorForCategory(textMode, dark), maxHeight, modifier, Q.k_2.d(-1940039123, new WordTextLambda(textMode, literalTranslation, freeTranslation, readingStatus, onClick), composer), composer,
                        dirty >> 18 & 0x70 | 0xc00 | dirty >> 21 & 0x380);
                composer.p(false);
            } else if (showAssist) {
                composer.S(-1620162567);
                // ReaderStatusLambda gets assist, onClick and textMode. Both assist branches tint
                // the card with colorForCategory(textMode, dark).
                showTintedCard(colorForCategory(textMode, dark), maxHeight, modifier, Q.k_2.d(1086258094, new ReaderStatusLambda(assist, onClick, textMode), composer), composer,
                        dirty >> 18 & 0x70 | 0xc00 | dirty >> 21 & 0x380);
                composer.p(false);
            } else if (assistCard != null && (theme == ReaderTheme.STRUCTURE || theme == ReaderTheme.ASSIST)) {
                composer.S(-1618821228);
                showTintedCard(((F.k_2) composer.k(F.m_2.a)).p, maxHeight, modifier, Q.k_2.d(-182411985, new ReaderScreenLambda(1, assistCard.message, onClick), composer), composer,
                        dirty >> 18 & 0x70 | 0xc00 | dirty >> 21 & 0x380);
                composer.p(false);
            } else {
                composer.S(1748901840);
                composer.p(false);
            }
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LayerContentLambda(theme, textMode, showStructure, literalTranslation, freeTranslation, readingStatus, assist, maxHeight, onClick, modifier, changed);
        }
    }

    public static final void showPageScreen(String title, List pages, int pageIndex, ReaderTheme layer,
            TextMode textMode, boolean showStructure, ReaderStatus pinyinScope, String literalTranslation, String freeTranslation,
            AlertState readingStatus, int charsPerRow, String knownWords, PanelState assist, O1.f onLayout,
            O1.c_2 onTurn, O1.c_2 onOverlaySwipe, O1.a_2 onSettings, O1.a_2 onOpen, O1.a_2 onRetry,
            I.p_2 composer, int changed) {
        composer.T(-1547795570);
        // With nineteen parameters, the slots are split over dirty and dirty1. dirty1 starts over
        // at 4/2 with charsPerRow.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(pages) ? 32 : 16)
                | (composer.e(pageIndex) ? 256 : 128) | (composer.e(layer.ordinal()) ? 2048 : 1024)
                | (composer.e(textMode.ordinal()) ? 16384 : 8192) | (composer.h(showStructure) ? 131072 : 65536)
                | (composer.e(pinyinScope.ordinal()) ? 1048576 : 524288) | (composer.g(literalTranslation) ? 8388608 : 4194304)
                | (composer.g(freeTranslation) ? 67108864 : 33554432) | (composer.g(readingStatus) ? 536870912 : 268435456);
        // dirty1 does not include changed. It starts from charsPerRow at 4/2 and ends with onRetry
        // at 33554432/67108864.
        int dirty1 = (composer.e(charsPerRow) ? 4 : 2) | (composer.g(knownWords) ? 32 : 16)
                | (composer.g(assist) ? 256 : 128) | (composer.i(onLayout) ? 2048 : 1024)
                | (composer.i(onTurn) ? 16384 : 8192) | (composer.i(onOverlaySwipe) ? 131072 : 65536)
                | (composer.i(onSettings) ? 1048576 : 524288) | (composer.i(onOpen) ? 8388608 : 4194304)
                | (composer.i(onRetry) ? 67108864 : 33554432);
        // Both words must match. dirty is tested against all ten pairs plus bit 0, and dirty1
        // against its nine pairs with 0x2492493. Bit 0 of dirty1 is never set by the terms above,
        // so only its pairs decide.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.x()) {
            composer.N();
        } else {
            // The page at pageIndex is fetched through C1.m_2.l0; when that returns null, lines
            // falls back to C1.v_2.e.
            List currentPage = (List) C1.m_2.l0(pageIndex, pages);
            List lines = currentPage == null ? C1.v_2.e : currentPage;
            composer.S(1849434622);
            Object lineTextValue = composer.H();
            I.W_2 empty = I.k_2.a;
            // PageListLambda(0) is built only when composer.H() returns the I.k_2.a value, since
            // no parameter is tested for rebuilding it.
            if (lineTextValue == empty) {
                lineTextValue = new PageListLambda(0);
                composer.b0(lineTextValue);
            }
            O1.c_2 lineText = (O1.c_2) lineTextValue;
            composer.p(false);
            // pageText is built from lines by C1.m_2.o0 with "" and lineText as arguments. The
            // same pageText is handed to ReaderBoxLayout below.
            String pageText = C1.m_2.o0(lines, "", null, null, lineText, 30);
            FillElement fullSize = androidx.compose.foundation.layout.c_2.b;
            s.g_2 topArrangement = s.j_2.b;
            U.f startAlignment = U.c_2.p;
            s.u_2 columnPolicy = s.s_2.a(topArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            I.p0_2 columnLocals = composer.m();
            U.p_2 columnModifier = U.a_2.c(composer, fullSize);
            r0.x_2 factory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            r0.e_2 setMeasurePolicy = r0.f.e;
            I.b_2.t(composer, setMeasurePolicy, columnPolicy);
            r0.e_2 setLocals = r0.f.d;
            I.b_2.t(composer, setLocals, columnLocals);
            r0.e_2 setKey = r0.f.f;
            if (composer.O || !P1.j_2.a(composer.H(), columnKey)) {
                I.j0_2.o(columnKey, composer, columnKey, setKey);
            }
            r0.e_2 setModifier = r0.f.c;
            I.b_2.t(composer, setModifier, columnModifier);
            FillElement fullWidth = androidx.compose.foundation.layout.c_2.a;
            // The header spans the full width, passes 4 to b_2.e and uses U.c_2.o as the row's
            // alignment.
            U.p_2 headerModifier = androidx.compose.foundation.layout.b_2.e(fullWidth, 4, 0.0F, 2);
            U.g_2 centerVertically = U.c_2.o;
            s.M_2 headerPolicy = s.L_2.a(s.j_2.a, centerVertically, composer, 48);
            int headerKey = composer.P;
            I.p0_2 headerLocals = composer.m();
            U.p_2 headerMaterialized = U.a_2.c(composer, headerModifier);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, setMeasurePolicy, headerPolicy);
            I.b_2.t(composer, setLocals, headerLocals);
            if (composer.O || !P1.j_2.a(composer.H(), headerKey)) {
                I.j0_2.o(headerKey, composer, headerKey, setKey);
            }
            I.b_2.t(composer, setModifier, headerMaterialized);
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The title column gets weight 1, so the icon buttons after it take only the width
            // they need at the row's end.
            LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
            s.u_2 titlePolicy = s.s_2.a(topArrangement, startAlignment, composer, 0);
            int titleKey = composer.P;
            I.p0_2 titleLocals = composer.m();
            U.p_2 titleModifier = U.a_2.c(composer, titleWeight);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, setMeasurePolicy, titlePolicy);
            I.b_2.t(composer, setLocals, titleLocals);
            if (composer.O || !P1.j_2.a(composer.H(), titleKey)) {
                I.j0_2.o(titleKey, composer, titleKey, setKey);
            }
            I.b_2.t(composer, setModifier, titleModifier);
            Y0_2 typography = F.Y0_2.a;
            R0_2.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((X0_2) composer.k(typography)).m, composer, dirty & 0xe, 3120, 55294);
            // The layer line is the theme's ordinal, a space and a name. For example, ordinal 2
            // gives "2 Справка", and any ordinal above 3 throws B1.d_2.
            StringBuilder builder = new StringBuilder();
            builder.append(layer.ordinal());
            builder.append(' ');
            int ordinal = layer.ordinal();
            if (ordinal == 0) {
                builder.append("Текст");
            } else if (ordinal == 1) {
                builder.append("Пиньинь");
            } else if (ordinal == 2) {
                builder.append("Справка");
            } else {
                if (ordinal != 3) {
                    throw new B1.d_2();
                }
                builder.append("Структура");
            }
            // Only the PINYIN theme appends " · " and a scope label. pinyinScope ordinals 0 and 1
            // have labels, and any other throws B1.d_2.
            if (layer == ReaderTheme.PINYIN) {
                builder.append(" · ");
                int scopeOrdinal = pinyinScope.ordinal();
                if (scopeOrdinal == 0) {
                    builder.append("только неизвестные");
                } else {
                    if (scopeOrdinal != 1) {
                        throw new B1.d_2();
                    }
                    builder.append("все иероглифы");
                }
            }
            R0_2.b(builder.toString(), null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, ((X0_2) composer.k(typography)).m, composer, 0, 3120, 55294);
            composer.p(true);
            composer.S(-1692699176);
            // The retry button appears only while assist is a PanelState.Message.
            if (assist instanceof PanelState.Message) {
                // dirty1 >> 24 & 0xe moves onRetry's pair from 33554432/67108864 to 2/4.
                F.W_2.c(onRetry, null, false, null, ReaderIcon.retry, composer, dirty1 >> 24 & 0xe | 0x30000, 30);
            }
            composer.p(false);
            // onSettings is shifted by 18 and onOpen by 21, each landing at 2/4. For example,
            // onOpen reporting 8388608 becomes 4.
            F.W_2.c(onSettings, null, false, null, ReaderIcon.settings, composer, dirty1 >> 18 & 0xe | 0x30000, 30);
            F.W_2.c(onOpen, null, false, null, ReaderIcon.open, composer, dirty1 >> 21 & 0xe | 0x30000, 30);
            composer.p(true);
            if (!(weight > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The overlay takes weight 1 inside the full-size column plus the full width, so it
            // fills the height left by the header and the footer.
            U.p_2 overlayModifier = new LayoutWeightElement(1.0F, true).c(fullWidth);
            composer.S(5004770);
            // The pointer handler is rebuilt when the onOverlaySwipe pair equals 131072 or nothing
            // is stored. It is attached together with layer through l0.z_2.a.
            boolean swipeChanged = (dirty1 & 0x70000) == 131072;
            Object handlerValue = composer.H();
            if (swipeChanged || handlerValue == empty) {
                handlerValue = new PointerHandler(onOverlaySwipe, 0);
                composer.b0(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            composer.p(false);
            // The box content is ReaderBoxLayout, which receives charsPerRow, pageText, onLayout,
            // the display state and onRetry.
            s.c_2.a(l0.z_2.a(overlayModifier, layer, handler), null,
                    Q.k_2.d(1039971138,
                    new ReaderBoxLayout(charsPerRow, pageText, onLayout, knownWords, pinyinScope, layer, textMode, assist, showStructure, literalTranslation, freeTranslation, readingStatus,
                    onRetry), composer), composer, 3072);
            // The footer spans the full width, passes 8 to b_2.e and places the previous button,
            // the page label and the next button with s.j_2.d.
            U.p_2 footerModifier = androidx.compose.foundation.layout.b_2.e(fullWidth, 8, 0.0F, 2);
            s.M_2 footerPolicy = s.L_2.a(s.j_2.d, centerVertically, composer, 54);
            int footerKey = composer.P;
            I.p0_2 footerLocals = composer.m();
            U.p_2 footerMaterialized = U.a_2.c(composer, footerModifier);
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, setMeasurePolicy, footerPolicy);
            I.b_2.t(composer, setLocals, footerLocals);
            if (composer.O || !P1.j_2.a(composer.H(), footerKey)) {
                I.j0_2.o(footerKey, composer, footerKey, setKey);
            }
            I.b_2.t(composer, setModifier, footerMaterialized);
            composer.S(5004770);
            // turnBits is read once and serves both lambdas, so a new onTurn rebuilds both
            // TurnLambda(onTurn, 0) and TurnLambda(onTurn, 1).
            int turnBits = dirty1 & 0xe000;
            boolean turnChanged = turnBits == 16384;
            Object previousValue = composer.H();
            if (turnChanged || previousValue == empty) {
                previousValue = new TurnLambda(onTurn, 0);
                composer.b0(previousValue);
            }
            O1.a_2 onPrevious = (O1.a_2) previousValue;
            composer.p(false);
            // The previous button is enabled only when pageIndex > 0.
            F.W_2.c(onPrevious, null, pageIndex > 0, null, ReaderIcon.previous, composer, 196608, 26);
            // The label is "—" for an empty list and otherwise the one-based index over the count.
            // For example, pageIndex 0 of three pages shows "1 / 3".
            R0_2.b(pages.isEmpty() ? "—" : String.valueOf(pageIndex + 1) + " / " + pages.size(), null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 131070);
            composer.S(5004770);
            boolean turnChangedAgain = turnBits == 16384;
            Object nextValue = composer.H();
            if (turnChangedAgain || nextValue == empty) {
                nextValue = new TurnLambda(onTurn, 1);
                composer.b0(nextValue);
            }
            O1.a_2 onNext = (O1.a_2) nextValue;
            composer.p(false);
            // The next button is enabled while pageIndex is below C1.n_2.b0(pages).
            F.W_2.c(onNext, null, pageIndex < C1.n_2.b0(pages), null, ReaderIcon.next, composer, 196608, 26);
            composer.p(true);
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PageScreenLambda(title, pages, pageIndex, layer, textMode, showStructure, pinyinScope, literalTranslation, freeTranslation, readingStatus, charsPerRow, knownWords, assist,
                    onLayout, onTurn, onOverlaySwipe, onSettings, onOpen, onRetry, changed);
        }
    }

    public static final void showReferenceHeader(TextMode mode, String columnLabel, AlertState readingStatus, O1.a_2 onClick, I.p_2 composer, int changed) {
        composer.T(-536884545);
        // mode takes 4/2 by ordinal, columnLabel 32/16, readingStatus 256/128 and onClick
        // 2048/1024. Under 0x493, a skip needs all four lower bits and bit 0 clear.
        int dirty = changed | (composer.e(mode.ordinal()) ? 4 : 2) | (composer.g(columnLabel) ? 32 : 16) | (composer.g(readingStatus) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.x()) {
            composer.N();
        } else {
            R0_2.b(mode.getTitle(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(F.Y0_2.a)).m, composer, 0, 0, 65534);
            composer.S(-549965654);
            int ordinal = mode.ordinal();
            String nuance = "Нюансы китайского оригинала важнее русской структуры.";
            String hint;
            // A hint line appears only for ordinals 4 and 5. Every other mode yields "", and then
            // no hint text is drawn.
            if (ordinal == 4) {
                hint = "Нюансы китайского оригинала важнее русской структуры.";
            } else if (ordinal == 5) {
                hint = "Те же нюансы, более художественный и родной русский.";
            } else {
                hint = "";
            }
            if (hint.length() > 0) {
                int ordinalAgain = mode.ordinal();
                String shown;
                if (ordinalAgain == 4) {
                    shown = nuance;
                } else if (ordinalAgain == 5) {
                    shown = "Те же нюансы, более художественный и родной русский.";
                } else {
                    shown = "";
                }
                R0_2.b(shown, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            composer.p(false);
            // A column label wins when it is non-null and X1.i_2.f0 returns false for it. After
            // that, an AlertState.Message shows its action row, and anything else shows progress.
            if (columnLabel != null && !X1.i_2.f0(columnLabel)) {
                composer.S(-549962871);
                // dirty >> 3 & 0xe moves the columnLabel pair from 16/32 to 2/4.
                R0_2.b(columnLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe, 0, 131070);
                composer.p(false);
            } else if (readingStatus instanceof AlertState.Message) {
                composer.S(-549961150);
                // dirty >> 6 & 0x70 moves onClick from 1024/2048 to 16/32, which is
                // showWeightedRow's onClick slot. The text pair stays zero, so the callee checks
                // the message text itself.
                showWeightedRow(((AlertState.Message) readingStatus).text, onClick, composer, dirty >> 6 & 0x70);
                composer.p(false);
            } else {
                composer.S(-549959440);
                // LITERAL gets its own progress text, and every other mode gets the retelling
                // text.
                R0_2.b(mode == TextMode.LITERAL ? "Делаю подстрочник…" : "Делаю пересказ…", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.p(false);
            }
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            // showDefinitions builds ContentBlock with a different argument list; here it gets
            // mode, columnLabel, readingStatus, onClick and changed.
            scope.d = new ContentBlock(mode, columnLabel, readingStatus, onClick, changed);
        }
    }

    /**
     * Lists names, places and terms of a page under colored headings, in the order of
     * EntityKind.entries.
     */
    public static final void showReferencePage(ReferencePage page, I.p_2 composer, int changed) {
        composer.T(393241209);
        // page is checked through composer.i into bits 4/2. A skip needs the low two bits to equal
        // 2.
        int dirty = changed | (composer.i(page) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.x()) {
            composer.N();
        } else {
            boolean dark = a.a_2.w(composer);
            List kinds;
            // Each kind is paired with its list: ordinal 0 with names, 1 with places, 2 with
            // terms. A fourth EntityKind throws B1.d_2.
            ArrayList sections = new ArrayList<>(C1.o_2.f0(kinds = EntityKind.getEntries()));
            // sections keeps the order of EntityKind.getEntries(). Each section pairs the kind
            // with its list in B1.h_2, and the pair is read back later as e and f.
            C1.b_2 kindIterator = new C1.b_2(kinds);
            while (kindIterator.hasNext()) {
                EntityKind kind = (EntityKind) kindIterator.next();
                int ordinal = kind.ordinal();
                ArrayList entries;
                if (ordinal == 0) {
                    entries = page.entities.names;
                } else if (ordinal == 1) {
                    entries = page.entities.places;
                } else {
                    if (ordinal != 2) {
                        throw new B1.d_2();
                    }
                    entries = page.entities.terms;
                }
                sections.add(new B1.h_2(kind, entries));
            }
            R0_2.b(TextMode.REFERENCE.getTitle(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(F.Y0_2.a)).m, composer,
                    0, 0, 65534);
            composer.S(-52305357);
            // The scan stops at the first section whose list is non-empty.
            boolean hasEntries = false;
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                if (!((List) ((B1.h_2) iterator.next()).f).isEmpty()) {
                    hasEntries = true;
                    break;
                }
            }
            // With no entries, the function draws a single notice and closes the group opened
            // above. It then stores ContentWrapper(page, changed, 0) itself, because it returns
            // before the shared ending that stores the version with 1.
            if (!hasEntries) {
                R0_2.b("На этой странице нет имён, мест и терминов.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                composer.p(false);
                v0_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new ContentWrapper(page, changed, 0);
                }
                return;
            }
            composer.p(false);
            for (B1.h_2 section : (ArrayList<B1.h_2>) sections) {
                EntityKind kind = (EntityKind) section.e;
                List entries = (List) section.f;
                // Empty sections are left out entirely, heading included; for example, a page with
                // names only shows one heading.
                if (!entries.isEmpty()) {
                    // Headings use the same 0, 1, 2 ordinal mapping as the lists. Each heading
                    // gets AppTheme.kindColor(kind, dark) as its background and padding (6, 2).
                    int ordinal = kind.ordinal();
                    String heading;
                    if (ordinal == 0) {
                        heading = "Имена собственные";
                    } else if (ordinal == 1) {
                        heading = "Места";
                    } else {
                        if (ordinal != 2) {
                            throw new B1.d_2();
                        }
                        heading = "Термины";
                    }
                    R0_2.b(heading,
                            androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(U.m_2.a,
                            AppTheme.kindColor(kind, dark), b0.z_2.a_3), 6, 2), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                            ((X0_2) composer.k(F.Y0_2.a)).m, composer, 0, 0, 65532);
                    composer.S(-52291165);
                    // Each entry is drawn inline the way showWordEntry draws it: the word in the g
                    // style, then the explanation.
                    for (Entry example : (List<Entry>) entries) {
                        R0_2.b(example.word, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((X0_2) composer.k(F.Y0_2.a)).g,
                                composer, 0, 0, 65534);
                        R0_2.b(example.explanation, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                }
            }
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentWrapper(page, changed, 1);
        }
    }

    /**
     * The parameters come in the order changed, composer. No argument is checked, so the body is
     * skipped only when changed is 0 and composer.x() is true.
     */
    public static final void showSentenceHints(int changed, I.p_2 composer) {
        composer.T(-547286679);
        if (changed == 0 && composer.x()) {
            composer.N();
        } else {
            boolean dark = a.a_2.w(composer);
            FillElement fullWidth = androidx.compose.foundation.layout.c_2.a;
            // The two label rows stack in a full-width container whose arrangement comes from
            // s.j_2.g(6).
            s.u_2 measurePolicy = s.s_2.a(s.j_2.g(6), U.c_2.p, composer, 6);
            int compoundKey = composer.P;
            I.p0_2 localMap = composer.m();
            U.p_2 materialized = U.a_2.c(composer, fullWidth);
            r0.x_2 factory = r0.f.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.e0();
            }
            I.b_2.t(composer, r0.f.e, measurePolicy);
            I.b_2.t(composer, r0.f.d, localMap);
            r0.e_2 setCompoundKey = r0.f.f;
            if (composer.O || !P1.j_2.a(composer.H(), compoundKey)) {
                I.j0_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            I.b_2.t(composer, r0.f.c, materialized);
            // Draws SUBJECT, TIME and PLACE in the first row, then VERB and OBJECT in the second.
            // Each call gets changed 0, so it runs its own checks on dark and on the new array.
            showQuestionWords(dark, new SentenceRole[]{SentenceRole.SUBJECT, SentenceRole.TIME, SentenceRole.PLACE}, composer, 0);
            showQuestionWords(dark, new SentenceRole[]{SentenceRole.VERB, SentenceRole.OBJECT}, composer, 0);
            composer.p(true);
        }
        v0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SentenceHintsLambda(changed);
        }
    }

    /**
     * Maps a TextMode ordinal to a card tint. Ordinal 0 returns b0.n_2.f, ordinals 1 to 5 each
     * return one of two fixed colors chosen by dark, and any other ordinal throws B1.d_2.
     * showLayerContent uses it for both assist cards.
     */
    public static final long colorForCategory(TextMode mode, boolean dark) {
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            int unspecifiedKey = b0.n_2.h;
            return b0.n_2.f;
        }
        if (ordinal == 1) {
            F.k_2 colors = AppTheme.lightColors;
            return dark ? b0.z_2.d(4280563780L) : b0.z_2.d(4292208368L);
        }
        if (ordinal == 2) {
            F.k_2 colors = AppTheme.lightColors;
            return dark ? b0.z_2.d(4282002972L) : b0.z_2.d(4294236080L);
        }
        if (ordinal == 3) {
            F.k_2 colors = AppTheme.lightColors;
            return dark ? b0.z_2.d(4282200920L) : b0.z_2.d(4292660976L);
        }
        if (ordinal == 4) {
            F.k_2 colors = AppTheme.lightColors;
            return dark ? b0.z_2.d(4280955680L) : b0.z_2.d(4293193156L);
        }
        if (ordinal == 5) {
            F.k_2 colors = AppTheme.lightColors;
            return dark ? b0.z_2.d(4283051560L) : b0.z_2.d(4294166456L);
        }
        throw new B1.d_2();
    }

    // Picks the column count and the pinyin and hanzi text sizes that fit the available width.
    public static final FontLayout computeFontLayout(int width, int preferredColumns, I.p_2 composer) {
        // This function opens a group with composer.S, returns a value, and closes the group with
        // composer.p(false) just before returning.
        composer.S(-801080545);
        G0.d_2 fontResolver = (G0.d_2) composer.k(s0.i0_2.k);
        Y0_2 densityLocal = s0.i0_2.h;
        O0.c_2 density = (O0.c_2) composer.k(densityLocal);
        O0.m_2 layoutDirection = (O0.m_2) composer.k(s0.i0_2.n);
        // The measurer is rebuilt when the font resolver, density or layout direction reports a
        // change. composer.e(8) is part of the same test on every call.
        boolean inputsChanged = composer.g(fontResolver) | composer.g(density) | composer.g(layoutDirection) | composer.e(8);
        Object measurerValue = composer.H();
        if (inputsChanged || measurerValue == I.k_2.a) {
            measurerValue = new C0.O_2(fontResolver, density, layoutDirection);
            composer.b0(measurerValue);
        }
        C0.O_2 measurer = (C0.O_2) measurerValue;
        O0.c_2 currentDensity = (O0.c_2) composer.k(densityLocal);
        float pinyinSize = 12.0F;
        C0.Q_2 largePinyinStyle = textStyleOfSize(p2.c_2.B(4294967296L, 12.0F));
        C0.Q_2 smallPinyinStyle = textStyleOfSize(p2.c_2.B(4294967296L, 8.0F));
        // Each measurement's c field packs two ints: the upper 32 bits give the widths read here,
        // and the lower 32 bits give the heights read further down. Every width is raised to at
        // least 1, so later divisions never see zero.
        int largePinyinWidth = (int) (C0.O_2.a(measurer, "zhuāng", largePinyinStyle).c >> 32);
        if (largePinyinWidth < 1) {
            largePinyinWidth = 1;
        }
        int smallPinyinWidth = (int) (C0.O_2.a(measurer, "zhuāng", smallPinyinStyle).c >> 32);
        if (smallPinyinWidth < 1) {
            smallPinyinWidth = 1;
        }
        // The hanzi samples are measured at sizes derived through currentDensity.q from the pinyin
        // sample widths, one for the large pinyin and one for the small.
        int largeHanziWidth = (int) (C0.O_2.a(measurer, "字", textStyleOfSize(currentDensity.q(largePinyinWidth))).c >> 32);
        if (largeHanziWidth < 1) {
            largeHanziWidth = 1;
        }
        int smallHanziWidth = (int) (C0.O_2.a(measurer, "字", textStyleOfSize(currentDensity.q(smallPinyinWidth))).c >> 32);
        if (smallHanziWidth < 1) {
            smallHanziWidth = 1;
        }
        // A cell must fit both the pinyin sample and the hanzi sample, so each cell size is the
        // larger of the two widths.
        int largeCell = Math.max(largePinyinWidth, largeHanziWidth);
        if (largeCell < 1) {
            largeCell = 1;
        }
        int smallCell = Math.max(smallPinyinWidth, smallHanziWidth);
        if (smallCell < 1) {
            smallCell = 1;
        }
        int available;
        if (width < 1) {
            available = 1;
        } else {
            available = width;
        }
        // minColumns counts how many large cells fit in the width, and maxColumns how many small
        // ones fit. Example: width 1080, largeCell 90 and smallCell 60 give 12 and 18.
        int minColumns = (available < 1 ? 1 : available) / (largeCell < 1 ? 1 : largeCell);
        if (minColumns < 1) {
            minColumns = 1;
        }
        // Capping smallCell at largeCell, together with the check after maxColumns, keeps
        // maxColumns at or above minColumns.
        if (smallCell > largeCell) {
            smallCell = largeCell;
        }
        if (smallCell < 1) {
            smallCell = 1;
        }
        int maxColumns = (available < 1 ? 1 : available) / (smallCell < 1 ? 1 : smallCell);
        if (maxColumns < 1) {
            maxColumns = 1;
        }
        if (maxColumns < minColumns) {
            maxColumns = minColumns;
        }
        // available is reused here and capped at 12, so cappedColumns is the larger of minColumns
        // and min(width, 12). The range then runs from minColumns to the larger of maxColumns and
        // cappedColumns. Example: width 1080, minColumns 9 and maxColumns 18 give cappedColumns 12
        // and the range 9 to 18.
        if (12 <= available) {
            available = 12;
        }
        int cappedColumns = available < minColumns ? minColumns : available;
        U1.d_2 columnRange = new U1.d_2(minColumns, Math.max(maxColumns, cappedColumns), 1);
        int columns;
        // A preferredColumns of zero or less selects minColumns. Otherwise it goes through
        // R1.a_2.x together with minColumns and the range's f field.
        if (preferredColumns <= 0) {
            columns = minColumns;
        } else {
            columns = R1.a_2.x(preferredColumns, minColumns, columnRange.f);
        }
        int safeColumns;
        if (columns < 1) {
            safeColumns = 1;
        } else {
            safeColumns = columns;
        }
        if (width < 1) {
            width = 1;
        }
        if (largeCell < 1) {
            largeCell = 1;
        }
        // From here on width holds the width of one cell
        if (safeColumns <= minColumns) {
            if (largeCell <= width) {
                width = largeCell;
            }
        } else {
            width /= safeColumns;
        }
        if (width < 1) {
            width = 1;
        }
        float pinyinWidthF = largePinyinWidth;
        float cellWidthF = width;
        if (!(pinyinWidthF <= 0.0F) && !(cellWidthF <= 0.0F)) {
            // scaledSize scales the size 12 by the ratio of the cell to the large pinyin sample,
            // capped at 12. Example: cell 72 and largePinyinWidth 80 give 72 / 80 * 12 = 10.8.
            float scaledSize = cellWidthF / pinyinWidthF * 12.0F;
            if (scaledSize > 12.0F) {
                scaledSize = 12.0F;
            }
            pinyinSize = R1.a_2.w(8.0F, 1.0F, 12.0F);
            // When the sample at pinyinSize still fits the cell, with 0.01 of slack, pinyinSize
            // becomes scaledSize unless scaledSize is smaller. When it does not fit, pinyinSize
            // becomes scaledSize with a floor of 1.
            if (0.01F + cellWidthF >= pinyinSize / 12.0F * pinyinWidthF) {
                if (!(scaledSize < pinyinSize)) {
                    pinyinSize = scaledSize;
                }
            } else if (scaledSize < 1.0F) {
                pinyinSize = 1.0F;
            } else {
                pinyinSize = scaledSize;
            }
        }
        // The hanzi size is found by measuring "字" at size 100 and scaling linearly to the cell.
        // Example: probe width 120 and cell 72 give 100 * 72 / 120 = 60.
        C0.M_2 probe = C0.O_2.a(measurer, "字", textStyleOfSize(p2.c_2.w(100)));
        float hanziSizeLimit = O0.o_2.c(currentDensity.q(largePinyinWidth));
        float probeWidth = (int) (probe.c >> 32);
        float fittedSize = 100.0F;
        if (!(probeWidth <= 0.0F) && !(cellWidthF <= 0.0F)) {
            fittedSize = 100.0F * (cellWidthF / probeWidth);
        }
        // fittedSize is used unchanged unless hanziSizeLimit is positive; in that case the smaller
        // of the two is used.
        C0.Q_2 hanziStyle = textStyleOfSize(p2.c_2.B(4294967296L, !(hanziSizeLimit <= 0.0F) ? Math.min(hanziSizeLimit, fittedSize) : fittedSize));
        C0.Q_2 pinyinStyle = textStyleOfSize(p2.c_2.B(4294967296L, pinyinSize));
        // Heights come from the lower 32 bits of measuring each final style, raised to at least 1.
        int pinyinHeight = (int) (C0.O_2.a(measurer, "zhuāng", pinyinStyle).c & 0xffffffffL);
        if (pinyinHeight < 1) {
            pinyinHeight = 1;
        }
        int hanziHeight = (int) (C0.O_2.a(measurer, "字", hanziStyle).c & 0xffffffffL);
        if (hanziHeight < 1) {
            hanziHeight = 1;
        }
        // The cell height adds the two heights and currentDensity.l(2). FontLayout receives
        // columns as computed, without the floor to 1 held in safeColumns, and width as the cell
        // width.
        int cellHeight = pinyinHeight + hanziHeight + currentDensity.l(2);
        FontLayout fontLayout = new FontLayout(columns, columnRange, width, hanziStyle, pinyinStyle, pinyinHeight, hanziHeight, cellHeight < 1 ? 1 : cellHeight);
        composer.p(false);
        return fontLayout;
    }

    /**
     * Builds a C0.Q_2 that sets only the given font size. The other arguments are zero or null,
     * and 16777181 is passed as the last argument.
     */
    public static final C0.Q_2 textStyleOfSize(long fontSize) {
        return new C0.Q_2(0L, fontSize, null, 0L, 0, 0L, 16777181);
    }
}
