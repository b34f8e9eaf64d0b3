/*
 * Holds a result: the current number and score, a type string and a nested ResultBean with content
 * and title string lists. All access goes through plain getters and setters, and nothing is
 * checked on set.
 */
package com.velviria.newsmodule.test.bean;

import java.io.Serializable;
import java.util.List;

public class XinLangResultBean implements Serializable {

    private int current_num;
    private int current_score;
    private ResultBean result;
    private String type;

    public int getCurrent_num() {
        return current_num;
    }

    public int getCurrent_score() {
        return current_score;
    }

    /**
     * Returns null until setResult is called.
     */
    public ResultBean getResult() {
        return result;
    }

    public String getType() {
        return type;
    }

    public void setCurrent_num(int current_num) {
        this.current_num = current_num;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps two independent string lists. Nothing here ties their lengths or their order to each
     * other.
     */
    public static class ResultBean {
        private List<String> content;
        private List<String> title;

        public List<String> getContent() {
            return content;
        }

        public List<String> getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setTitle(List<String> title) {
            this.title = title;
        }
    }
}
