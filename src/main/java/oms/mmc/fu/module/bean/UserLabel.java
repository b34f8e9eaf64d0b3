/*
 * Holds user-entered name, address, time, wish, jiaRen and label fields, with an optional next
 * link to another label forming a chain. toJson and toUserLabel map the same nine string keys plus
 * a nested "next" object recursively. clone copies the whole chain.
 */
package oms.mmc.fu.module.bean;

import java.io.Serializable;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLabel implements Serializable, Cloneable{
	private static final long serialVersionUID = 4411523831148373743L;
	public String name;
	public String addr;
	public String time;
	
	/**
	 * toString, toJson, toUserLabel and clone all recurse through this link, so a cyclic chain
	 * would recurse without end.
	 */
	public UserLabel next;
	public String wish;
	
	
	/**加持相关的参数*/
	public String jiaRen;
	
	/**标签相关的参数*/
	public String labelName;
	public String labelAddr;
	public String labelTime;
	public String labelWish;
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("UserLabel [name=").append(name)
				.append(", addr=").append(addr)
				.append(", time=").append(time)
				.append(", wish=").append(wish)
				.append(", jiaRen=").append(jiaRen)
				.append(", labelName=").append(labelName)
				.append(", labelAddr=").append(labelAddr)
				.append(", labelTime=").append(labelTime)
				.append(", labelWish=").append(labelWish)
				.append(", next=").append(next).append("]");
		return builder.toString();
	}
	
	public JSONObject toJson(){
		
		JSONObject jsonObject = new JSONObject();
		try {
			// Android's org.json put removes a key whose value is null, so null fields are left
			// out of the output.
			jsonObject.put("name", this.name);
			jsonObject.put("addr", this.addr);
			jsonObject.put("time", this.time);
			jsonObject.put("wish", this.wish);
			jsonObject.put("jiaRen", this.jiaRen);
			
			jsonObject.put("labelName", this.labelName);
			jsonObject.put("labelAddr", this.labelAddr);
			jsonObject.put("labelTime", this.labelTime);
			jsonObject.put("labelWish", this.labelWish);
			
			if(null != this.next){
				// The chain is written as nested objects, not as an array.
				jsonObject.put("next", this.next.toJson());
			}
		} catch (JSONException e) {
			// On failure the partly filled object is still returned.
			LogUtil.e("UserLabel to Json err!");
		}
		return jsonObject;
	}
	
	public static UserLabel toUserLabel(JSONObject jsonObject){
		UserLabel userLabel = new UserLabel();
		// optString returns "" for a missing key, so fields that were null before toJson come back
		// as empty strings.
		userLabel.name = jsonObject.optString("name");
		userLabel.addr = jsonObject.optString("addr");
		userLabel.time = jsonObject.optString("time");
		userLabel.wish = jsonObject.optString("wish");
		
		userLabel.jiaRen = jsonObject.optString("jiaRen");
		
		userLabel.labelName = jsonObject.optString("labelName");
		userLabel.labelAddr = jsonObject.optString("labelAddr");
		userLabel.labelTime = jsonObject.optString("labelTime");
		userLabel.labelWish = jsonObject.optString("labelWish");
		
		// optJSONObject returns null when "next" is absent or not an object, which ends the
		// recursion.
		JSONObject jsonNext = jsonObject.optJSONObject("next");
		
		if(null != jsonNext){
			userLabel.next = UserLabel.toUserLabel(jsonNext);
		}
		return userLabel;
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
		UserLabel userLabel = (UserLabel) super.clone();
		if(this.next != null){
			// Each link is cloned in turn, so changes to the copy's chain do not reach the
			// original.
			userLabel.next = (UserLabel) this.next.clone();
		}
		return userLabel;
	}
	
	
}
