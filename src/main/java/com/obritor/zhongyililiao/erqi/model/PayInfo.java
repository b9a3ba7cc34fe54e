/*
 * Wraps a single string payload in the public field info.
 */
package com.obritor.zhongyililiao.erqi.model;

public class PayInfo{

    public String info;

}
