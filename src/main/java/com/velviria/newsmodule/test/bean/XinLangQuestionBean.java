/*
 * Holds one quiz question: its current number and score, the question count, a title, a type
 * string and a list of answer options. Each field has a plain getter and setter with no checks.
 * The int fields default to 0 and the references default to null until set.
 */
package com.velviria.newsmodule.test.bean;

import java.util.List;

public class XinLangQuestionBean {

    private int current_num;
    private int current_score;
    private int question_num;
    private String question_title;
    private String type;
    private List<AnswersBean> answers;

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean.
     */
    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public int getCurrent_num() {
        return current_num;
    }

    public int getCurrent_score() {
        return current_score;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public String getType() {
        return type;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    public void setCurrent_num(int current_num) {
        this.current_num = current_num;
    }

    public void setCurrent_score(int current_score) {
        this.current_score = current_score;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One answer option pairs an answer_no string with a value string. Both stay null until set,
     * and nothing links them to the parent question's fields.
     */
    public static class AnswersBean {

        private String answer_no;
        private String value;

        public String getAnswer_no() {
            return answer_no;
        }

        public String getValue() {
            return value;
        }

        public void setAnswer_no(String answer_no) {
            this.answer_no = answer_no;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
