/*
 * Reads the current degree and door direction from the activity when it is a JiajvResultActivity;
 * any other activity gets the defaults 0 and "north", so callers never receive null from either
 * method.
 */
package app.lorneto;

import android.app.Activity;

import com.velviria.almanac.feature.jiaju.activity.JiajvResultActivity;

/**
 * 家居传感辅助类
 */
public class ActivityDirectionHelper {

	public static float getCurrentDegree(Activity activity){
		float degree = 0f;
		if (activity instanceof JiajvResultActivity) {
			degree = ((JiajvResultActivity)activity).getCurrentDegree();
		}
		return degree;
	}

    public static String getCurrentDoorFanwei(Activity activity){
        String doorFanwei = "north";
        if (activity instanceof JiajvResultActivity) {
            doorFanwei = ((JiajvResultActivity)activity).getCurrentDoorFanwei();
        }
        return doorFanwei;
    }
}
