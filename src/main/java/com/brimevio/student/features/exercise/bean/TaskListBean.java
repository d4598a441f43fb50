/*
 * Wraps the questions of one practice. Each DataBean carries an int id, counters, a predicted
 * time, an analysis string and a list of ContentBean parts. Each part has its text, its source and
 * question types, an image string and a list of answerBean options. The options also carry the
 * user's choice through click, contentList and answerIdList, so the same objects hold both the
 * server data and the state of an answer in progress. Only the nested classes are Serializable;
 * TaskListBean itself is not.
 */
package com.brimevio.student.features.exercise.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The questions of a practice. The nested classes travel in fragment arguments, so they are
 * Serializable.
 */
public class TaskListBean {

    private int code;
    private String msg;
    /**
     * Only the items are Serializable by declaration. A List holding them can be written out only
     * if the list's own class is serializable, as ArrayList is.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * No serialVersionUID is declared here or in the nested classes, so the runtime derives one
     * from each class's members. Adding, removing or retyping a field makes previously serialized
     * copies fail to read back with an InvalidClassException.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * A String here, unlike the int finish_status of RecordExerciseBean.DataBean, so compare
         * it with equals.
         */
        private String finish_status;
        private int difficulty;
        /**
         * use_count and right_count are plain ints, and nothing checks that right_count stays at
         * or below use_count.
         */
        private int use_count;
        private int right_count;
        private int predict_time;
        private String analysiscontent;
        /**
         * Every field type reached from a Serializable class must itself be serializable, or
         * writing the object throws NotSerializableException. String and ArrayList qualify, so any
         * new field of another type needs the same check.
         */
        private List<ContentBean> content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(String finish_status) {
            this.finish_status = finish_status;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public int getUse_count() {
            return use_count;
        }

        public void setUse_count(int use_count) {
            this.use_count = use_count;
        }

        public int getRight_count() {
            return right_count;
        }

        public void setRight_count(int right_count) {
            this.right_count = right_count;
        }

        public int getPredict_time() {
            return predict_time;
        }

        public void setPredict_time(int predict_time) {
            this.predict_time = predict_time;
        }

        public String getAnalysiscontent() {
            return analysiscontent;
        }

        public void setAnalysiscontent(String analysiscontent) {
            this.analysiscontent = analysiscontent;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean implements Serializable {

            private String question_content;
            private String source_type;
            private String image;
            private String question_type;
            /**
             * The class name answerBean starts with a lowercase letter and is used as it stands in
             * this field's type and accessors.
             */
            private List<answerBean> answer;

            public String getQuestion_content() {
                return question_content;
            }

            public void setQuestion_content(String question_content) {
                this.question_content = question_content;
            }

            public String getSource_type() {
                return source_type;
            }

            public void setSource_type(String source_type) {
                this.source_type = source_type;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getQuestion_type() {
                return question_type;
            }

            public void setQuestion_type(String question_type) {
                this.question_type = question_type;
            }

            public List<answerBean> getAnswer() {
                return answer;
            }

            public void setAnswer(List<answerBean> answer) {
                this.answer = answer;
            }

            /**
             * click, contentList and answerIdList are not sent by the server: they hold the user's
             * choice.
             */
            public static class answerBean implements Serializable {

                private String answer_id;
                private String answer_content;
                private String mark;
                /**
                 * A plain boolean, so it starts false for every option; an option counts as chosen
                 * only after setClick(true) is called.
                 */
                private boolean click;
                /**
                 * contentList and answerIdList start null and stay null until their setters are
                 * called, so code that reads them has to handle null first.
                 */
                private List<String> contentList;
                private List<String> answerIdList;

                public String getAnswer_id() {
                    return answer_id;
                }

                public void setAnswer_id(String answer_id) {
                    this.answer_id = answer_id;
                }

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

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
                }

                public List<String> getContentList() {
                    return contentList;
                }

                public void setContentList(List<String> contentList) {
                    this.contentList = contentList;
                }

                public List<String> getAnswerIdList() {
                    return answerIdList;
                }

                public void setAnswerIdList(List<String> answerIdList) {
                    this.answerIdList = answerIdList;
                }
            }
        }
    }
}
