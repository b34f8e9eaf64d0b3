/*
 * Holds the detail data for one door direction and palace: a single ChangJingBean with eight
 * RoomBean slots, each carrying one GongWeiFenXiBean and a list of ChangJingFenXiBean entries.
 * None of the classes has setters or a constructor, so the private fields can only be filled
 * reflectively, as a JSON parser does. The getters return whatever was filled, or null for
 * anything never set.
 */
package com.velviria.almanac.bean.jiaju;

import java.util.List;

/**
 * 八宅宫位详解（按大门方位和宫位请求）：八个场景各有宫位分析和场景分析
 */
public class BrineRenDetailData {
    /**
     * Null until filled, and every scene is reached through it, so callers check getChangJingBean
     * before calling any RoomBean getter.
     */
    private ChangJingBean changJingBean;

    public ChangJingBean getChangJingBean() {
        return changJingBean;
    }

    /**
     * Eight slots of the same RoomBean type, one per scene; a slot never filled stays null, so
     * callers check each getter's result.
     */
    public static class ChangJingBean {
        private RoomBean gatebean;
        private RoomBean balconybean;
        private RoomBean washroombean;
        private RoomBean bedroombean;
        private RoomBean restaurantbean;
        private RoomBean studybean;
        private RoomBean kitchenbean;
        private RoomBean saloonbean;

        public RoomBean getGatebean() {
            return gatebean;
        }

        public RoomBean getBalconybean() {
            return balconybean;
        }

        public RoomBean getWashroombean() {
            return washroombean;
        }

        public RoomBean getBedroombean() {
            return bedroombean;
        }

        public RoomBean getRestaurantbean() {
            return restaurantbean;
        }

        public RoomBean getStudybean() {
            return studybean;
        }

        public RoomBean getKitchenbean() {
            return kitchenbean;
        }

        public RoomBean getSaloonbean() {
            return saloonbean;
        }

        /**
         * 一个场景：宫位分析和场景分析列表
         */
        public static class SameRoomBean {
            private List<ChangJingFenXiBean> changJingFenXiBeanList;
            private GongWeiFenXiBean gongWeiFenXiBean;

            public List<ChangJingFenXiBean> getChangJingFenXiBeanList() {
                return changJingFenXiBeanList;
            }

            public GongWeiFenXiBean getGongWeiFenXiBean() {
                return gongWeiFenXiBean;
            }
        }

        /**
         * 各场景的数据；JiajvResultFragment 从它的父类 SameRoomBean 上反射读取字段
         */
        public static class RoomBean extends SameRoomBean {
        }

        public static class ChangJingFenXiBean {
            /**
             * Text lines of one scene analysis entry, returned as the field holds them, with no
             * splitting or copying here.
             */
            private List<String> decList;

            public List<String> getDecList() {
                return decList;
            }
        }

        /**
         * fangxiang 形如 "大门：西南(坤)"，yiyi 为 "、" 分隔的 "场景：吉凶"
         */
        public static class GongWeiFenXiBean {
            private String fangxiang;
            private String gongwei;
            private String yiyi;

            public String getFangxiang() {
                return fangxiang;
            }

            public String getGongwei() {
                return gongwei;
            }

            public String getYiyi() {
                return yiyi;
            }
        }
    }
}
