/*
 * Serializable Gson model of whether an item has been praised. The JSON "id" maps to id and
 * "is_praised" maps to the integer praiseState, and both fields are exposed for serialization.
 */
package oms.mmc.app.almanac.home.huangli.daily.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否被赞过的数据
 *
 */
public class DailyPraiseBean implements Serializable {
	private static final long serialVersionUID = 1027811343683671557L;
	@Expose
	@SerializedName("id")
	private String id;

	/**
	 * Stored as the raw integer from the JSON, with no conversion to a boolean.
	 */
	@Expose
	@SerializedName("is_praised")
	private int praiseState;

	public DailyPraiseBean(String id, int praiseState) {
		super();
		this.id = id;
		this.praiseState = praiseState;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getPraiseState() {
		return praiseState;
	}

	public void setPraiseState(int praiseState) {
		this.praiseState = praiseState;
	}

}
