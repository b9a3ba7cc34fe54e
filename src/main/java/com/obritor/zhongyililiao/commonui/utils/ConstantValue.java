/*
 * Shared constants: a banner rotation delay in milliseconds, list check-state codes, search type
 * keys, a title key and two user-field codes.
 */
package com.obritor.zhongyililiao.commonui.utils;

/**
 * 存放一些公共的属性
 */

public interface ConstantValue {
    /**
     * viewpager轮播时间
     */
    public final int VP_TURN_TIME = 5000;
    /**
     * 普通状态
     */
    public final int CHECK_STATE_COMPLETE = 4;
    /**
     * 编辑状态
     */
    public final int CHECK_STATE_EDIT = 3;

    /**
     * 全选状态
     */
    public final int CHECK_STATE_CHECK_ALL = 5;
    /**
     * 带title点击搜索
     */
    public final String SEARCH_TYPE_ONE = "type_one";

    /**
     * 不带title点击搜索
     */
    public final String SEARCH_TYPE_TWO = "type_two";

    /**
     * Interface fields are implicitly public static final, so these modifiers match the ones left
     * off above.
     */
    public static final String TITLE = "title";


    public static final int USER_NAME = 1;
    /**修改手机号*/
    public static final int USER_PHONE = 2;


}
