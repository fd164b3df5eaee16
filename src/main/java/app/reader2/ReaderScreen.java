/*
 * Top-level body that skips itself when its flags and the composer allow it. Otherwise it builds a
 * ReaderContent from its sixteen held values and hands it, wrapped by k_2.d, to d0_2.a together
 * with the fill element. Its fields match ReaderContent's constructor order, so they pass straight
 * through unchanged.
 */
package app.reader2;

import app.reader.ReaderViewModel;

import B1.n_2;

import F.d0_2;

import I.b0_2;
import I.p_2;

import Q.k_2;

import androidx.compose.foundation.layout.FillElement;

public final class ReaderScreen implements O1.e_2 {
  public final c.e_2 activity;
  public final ReaderViewModel viewModel;
  public final b0_2 uiState;
  public final b0_2 pendingAlert;
  public final b0_2 book;
  public final b0_2 pages;
  public final b0_2 pageIndex;
  public final b0_2 layer;
  public final b0_2 textMode;
  public final b0_2 showStructure;
  public final b0_2 pinyinScope;
  public final b0_2 literalResult;
  public final b0_2 retellingResult;
  public final b0_2 readingStatus;
  public final b0_2 settingsState;
  public final b0_2 contentState;

  public ReaderScreen(c.e_2 activity, ReaderViewModel viewModel, b0_2 uiState, b0_2 pendingAlert, b0_2 book, b0_2 pages, b0_2 pageIndex, b0_2 layer, b0_2 textMode, b0_2 showStructure, b0_2 pinyinScope, b0_2 literalResult, b0_2 retellingResult, b0_2 readingStatus, b0_2 settingsState, b0_2 contentState) {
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

  @Override
  public final Object g(Object obj, Object obj2) {
    p_2 composer = (p_2) obj;
    // For example, flags 2 give 2 & 3 = 2, so the body is skipped only if composer.x() is also
    // true. Flags 0 or 3 always run it.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
      composer.N();
    } else {
      FillElement fill = androidx.compose.foundation.layout.c_2.b;
      // A fresh ReaderContent is built on each call that is not skipped. It gets the holders
      // themselves, so it reads their current values when drawn.
      ReaderContent content = new ReaderContent(this.activity, this.viewModel, this.uiState, this.pendingAlert, this.book,
          this.pages, this.pageIndex, this.layer, this.textMode, this.showStructure, this.pinyinScope,
          this.literalResult, this.retellingResult, this.readingStatus, this.settingsState, this.contentState);
      d0_2.a(fill, null, null, null, null, 0, 0L, 0L, null,
          k_2.d(-519573906, content, composer), composer, 805306374);
    }
    return n_2.a;
  }
}
