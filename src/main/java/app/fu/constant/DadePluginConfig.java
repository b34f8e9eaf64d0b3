/*
 * Mutable holder for plugin settings: two app IDs, a channel, a log value, payment point ID tables
 * and an event handler. Every field is public, so callers can set it directly or through its
 * setter. No setter checks or copies its argument.
 */
package app.fu.constant;

import dade.DaDeEventHandler;

public class DadePluginConfig {

	public String appIdV1;

	public String appIdV3;

	public String channel;

	public String logPickNum;

	/**
	 * Two-dimensional, like huShenFuPointId, while suiXiPayPointId is a flat array.
	 */
	public String[][] dadePayPointId;
	
	public String[] suiXiPayPointId;
	
	public DaDeEventHandler daDeEventHandle;

	public String[][] huShenFuPointId;

	// 是否启用测试环境
	public boolean testUrl = false;

	public String getAppIdV1() {
		return appIdV1;
	}

	public void setAppIdV1(String appIdV1) {
		this.appIdV1 = appIdV1;
	}

	public String getAppIdV3() {
		return appIdV3;
	}

	public void setAppIdV3(String appIdV3) {
		this.appIdV3 = appIdV3;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public DaDeEventHandler getDaDeEventHandle() {
		return daDeEventHandle;
	}

	public void setDaDeEventHandle(DaDeEventHandler daDeEventHandle) {
		this.daDeEventHandle = daDeEventHandle;
	}

	public String[][] getDadePayPointId() {
		return dadePayPointId;
	}

	public void setDadePayPointId(String[][] dadePayPointId) {
		this.dadePayPointId = dadePayPointId;
	}

	public boolean isTestUrl() {
		return testUrl;
	}

	public void setTestUrl(boolean testUrl) {
		this.testUrl = testUrl;
	}

	public String getLogPickNum() {
		return logPickNum;
	}

	public void setLogPickNum(String logPickNum) {
		this.logPickNum = logPickNum;
	}

	public String[][] getHuShenFuPointId() {
		return huShenFuPointId;
	}

	/**
	 * The setter name includes "Pay" while the getter does not; both use the huShenFuPointId
	 * field.
	 */
	public void setHuShenFuPayPointId(String[][] huShenFuPointId) {
		this.huShenFuPointId = huShenFuPointId;
	}

	public String[] getSuiXiPayPointId() {
		return suiXiPayPointId;
	}

	public void setSuiXiPayPointId(String[] suiXiPayPointId) {
		this.suiXiPayPointId = suiXiPayPointId;
	}
	
}
