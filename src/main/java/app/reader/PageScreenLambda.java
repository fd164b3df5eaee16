/*
 * Captures all nineteen arguments of one showPageScreen call, from the title and page list down to
 * the turn, swipe, settings, open and retry callbacks. g calls showPageScreen again with them in
 * the same order, passing the composer that g receives as an I.p_2 and the stored changed bits
 * with their lowest bit set.
 */
package app.reader;

import app.model.ReaderStatus;
import app.model.ReaderTheme;
import app.model.TextMode;

import java.util.List;

/**
 * Restart block for showPageScreen with the captured arguments.
 */
public final class PageScreenLambda implements O1.e_2 {
    public final String title;
    /**
     * pages is a raw List, so its element type is not checked here, and it reaches showPageScreen
     * exactly as stored, with pageIndex beside it.
     */
    public final List pages;
    public final int pageIndex;
    /**
     * The theme is held under the name layer but has the same ReaderTheme type that
     * LayerContentLambda and SentenceLinesLambda keep as theme.
     */
    public final ReaderTheme layer;
    public final TextMode textMode;
    public final boolean showStructure;
    public final ReaderStatus pinyinScope;
    public final String literalTranslation;
    public final String freeTranslation;
    public final AlertState readingStatus;
    public final int charsPerRow;
    public final String knownWords;
    public final PanelState assist;
    public final O1.f onLayout;
    /**
     * onTurn and onOverlaySwipe take one argument each; TurnLambda gives onTurn a Boolean, true
     * for forward.
     */
    public final O1.c_2 onTurn;
    public final O1.c_2 onOverlaySwipe;
    public final O1.a_2 onSettings;
    public final O1.a_2 onOpen;
    public final O1.a_2 onRetry;
    public final int changedBits;

    public PageScreenLambda(String title, List pages, int pageIndex, ReaderTheme layer, TextMode textMode, boolean showStructure,
            ReaderStatus pinyinScope, String literalTranslation, String freeTranslation, AlertState readingStatus, int charsPerRow, String knownWords,
            PanelState assist, O1.f onLayout, O1.c_2 onTurn, O1.c_2 onOverlaySwipe, O1.a_2 onSettings, O1.a_2 onOpen, O1.a_2 onRetry,
            int changedBits) {
        this.title = title;
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.layer = layer;
        this.textMode = textMode;
        this.showStructure = showStructure;
        this.pinyinScope = pinyinScope;
        this.literalTranslation = literalTranslation;
        this.freeTranslation = freeTranslation;
        this.readingStatus = readingStatus;
        this.charsPerRow = charsPerRow;
        this.knownWords = knownWords;
        this.assist = assist;
        this.onLayout = onLayout;
        this.onTurn = onTurn;
        this.onOverlaySwipe = onOverlaySwipe;
        this.onSettings = onSettings;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The argument order must match showPageScreen's parameters exactly. Neighbours share
        // types (three Strings in a row, five callbacks), so a swap would still compile.
        ReaderComposables.showPageScreen(title, pages, pageIndex, layer, textMode, showStructure, pinyinScope, literalTranslation, freeTranslation, readingStatus,
                charsPerRow, knownWords, assist, onLayout, onTurn, onOverlaySwipe, onSettings, onOpen, onRetry, (I.p_2) composer,
                I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
