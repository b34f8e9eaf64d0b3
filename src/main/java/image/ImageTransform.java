/*
 * Abstract base for an image effect. Subclasses supply the bitmap and implement caculate, which
 * updates the public alpha, rotation, scale and translate state from a single float. reset
 * restores the identity state: full opacity, no rotation, unit scale and zero offset.
 */
package image;

import android.graphics.Bitmap;

/**
 * 图片变换效果的抽象类
 */
public abstract class ImageTransform {
    /**
     * 获取原始宽度
     */
    public int width = 0;

    public int getWidth() {
        return width;
    }

    /**
     * 原始高度
     */
    public int height = 0;

    public int getHeight() {
        return height;
    }


    public float rotation = 0;

    /**
     * 获取旋转角度
     */
    public float getRotation() {
        return rotation;
    }


    /**
     * Holds two entries, x then y; the getter returns this same array, so callers can change it.
     */
    public float[] scale = {1.0f, 1.0f};

    /**
     * 获取缩放比例
     */
    public float[] getScale() {
        return scale;
    }

    public float[] translate = {0, 0};

    /**
     * 获取位移偏移量，相对原来图片的坐标点偏移量
     */
    public float[] getTranslate() {
        return translate;
    }

    public int alpha = 0xff;

    /**
     * 透明度0-255
     */
    public int getAlpha() {
        return alpha;
    }

    /**
     * 获取位图对象,一般返回的是原始图片，不做任何算法
     */
    public abstract Bitmap getBitmap();

    public boolean isValid() {
        return true;
    }

    ;

    /**
     * 计算位图
     */
    public abstract void caculate(float val);

    /**
     * The arrays are changed in place, not replaced, so arrays already taken from getScale and
     * getTranslate see the reset; width and height are kept.
     */
    public void reset() {
        alpha = 0xff;
        rotation = 0;
        translate[0] = 0;
        translate[1] = 0;
        scale[0] = 1;
        scale[1] = 1;
    }
}
