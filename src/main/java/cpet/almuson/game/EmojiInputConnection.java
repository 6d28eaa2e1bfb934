package cpet.almuson.game;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/**
 * An InputConnection that lets EmojiCompat handle the deletion operation before passing it on to
 * the wrapped connection.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {

    public final TextView editor;
    public final EmojiDelegate delegate;

    /**
     * Default constructor for {@link EmojiInputConnection}.
     *
     * @param view The view where the InputConnection will be performed
     * @param target The target InputConnection to receive InputConnection calls
     * @param editorInfo The EditorInfo to start the target InputConnection
     */
    public EmojiInputConnection(final TextView view,
            final InputConnection target, final EditorInfo editorInfo) {
        this(view, target, editorInfo, new EmojiDelegate());
    }

    public EmojiInputConnection(final TextView view,
            final InputConnection target,
            final EditorInfo editorInfo,
            final EmojiDelegate delegate) {
        super(target, false);
        this.editor = view;
        this.delegate = delegate;
        delegate.initialize(editorInfo);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return this.delegate.handleDeleteSurrounding(
                this,
                this.getEditable(),
                beforeLength,
                afterLength,
                false
        ) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return this.delegate.handleDeleteSurrounding(
                this,
                this.getEditable(),
                beforeLength,
                afterLength,
                true
        ) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public final Editable getEditable() {
        // NOTE: We are not checking whether `editable` is `null` or not here, since this is just a
        //       callback to obtain the latest Editable, even when it is `null`.
        return this.editor.getEditableText();
    }

    public static class EmojiDelegate {
        public void initialize(final EditorInfo editorInfo) {
            if (androidx.emoji2.text.EmojiCompat.h()) {
                androidx.emoji2.text.EmojiCompat.b().updateEditorInfo(editorInfo);
            }
        }

        public boolean handleDeleteSurrounding(final InputConnection inputConnection,
                final Editable editable, int beforeLength, int afterLength,
                boolean inCodePoints) {

            return androidx.emoji2.text.EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength,
                    afterLength, inCodePoints);
        }
    }
}
