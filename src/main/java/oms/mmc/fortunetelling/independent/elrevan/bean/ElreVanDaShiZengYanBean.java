/*
 * A list of PersonInfo entries, one per aspect, each exposing its stars, score, feature lines and
 * proposal through getters only. Nothing in these classes assigns a field, so every getter returns
 * null until the object is filled from outside.
 */
package oms.mmc.fortunetelling.independent.elrevan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 大师赠言：按各方面（命格、事业……）一段的主星、辅助星、综合分、特点和建议
 */
public class ElreVanDaShiZengYanBean implements Serializable {
    private List<PersonInfo> personInfo;

    public List<PersonInfo> getPersonInfo() {
        return personInfo;
    }

    /**
     * Implements Serializable too, because serializing the outer bean writes each list element and
     * would fail on a non-serializable one.
     */
    public static class PersonInfo implements Serializable {
        private String title;
        private String main_star;
        private String fu_zhu_star;
        /**
         * The score is held as text, so a caller must parse it before doing any arithmetic with
         * it.
         */
        private String zhong_he_fen;
        private List<String> feature;
        private String proposal;

        public String getTitle() {
            return title;
        }

        public String getMain_star() {
            return main_star;
        }

        public String getFu_zhu_star() {
            return fu_zhu_star;
        }

        public String getZhong_he_fen() {
            return zhong_he_fen;
        }

        public List<String> getFeature() {
            return feature;
        }

        public String getProposal() {
            return proposal;
        }
    }
}
