/*
 * One sign-in step's state, defaulting to unsigned, time zero and empty extra text.
 */
package com.velviria.almanac.daily.bean;

import java.io.Serializable;

public class SignStepBean implements Serializable {
	public boolean isSign = false;
	public long signTime = 0L;
	public String otherExtra = "";
}
