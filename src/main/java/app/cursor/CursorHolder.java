/*
 * Mutable holder for a Cursor; both constructors leave the public field null and ignore any
 * argument.
 */
package app.cursor;

import android.database.Cursor;

import com.google.android.gms.dynamite.zzm;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
    }

    public CursorHolder(zzm ignored) {
    }
}
