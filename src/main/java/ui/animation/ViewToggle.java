/*
 * Contract for views that animate between a shown and a hidden state, with the state codes 0 and
 * 1.
 */
package ui.animation;

// View 切换
public interface ViewToggle {
    int STATE_HIDDEN = 0;
    int STATE_SHOWN = 1;

    void show();

    void hide();

    void setProgress(float progress);

    void setState(int state);

    int getState();
}
