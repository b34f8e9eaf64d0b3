/*
 * Gson model for a response holding an update time and a list of items, each with display text,
 * image, action type, action content and extra data. Items are equal when their ids match and hash
 * by id, so sets and list lookups treat any two items with the same id as one, whatever their
 * other fields.
 */
package com.velviria.almanac.almanac.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velviria.almanac.util.ZeriExtraModel;

import java.io.Serializable;
import java.util.List;

/**
 * 小达人
 */
public class AssistantModel implements Serializable {
	public static final long serialVersionUID = -7367726034734340088L;

	/**
	 * Only fields marked Expose are read or written when Gson is built to require that annotation.
	 */
	@Expose
	@SerializedName("last_update")
	public long lastUpdate;
	@Expose
	@SerializedName("list")
	public List<AssistantData> list;

	public long getLastUpdate() {
		return lastUpdate;
	}

	public List<AssistantData> getList() {
		return list;
	}

	public void setLastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public void setList(List<AssistantData> list) {
		this.list = list;
	}

	public static class AssistantData implements Serializable {
		public static final long serialVersionUID = 7928811048862870059L;

		@Override
		public boolean equals(Object obj) {
			// Content fields are ignored here; two items with the same id but different text are
			// equal.
			if (this == obj) {
				return true;
			}
			// An exact class check keeps subclasses from comparing equal to this class.
			if (obj == null || AssistantData.class != obj.getClass()) {
				return false;
			}
			AssistantData assistantData = (AssistantData) obj;
			return this.getId() == assistantData.getId();
		}

		@Override
		public int hashCode() {
			// The id itself is the hash, which stays consistent with equals since both rely only
			// on id.
			return this.getId();
		}

		public String getActionContent() {
			return actionContent;
		}

		public void setActionContent(String actionContent) {
			this.actionContent = actionContent;
		}

		/**
		 * 动作类型
		 */
		public int getActionType() {
			return actionType;
		}

		public void setActionType(int actionType) {
			this.actionType = actionType;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public boolean isCycle() {
			return isCycle;
		}

		public void setCycle(boolean cycle) {
			isCycle = cycle;
		}

		/**
		 * 轮播内容
		 */
		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * 轮播图片
		 */
		public String getImg() {
			return img;
		}

		public void setImg(String img) {
			this.img = img;
		}

		@Expose
		@SerializedName("action_content")
		public String actionContent;

		@Expose
		@SerializedName("action_type")
		public int actionType;

		@Expose
		@SerializedName("id")
		public int id;

		@Expose
		@SerializedName("is_cycle")
		public boolean isCycle;

		@Expose
		@SerializedName("a_content")
		public String content;

		@Expose
		@SerializedName("a_img")
		public String img;

		/**
		 * Parsed as a nested object into ZeriExtraModel; the field stays null when the key is
		 * absent.
		 */
		@Expose
		@SerializedName("zeri_extra")
		public ZeriExtraModel zeriItemExtra;

		public ZeriExtraModel getZeriItemExtra() {
			return zeriItemExtra;
		}

		public void setZeriItemExtra(ZeriExtraModel model) {
			zeriItemExtra = model;
		}
	}
}
