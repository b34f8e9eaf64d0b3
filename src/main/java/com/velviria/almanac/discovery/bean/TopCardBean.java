/*
 * Base for the tiles in the discover top card row. Each tile holds a title, an icon and a boolean
 * flag. A tap goes through onClick, which by default passes the context and title to
 * ActionUtils.open. Subclasses add their own action after calling it.
 */
package com.velviria.almanac.discovery.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.velviria.almanac.util.common.ActionUtils;
import com.velviria.almanac.util.base.DrawableUtils;
import com.velviria.almanac.discovery.R;

import java.io.Serializable;

public abstract class TopCardBean implements Serializable {
    private String title;

    private Drawable icon;

    private boolean flag;

    public TopCardBean(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public TopCardBean(String title, Drawable icon, boolean flag) {
        this.title = title;
        this.icon = icon;
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * A resource id of 0 or -1 counts as no image and falls back to the default discover icon. Any
     * other id is loaded as given, e.g. a real drawable id replaces the current icon.
     */
    public void setDrawble(int r) {
        if (r != 0 && r != -1) {
            this.icon = DrawableUtils.getDrawable(r);
        } else {
            this.icon = DrawableUtils.getDrawable(R.drawable.alc_discover_default_icon);
        }
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * 当点击的时候，执行方法
     *
     * @param context
     * @param mIsNeedRefreshView
     */
    public void onClick(Context context, boolean mIsNeedRefreshView) {
        ActionUtils.open(context, title);
    }
}
