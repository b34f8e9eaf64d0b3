/*
 * Holds an element's center, integer angle and scale, and builds from them one reusable Matrix.
 * draw concatenates that matrix onto the canvas, runs the subclass's onDraw and then restores the
 * canvas. Rotating about an outside point moves the center by the same rotation and then turns the
 * element itself.
 */
package sprite;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.HashMap;

/**
 * 画面上的一个元素：以中心点定位，可旋转（整数角度，0 到 359）与缩放；宽高为未缩放的大小。
 * 子类在 onDraw 里以左上角为原点画出自己。
 */
public abstract class Draw {

    public String id;
    public float centerX;
    public float centerY;
    public int angle;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public HashMap<String, Object> data = new HashMap<String, Object>();
    /**
     * Reused by getMatrix, which resets and refills it on each call, so a matrix returned earlier
     * changes on the next call.
     */
    public Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void onDraw(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        onDraw(canvas);
        canvas.restore();
    }

    /**
     * 自身坐标（左上角为原点）到画面坐标的变换：先缩放、再绕中心旋转、最后移到中心点
     */
    public Matrix getMatrix() {
        matrix.reset();
        // Moves the element's middle to the origin so that scaling and rotation happen about the
        // center; for a 100x50 element at center (200,300), unscaled and unrotated, local (0,0)
        // ends at (150,275).
        matrix.postTranslate(-getWidth() / 2f, -getHeight() / 2f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(angle);
        matrix.postTranslate(centerX, centerY);
        return matrix;
    }

    /**
     * 把自身坐标的点（x0, y0, x1, y1 …）就地换成画面坐标
     */
    public void getPositionWithPoint(float[] points) {
        getMatrix().mapPoints(points);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void putData(String key, Object value) {
        data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }

    /**
     * 中心点 {x, y}
     */
    public float[] getCPosition() {
        return new float[]{centerX, centerY};
    }

    public void setCPositionX(float x) {
        centerX = x;
    }

    public void setCPositionY(float y) {
        centerY = y;
    }

    public void movePosition(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        // Keeps the angle in 0 to 359 even for negative input: -90 gives 270 and 450 gives 90.
        this.angle = ((angle % 360) + 360) % 360;
    }

    /**
     * 绕中心转 degrees 度
     */
    public void rotateAngle(int degrees) {
        setAngle(angle + degrees);
    }

    /**
     * 绕点 (px, py) 转 degrees 度：中心点随之转动
     */
    public void rotateAngle(int degrees, float px, float py) {
        float[] center = new float[]{centerX, centerY};
        Matrix m = new Matrix();
        m.setRotate(degrees, px, py);
        m.mapPoints(center);
        centerX = center[0];
        centerY = center[1];
        rotateAngle(degrees);
    }

    /**
     * 绕点 (px, py) 转到 angle 度
     */
    public void setAngle(int angle, float px, float py) {
        // Reads the current angle as -180 to 180 and turns by the target minus that value: going
        // from 270 (read as -90) to 90 turns by 180.
        int current = this.angle > 180 ? this.angle - 360 : this.angle;
        rotateAngle(angle - current, px, py);
    }

    public void scaleSize(float sx, float sy) {
        scaleX *= sx;
        scaleY *= sy;
    }
}
