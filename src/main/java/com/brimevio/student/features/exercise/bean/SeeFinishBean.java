/*
 * Wraps one finished question for review. DataBean pairs the user's answer string with a list of
 * QuestionBean entries. Each entry holds its content, a source type, an image string and a list of
 * AnswerBean options, and each option has a content and a mark. Finding the right option means
 * scanning the answer list for mark "0", which nothing in this class does.
 */
package com.brimevio.student.features.exercise.bean;

import java.util.List;

/**
 * A finished question with the user's answer and the options (mark "0" is the right one).
 */
public class SeeFinishBean {

    private int code;
    private String msg;
    /**
     * Null until set, and question inside it is also null until set, so reaching an option takes
     * two null checks before any list access.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * One String for the whole DataBean, not one per question, even though question is a list.
         */
        private String user_answer;
        private List<QuestionBean> question;

        public String getUser_answer() {
            return user_answer;
        }

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        /**
         * source_type "1": question_content is an image URL.
         */
        public static class QuestionBean {

            private String source_type;
            /**
             * Its meaning depends on source_type, so check that field first, using
             * "1".equals(source_type) because source_type is a String.
             */
            private String question_content;
            private String image;
            private List<AnswerBean> answer;

            public String getSource_type() {
                return source_type;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }

            public String getQuestion_content() {
                return question_content;
            }

            public void setQuestion_content(String question_content) {
                this.question_content = question_content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<AnswerBean> getAnswer() {
                return answer;
            }

            public void setAnswer(List<AnswerBean> answer) {
                this.answer = answer;
            }

            public static class AnswerBean {

                private String answer_content;
                /**
                 * A String, so the right option is the one where "0".equals(mark) holds. No check
                 * is made on the list, so several options or none may match.
                 */
                private String mark;

                public String getAnswer_content() {
                    return answer_content;
                }

                public void setAnswer_content(String answer_content) {
                    this.answer_content = answer_content;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }
            }
        }
    }
}
