package app.geometry;

import android.graphics.PointF;

public class BezierCalculator {

    /**
     * 根据当前时间计算贝塞尔曲线上的点，四个控制点，两个为起点与终点，两个为控制点
     * B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3, t ∈ [0,1]
     *
     * @param t  当前时间，范围 [0, 1]
     * @param p0 起点
     * @param p1 第一个控制点
     * @param p2 第二个控制点
     * @param p3 终点
     * @return 返回当前时间对应的贝塞尔曲线的点
     */
    public static PointF calculateBezierPointForCubic(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        // temp is 1 - t. At t = 0.5 the four weights are 1/8, 3/8, 3/8 and 1/8; t = 0 returns p0
        // and t = 1 returns p3.
        float temp = 1.0F - t;
        point.x = p0.x * temp * temp * temp +
                3.0F * p1.x * t * temp * temp +
                3.0F * p2.x * t * t * temp +
                p3.x * t * t * t;
        point.y = p0.y * temp * temp * temp +
                3.0F * p1.y * t * temp * temp +
                3.0F * p2.y * t * t * temp +
                p3.y * t * t * t;
        return point;
    }

    /**
     * 根据当前时间计算贝塞尔曲线上的点，三个控制点，两个为起点与终点，一个为控制点
     * B(t) = P0 * (1-t)^2 + 2 * P1 * t * (1-t) + P2 * t^2, t ∈ [0,1]
     *
     * @param t  当前时间，范围 [0, 1]
     * @param p0 起点
     * @param p1 第一个控制点
     * @param p2 终点
     * @return 返回当前时间对应的贝塞尔曲线的点
     */
    public static PointF calculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        PointF point = new PointF();
        // t is not clamped, so values outside [0, 1] extrapolate past the end points. At t = 0.5
        // the weights are 0.25, 0.5 and 0.25.
        float temp = 1 - t;
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }

}
