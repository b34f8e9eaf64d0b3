/*
 * Callbacks a MagicalView animation reports as it runs: alpha changes, back-animation start and
 * finish, and completion.
 */
package app.layout;

import com.luck.picture.lib.magical.MagicalView;

public interface MagicalViewListener {
    void onBeginBackMinAnim();

    /**
     * 透明度变化
     */
    void onBackgroundAlpha(float alpha);

    /**
     * @param isImmediate 立即操作还是延迟
     */
    void onBeginBackMinMagicalFinish(boolean isImmediate);

    void onMagicalViewFinish();

    void onBeginMagicalAnimComplete(MagicalView mMagicalView, boolean realFinish);
}
