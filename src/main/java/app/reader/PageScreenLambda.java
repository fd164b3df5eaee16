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
    public final List pages;
    public final int pageIndex;
    public final ReaderTheme layer;
    public final TextMode assistCard;
    public final boolean showStructure;
    public final ReaderStatus pinyinScope;
    public final String text;
    public final String pinyinLine;
    public final AlertState readingStatus;
    public final int sizeOption;
    public final String highlightWord;
    public final PanelState assist;
    public final O1.f onLayout;
    public final O1.c_2 onTurn;
    public final O1.c_2 onOverlaySwipe;
    public final O1.a_2 onSettings;
    public final O1.a_2 onOpen;
    public final O1.a_2 onRetry;
    public final int changedBits;

    public PageScreenLambda(String title, List pages, int pageIndex, ReaderTheme layer, TextMode assistCard, boolean showStructure,
            ReaderStatus pinyinScope, String text, String pinyinLine, AlertState readingStatus, int sizeOption, String highlightWord,
            PanelState assist, O1.f onLayout, O1.c_2 onTurn, O1.c_2 onOverlaySwipe, O1.a_2 onSettings, O1.a_2 onOpen, O1.a_2 onRetry,
            int changedBits) {
        this.title = title;
        this.pages = pages;
        this.pageIndex = pageIndex;
        this.layer = layer;
        this.assistCard = assistCard;
        this.showStructure = showStructure;
        this.pinyinScope = pinyinScope;
        this.text = text;
        this.pinyinLine = pinyinLine;
        this.readingStatus = readingStatus;
        this.sizeOption = sizeOption;
        this.highlightWord = highlightWord;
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
        ReaderComposables.showPageScreen(title, pages, pageIndex, layer, assistCard, showStructure, pinyinScope, text, pinyinLine, readingStatus,
                sizeOption, highlightWord, assist, onLayout, onTurn, onOverlaySwipe, onSettings, onOpen, onRetry, (I.p_2) composer,
                I.b_2.v(changedBits | 1));
        return B1.n_2.a;
    }
}
