// Stand-in for androidx.emoji2's EmojiCompat, under the app's shrunk member names: b() instance,
// h() whether it exists, d() load state, s() register a callback, o() and process() add spans.
// It "loads" on the next main-looper turn after it is created and marks each emoji (a
// supplementary code point of type OTHER_SYMBOL) with an EmojiSpan; it draws nothing itself.
package androidx.emoji2.text;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.LinkedHashSet;
import java.util.Set;

public class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final String EDITOR_INFO_LOAD_STATE_KEY = "android.support.text.emoji.emojiCompat_loadState";

    public static EmojiCompat instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<InitCallback> callbacks = new LinkedHashSet<>();
    public int loadState = LOAD_STATE_LOADING;

    public EmojiCompat() {
        handler.post(() -> {
            loadState = LOAD_STATE_SUCCEEDED;
            for (InitCallback callback : callbacks) {
                callback.b();
            }
            callbacks.clear();
        });
    }

    /**
     * Creates an instance on first call; the real EmojiCompat.get() throws when init was never
     * called.
     */
    public static synchronized EmojiCompat b() {
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public static boolean h() {
        return instance != null;
    }

    public int d() {
        return loadState;
    }

    public void s(InitCallback callback) {
        if (loadState == LOAD_STATE_SUCCEEDED) {
            handler.post(callback::b);
        } else {
            callbacks.add(callback);
        }
    }

    public CharSequence o(CharSequence text) {
        return process(text, 0, text.length());
    }

    /**
     * Adds spans in any load state; the real process throws until loading has succeeded.
     */
    public CharSequence process(CharSequence text, int start, int end) {
        Spannable result = null;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(text, i);
            int next = i + Character.charCount(codePoint);
            if (Character.isSupplementaryCodePoint(codePoint)
                    && Character.getType(codePoint) == Character.OTHER_SYMBOL) {
                if (result == null) {
                    result = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
                }
                if (result.getSpans(i, next, EmojiSpan.class).length == 0) {
                    result.setSpan(new EmojiSpan(), i, next, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            i = next;
        }
        return result == null ? text : result;
    }

    public void updateEditorInfo(EditorInfo info) {
        if (info.extras == null) {
            info.extras = new Bundle();
        }
        info.extras.putInt(EDITOR_INFO_LOAD_STATE_KEY, loadState);
    }

    /**
     * Deletes every whole emoji that the deletion around the cursor touches; false when it
     * touches none, so that the caller deletes as usual.
     */
    public static boolean handleDeleteSurroundingText(InputConnection inputConnection, Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selStart = Selection.getSelectionStart(editable);
        int selEnd = Selection.getSelectionEnd(editable);
        if (selStart < 0 || selStart != selEnd) {
            return false;
        }
        int start = inCodePoints
                ? Character.offsetByCodePoints(editable, selStart, -Math.min(beforeLength, Character.codePointCount(editable, 0, selStart)))
                : Math.max(0, selStart - beforeLength);
        int end = inCodePoints
                ? Character.offsetByCodePoints(editable, selEnd, Math.min(afterLength, Character.codePointCount(editable, selEnd, editable.length())))
                : Math.min(editable.length(), selEnd + afterLength);
        EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
        if (start == end || spans.length == 0) {
            return false;
        }
        for (EmojiSpan span : spans) {
            start = Math.min(start, editable.getSpanStart(span));
            end = Math.max(end, editable.getSpanEnd(span));
        }
        inputConnection.beginBatchEdit();
        editable.delete(start, end);
        inputConnection.endBatchEdit();
        return true;
    }

    public abstract static class InitCallback {
        public void b() {
        }
    }

    /**
     * Marks one emoji in a text.
     */
    public static class EmojiSpan {
    }
}
