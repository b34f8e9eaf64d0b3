/*
 * Gson model for a fortune response: a single luck-data object, a smile level and a list of titled
 * entries each with a description. Nested classes mirror the JSON objects and are Serializable so
 * the parsed result can be passed along as one object. The SerializedName annotations map the
 * snake-case JSON keys onto camel-case fields, and getters and setters only read and write those
 * fields.
 */
package com.velviria.almanac.almanac.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 运势
 */
public class QuatatorModel implements Serializable {

	public static final long serialVersionUID = -1424221389278369471L;
	/**
	 * Keys absent from the JSON leave luckData and quatatorData null and smileLevel 0.
	 */
	@Expose
	@SerializedName("luck_data")
	public LuckDataBean luckData;
	@Expose
	@SerializedName("smile_level")
	public int smileLevel;
	@Expose
	@SerializedName("quatator_data")
	public List<QuatatorDataBean> quatatorData;

	public LuckDataBean getLuckData() {
		return luckData;
	}

	public void setLuckData(LuckDataBean luckData) {
		this.luckData = luckData;
	}

	public int getSmileLevel() {
		return smileLevel;
	}

	public void setSmileLevel(int smileLevel) {
		this.smileLevel = smileLevel;
	}

	public List<QuatatorDataBean> getQuatatorData() {
		return quatatorData;
	}

	public void setQuatatorData(List<QuatatorDataBean> quatatorData) {
		this.quatatorData = quatatorData;
	}

	/**
	 * Every value, including number, is kept as a string, so no numeric parsing happens when the
	 * JSON is read.
	 */
	public static class LuckDataBean implements Serializable {
		public static final long serialVersionUID = 6605830202318230816L;
		@Expose
		@SerializedName("color")
		public String color;
		@Expose
		@SerializedName("food")
		public String food;
		@Expose
		@SerializedName("love_position")
		public String lovePosition;
		@Expose
		@SerializedName("money_position")
		public String moneyPosition;
		@Expose
		@SerializedName("number")
		public String number;

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getFood() {
			return food;
		}

		public void setFood(String food) {
			this.food = food;
		}

		public String getLovePosition() {
			return lovePosition;
		}

		public void setLovePosition(String lovePosition) {
			this.lovePosition = lovePosition;
		}

		public String getMoneyPosition() {
			return moneyPosition;
		}

		public void setMoneyPosition(String moneyPosition) {
			this.moneyPosition = moneyPosition;
		}

		public String getNumber() {
			return number;
		}

		public void setNumber(String number) {
			this.number = number;
		}
	}

	/**
	 * Each entry pairs a title with its description text from the dec key.
	 */
	public static class QuatatorDataBean implements Serializable {
		public static final long serialVersionUID = 1959961887673418863L;
		@Expose
		@SerializedName("dec")
		public String dec;
		@Expose
		@SerializedName("title")
		public String title;

		public String getDec() {
			return dec;
		}

		public void setDec(String dec) {
			this.dec = dec;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
