package com.brimevio.student.features.module.model;

/**
 * One row of the class picker: the grade and class name shown, and the id sent to the server.
 */
public class GradeClassBean {

    private String gradeclassName;
    private String classId;

    public GradeClassBean(String gradeclassName, String classId) {
        this.gradeclassName = gradeclassName;
        this.classId = classId;
    }

    public String getGradeclassName() {
        return gradeclassName;
    }

    public void setGradeclassName(String gradeclassName) {
        this.gradeclassName = gradeclassName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
