// Stand-in for KeyboardWatcher (com.azimolabs.keyboardwatcher): watches the activity's content
// view and tells the listener when the visible part shrinks by more than a quarter (the soft
// keyboard shows, with its height) and when it grows back (the keyboard closes).
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }

    private final View root;
    private OnKeyboardToggleListener listener;
    private boolean shown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            int hidden = root.getRootView().getHeight() - visible.bottom;
            boolean nowShown = hidden > root.getRootView().getHeight() / 4;
            if (nowShown != shown && listener != null) {
                if (nowShown) {
                    listener.onKeyboardShown(hidden);
                } else {
                    listener.onKeyboardClosed();
                }
            }
            shown = nowShown;
        }
    };

    public KeyboardWatcher(Activity activity) {
        root = activity.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
