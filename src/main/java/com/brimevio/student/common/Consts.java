package com.brimevio.student.common;

/**
 * 常量
 */
public class Consts {

    /**
     * IM account of customer service. Null until MineFragment loads it from getService; the
     * complaint call sends it as acc_id.
     */
    public static String SERVICE_ID;
}
