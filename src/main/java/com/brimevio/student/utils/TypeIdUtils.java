/*
 * Classifies question-type id strings by exact match. Each method calls equals on the argument, so
 * a null id throws NullPointerException. Id "5" counts as both a choice question and a reading
 * question.
 */
package com.brimevio.student.utils;

public class TypeIdUtils {
    /**
     * 判断是否是选择类题目
     */
    public static boolean isChooise(String typeId) {
        return typeId.equals("4") || typeId.equals("5") || typeId.equals("10") || typeId.equals("12") || typeId.equals("14");
    }

    /**
     * 朗读题目
     */
    public static boolean isRead(String typeId) {
        if (typeId.equals("5")){
            return true;
        }
        return false;
    }

    /**
     * 拼音题目
     */
    public static boolean isPinYin(String typeId) {
        if (typeId.equals("1")){
            return true;
        }
        return false;
    }

    /**
     * 图片题目
     */
    public static boolean isPicture(String typeId ) {
        if (typeId.equals("8")){
            return true;
        }
        return false;
    }
}
