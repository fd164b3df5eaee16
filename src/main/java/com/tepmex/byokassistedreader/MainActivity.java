/*
 * Hosts the reader's content and lets volume keys drive it. onCreate hands c.c_2.a a
 * ReaderScreenLambda built with the launch intent and keeps the returned composer. onNewIntent
 * gives that same composer a lambda built with the new intent.
 */
package com.tepmex.byokassistedreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import app.reader.ReaderScreenLambda;

/**
 * The app's one activity. ReaderScreenLambda keeps volumeKeysEnabled, readerOpen and onVolumeKey
 * up to date; while both flags allow it, volume up and down step the reader's layers forward and
 * back. A new VIEW intent goes to the same screen, which opens its book.
 */
public class MainActivity extends b.k_2 {
    public boolean volumeKeysEnabled;
    public boolean readerOpen;
    public O1.c_2 onVolumeKey;
    private I.p_2 composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composer = c.c_2.a(this, new ReaderScreenLambda(2, this, getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that later getIntent calls return the new intent rather than the launch
        // one.
        setIntent(intent);
        composer.setContent(new ReaderScreenLambda(2, this, intent));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean volumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
        if (volumeKey && volumeKeysEnabled && readerOpen && onVolumeKey != null) {
            // Passes true for volume up and false for down. Returning true keeps the key from
            // reaching the system volume.
            onVolumeKey.k(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
