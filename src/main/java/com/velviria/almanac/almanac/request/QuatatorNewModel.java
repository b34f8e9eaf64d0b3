/*
 * Holds one fortune response as a tree of plain beans that Gson fills from JSON and that Java
 * serialization can write out whole. The outer object has four sections, each under its own JSON
 * key: self, today, cai_shen and tao_hua. The last two each wrap a further today object holding
 * dec and fang_wei text. Fields are public and also have getters and setters, so callers may use
 * either, and neither path checks or copies anything. No call order is needed, and any section
 * whose key is missing from the JSON stays null.
 */
package com.velviria.almanac.almanac.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 万年历-运势的数据类
 */
public class QuatatorNewModel implements Serializable{

    /**
     * Java serialization checks this value when it reads an object back, so changing it makes
     * bytes written earlier fail with InvalidClassException. Gson skips static fields by default,
     * so the value never shows up in the JSON.
     */
    public static final long serialVersionUID = -8202294759772610181L;
    /**
     * 自己的信息
     */
    @Expose
    @SerializedName("self")
    public SelfBean self;

    /**
     * 今日运势信息
     */
    @Expose
    @SerializedName("today")
    public TodayBean today;
    /**
     * 财神信息
     */
    @SerializedName("cai_shen")
    public CaiShenBean caiShen;
    /**
     * 桃花运信息
     */
    @SerializedName("tao_hua")
    public TaoHuaBean taoHua;

    public CaiShenBean getCaiShen() {
        return caiShen;
    }

    /**
     * Returns the stored reference as is, which is null whenever the response had no self key.
     * Callers must check for null before reading nested fields.
     */
    public SelfBean getSelf() {
        return self;
    }

    public TaoHuaBean getTaoHua() {
        return taoHua;
    }

    public TodayBean getToday() {
        return today;
    }

    /**
     * Stores the given reference without copying it, so later changes to the passed bean show
     * through this object.
     */
    public void setCaiShen(CaiShenBean caiShen) {
        this.caiShen = caiShen;
    }

    public void setSelf(SelfBean self) {
        this.self = self;
    }

    public void setTaoHua(TaoHuaBean taoHua) {
        this.taoHua = taoHua;
    }

    public void setToday(TodayBean today) {
        this.today = today;
    }

    /**
     * Each nested bean implements Serializable because it is reachable from the outer object. If
     * any one of them drops it, writing a QuatatorNewModel throws NotSerializableException.
     */
    public static class TaoHuaBean implements Serializable{
        /**
         * Each nested class keeps its own UID, because serialization checks every class in the
         * object graph separately.
         */
        public static final long serialVersionUID = -2029462837133667641L;

        @Expose
        @SerializedName("today")
        public TodayBeanXX today;

        public TodayBeanXX getToday() {
            return today;
        }

        public void setToday(TodayBeanXX today) {
            this.today = today;
        }

        /**
         * Has the same two keys as CaiShenBean.TodayBeanX, but the two are distinct types. An
         * instance of one cannot be assigned where the other is expected, and a field added to one
         * is not added to the other.
         */
        public static class TodayBeanXX implements Serializable{
            public static final long serialVersionUID = -5581238645155586181L;
            /**
             * Both strings stay null when their key is absent. An empty JSON string arrives as an
             * empty String, not as null.
             */
            @Expose
            @SerializedName("dec")
            public String dec;
            @Expose
            @SerializedName("fang_wei")
            public String fangWei;

            public String getDec() {
                return dec;
            }

            public String getFangWei() {
                return fangWei;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public void setFangWei(String fangWei) {
                this.fangWei = fangWei;
            }
        }
    }

    /**
     * Wraps the cai_shen section. Its only child sits under the JSON path cai_shen.today.
     */
    public static class CaiShenBean implements Serializable{
        public static final long serialVersionUID = 231707140677598031L;

        @Expose
        @SerializedName("today")
        public TodayBeanX today;

        public TodayBeanX getToday() {
            return today;
        }

        public void setToday(TodayBeanX today) {
            this.today = today;
        }

        /**
         * Mirrors TaoHuaBean.TodayBeanXX field for field. Keep the two in step only if the JSON
         * for both sections changes together.
         */
        public static class TodayBeanX implements Serializable{
            public static final long serialVersionUID = 2287122709037050054L;
            @Expose
            @SerializedName("dec")
            public String dec;
            @Expose
            @SerializedName("fang_wei")
            public String fangWei;

            public String getDec() {
                return dec;
            }

            public String getFangWei() {
                return fangWei;
            }

            public void setDec(String dec) {
                this.dec = dec;
            }

            public void setFangWei(String fangWei) {
                this.fangWei = fangWei;
            }
        }
    }

    /**
     * Every field here is a String, and nothing parses or validates it. The solar and lunar values
     * are kept as whatever text the server sent, so any date handling happens in the caller.
     */
    public static class SelfBean implements Serializable{
        public static final long serialVersionUID = -6078555611305591891L;
        @Expose
        @SerializedName("gender")
        public String gender;
        @Expose
        @SerializedName("lunar")
        public String lunar;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("solar")
        public String solar;
        @Expose
        @SerializedName("xi_yong_shen")
        public String xiYongShen;

        public String getGender() {
            return gender;
        }

        public String getLunar() {
            return lunar;
        }

        public String getName() {
            return name;
        }

        public String getSolar() {
            return solar;
        }

        public String getXiYongShen() {
            return xiYongShen;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLunar(String lunar) {
            this.lunar = lunar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSolar(String solar) {
            this.solar = solar;
        }

        public void setXiYongShen(String xiYongShen) {
            this.xiYongShen = xiYongShen;
        }
    }

    /**
     * This is the largest section. It is read from the top-level today key, and all of its fields
     * are optional and stay null when missing.
     */
    public static class TodayBean implements Serializable{
        public static final long serialVersionUID = -6034122490361330231L;
        /**
         * Gson builds this as a List of the JSON array's elements in order. A missing key leaves
         * it null rather than an empty list, so callers must check for null before iterating.
         */
        @Expose
        @SerializedName("career")
        public List<String> career;
        @Expose
        @SerializedName("color")
        public String color;
        @Expose
        @SerializedName("color_content")
        public String colorContent;
        @Expose
        @SerializedName("commentary")
        public String commentary;
        @Expose
        @SerializedName("date")
        public String date;
        @Expose
        @SerializedName("emotion")
        public List<String> emotion;
        @Expose
        @SerializedName("food")
        public String food;
        @Expose
        @SerializedName("food_content")
        public String foodContent;
        /**
         * Held as a String even if the server sends a number, because Gson's String adapter reads
         * a JSON number as its text.
         */
        @Expose
        @SerializedName("num")
        public String num;
        @Expose
        @SerializedName("num_content")
        public String numContent;
        @Expose
        @SerializedName("phase_degree")
        public String phaseDegree;
        @Expose
        @SerializedName("phase_type")
        public String phaseType;
        @Expose
        @SerializedName("ri_gan")
        public String riGan;
        /**
         * Scores are text, not numbers. For example, "score_career": 85 in the JSON arrives as
         * "85", and the caller must call Integer.parseInt itself and handle NumberFormatException
         * for values that are not numeric.
         */
        @Expose
        @SerializedName("score_career")
        public String scoreCareer;
        @Expose
        @SerializedName("score_emotion")
        public String scoreEmotion;
        @Expose
        @SerializedName("score_today")
        public String scoreToday;
        @Expose
        @SerializedName("score_wealth")
        public String scoreWealth;
        /**
         * This list sits at the JSON path today.today, inside the outer today object. It is a
         * different field from QuatatorNewModel.today, which holds the whole section.
         */
        @Expose
        @SerializedName("today")
        public List<String> today;
        @Expose
        @SerializedName("wealth")
        public List<String> wealth;
        @Expose
        @SerializedName("xing_yun")
        public String xingYun;
        @Expose
        @SerializedName("zhen_yan")
        public String zhenYan;

        /**
         * Returns the live list. Adding to or removing from it changes this bean's state, and a
         * later Java serialization writes that change.
         */
        public List<String> getCareer() {
            return career;
        }

        public String getColor() {
            return color;
        }

        public String getColorContent() {
            return colorContent;
        }

        public String getCommentary() {
            return commentary;
        }

        public String getDate() {
            return date;
        }

        public List<String> getEmotion() {
            return emotion;
        }

        public String getFood() {
            return food;
        }

        public String getFoodContent() {
            return foodContent;
        }

        public String getNum() {
            return num;
        }

        public String getNumContent() {
            return numContent;
        }

        public String getPhaseDegree() {
            return phaseDegree;
        }

        public String getPhaseType() {
            return phaseType;
        }

        public String getRiGan() {
            return riGan;
        }

        public String getScoreCareer() {
            return scoreCareer;
        }

        public String getScoreEmotion() {
            return scoreEmotion;
        }

        public String getScoreToday() {
            return scoreToday;
        }

        public String getScoreWealth() {
            return scoreWealth;
        }

        public List<String> getToday() {
            return today;
        }

        public List<String> getWealth() {
            return wealth;
        }

        public String getXingYun() {
            return xingYun;
        }

        public String getZhenYan() {
            return zhenYan;
        }

        /**
         * Keeps the caller's list instance. Passing null clears the field, and Gson then omits the
         * key on output unless it was built with serializeNulls.
         */
        public void setCareer(List<String> career) {
            this.career = career;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorContent(String colorContent) {
            this.colorContent = colorContent;
        }

        public void setCommentary(String commentary) {
            this.commentary = commentary;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEmotion(List<String> emotion) {
            this.emotion = emotion;
        }

        public void setFood(String food) {
            this.food = food;
        }

        public void setFoodContent(String foodContent) {
            this.foodContent = foodContent;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setNumContent(String numContent) {
            this.numContent = numContent;
        }

        public void setPhaseDegree(String phaseDegree) {
            this.phaseDegree = phaseDegree;
        }

        public void setPhaseType(String phaseType) {
            this.phaseType = phaseType;
        }

        public void setRiGan(String riGan) {
            this.riGan = riGan;
        }

        public void setScoreCareer(String scoreCareer) {
            this.scoreCareer = scoreCareer;
        }

        public void setScoreEmotion(String scoreEmotion) {
            this.scoreEmotion = scoreEmotion;
        }

        public void setScoreToday(String scoreToday) {
            this.scoreToday = scoreToday;
        }

        public void setScoreWealth(String scoreWealth) {
            this.scoreWealth = scoreWealth;
        }

        public void setToday(List<String> today) {
            this.today = today;
        }

        public void setWealth(List<String> wealth) {
            this.wealth = wealth;
        }

        public void setXingYun(String xingYun) {
            this.xingYun = xingYun;
        }

        /**
         * Like every setter in this file, this one does no validation. Any string, including null
         * or an empty one, is stored and later written back unchanged.
         */
        public void setZhenYan(String zhenYan) {
            this.zhenYan = zhenYan;
        }
    }
}
