package draw;

import android.content.Context;

import sprite.Draw;

/**
 * 绘制管理：持有画面上的全部 Draw（按加入顺序绘制）、场景共用的数据，并按帧驱动场景。
 * 动作的存取与投递沿用 {@link actionstore.ApiCallback}，所以 ActionManager 可以直接用它分发动作。
 */
public interface ApiCallback extends actionstore.ApiCallback {

    /**
     * 开始一个场景；画面有了大小后场景才创建（onCreate），之后每帧更新
     */
    void startDrawGuide(DrawScene scene);

    Context getContext();

    /**
     * 画面的宽高（像素）
     */
    int getLocalWidth();

    int getLocalHeight();

    /**
     * 两帧之间的间隔（毫秒）
     */
    void setDrawDelay(long delayMillis);

    /**
     * 取数据，没有时返回 defValue
     */
    <T> T getData(String key, T defValue);

    void addDraw(Draw draw);

    void addDraw(int index, Draw draw);

    /**
     * 按 id 找 Draw，没有时为 null
     */
    Draw getDraw(String id);

    Draw getDraw(int index);

    int getDrawIndex(Draw draw);

    int getDrawCount();
}
