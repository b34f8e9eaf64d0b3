/*
 * Serializable page of test entries. Each DataBean, itself Serializable, carries one test's id,
 * title, picture, question count and answer count behind plain getters and setters.
 */
package com.velviria.newsmodule.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of psychology tests: each DataBean is one test, passed on to XinlangQuestionActivity.
 */
public class XinLangBean implements Serializable {

    /**
     * Null until setData is called; getData returns the stored list itself, so changes made
     * through it alter this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, or serializing the outer bean fails on its list of these.
     */
    public static class DataBean implements Serializable {
        /**
         * The numeric fields stay 0 until set.
         */
        private int id;
        private String title;
        private String pic;
        private int question_num;
        private int answer_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getQuestion_num() {
            return question_num;
        }

        public void setQuestion_num(int question_num) {
            this.question_num = question_num;
        }

        public int getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(int answer_num) {
            this.answer_num = answer_num;
        }
    }
}
