package cpet.almuson.game;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * InputFilter for Emoji. May change the CharSequence to add spans for emoji.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView view;

    /**
     * Created lazily by {@link #getCallback}.
     */
    public androidx.emoji2.text.EmojiCompat.InitCallback mEmojiInputCallback;

    /**
     * Instantiate an EmojiInputFilter for the given TextView.
     *
     * @param view The TextView whose input this filter will intercept and modify.
     */
    public EmojiInputFilter(TextView view) {
        this.view = view;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
            final Spanned dest, int dstart, int dend) {

        // This method shouldn't return null since in some cases (the source passed in is equal
        // to the existing contents of the TextView) it's supposed to continue on with the
        // "original" source, i.e. the old contents of the TextView.

        // Don't use any emojicompat functionality in edit mode.
        if (view.isInEditMode()) {
            return source;
        }

        switch (androidx.emoji2.text.EmojiCompat.b().d()) {
            case androidx.emoji2.text.EmojiCompat.LOAD_STATE_SUCCEEDED: // process the incoming text
                boolean isRefresh = (dend == 0 && dstart == 0 && dest.length() == 0
                        && source == view.getText());
                // Short-circuit if the source equals the dest, in which case this is assuming it's
                // just an existing TextView that's getting refreshed (which we don't need to
                // process).
                if (!isRefresh && source != null) {
                    if (start != 0 || end != source.length()) {
                        source = source.subSequence(start, end);
                    }
                    return androidx.emoji2.text.EmojiCompat.b().process(source, 0, source.length());
                }
                break;
            case 3:
            case androidx.emoji2.text.EmojiCompat.LOAD_STATE_LOADING:
                // not loaded yet: update the text once initialization finishes
                androidx.emoji2.text.EmojiCompat.b().s(getCallback());
                break;
        }

        return source;
    }

    public static class EmojiTextUpdater extends androidx.emoji2.text.EmojiCompat.InitCallback {
        public final Reference mViewRef;
        public final Reference mFilterRef;

        public EmojiTextUpdater(TextView textView, EmojiInputFilter emojiInputFilter) {
            super();

            mViewRef = new WeakReference(textView);
            mFilterRef = new WeakReference(emojiInputFilter);
        }

        @Override
        public void b() {
            super.b();

            final TextView textView = (TextView) mViewRef.get();
            final InputFilter emojiInputFilter = (InputFilter) mFilterRef.get();

            if (!containsFilter(textView, emojiInputFilter)) {
                return;
            }

            // reapply the edit filter
            if (!textView.isAttachedToWindow()) {
                return;
            }

            final CharSequence shouldBeEmojiString = textView.getText();
            final CharSequence result = androidx.emoji2.text.EmojiCompat.b().o(
                    shouldBeEmojiString);

            // if the sequence was already processed
            if (shouldBeEmojiString == result) {
                return;
            }

            final int selStart = Selection.getSelectionStart(result);
            final int selEnd = Selection.getSelectionEnd(result);
            textView.setText(result);

            if (result instanceof Spannable) {
                setSelectionSafely((Spannable) result, selStart, selEnd);
            }
        }

        public final boolean containsFilter(final TextView textView, final InputFilter emojiInputFilter) {
            if (emojiInputFilter == null || textView == null) {
                return false;
            }

            final InputFilter[] filters = textView.getFilters();
            if (filters == null) {
                return false;
            }

            for (int i = 0; i < filters.length; i++) {
                final InputFilter filter = filters[i];
                if (filter == emojiInputFilter) {
                    return true;
                }
            }
            return false;
        }
    }

    public final androidx.emoji2.text.EmojiCompat.InitCallback getCallback() {
        if (mEmojiInputCallback == null) {
            mEmojiInputCallback = new EmojiTextUpdater(view, this);
        }
        return mEmojiInputCallback;
    }

    public static void setSelectionSafely(final Spannable spannable,
            final int selStart, final int selEnd) {
        // We have to do this check since the source length may have changed, so the range may now
        // be out of bounds.
        if (selStart >= 0 && selEnd >= 0) {
            Selection.setSelection(spannable, selStart, selEnd);
        } else if (selStart >= 0) {
            Selection.setSelection(spannable, selStart);
        } else if (selEnd >= 0) {
            Selection.setSelection(spannable, selEnd);
        }
    }
}
