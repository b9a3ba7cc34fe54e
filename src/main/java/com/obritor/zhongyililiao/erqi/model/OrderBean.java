/*
 * Holds one order's identifiers, amounts, owner and deal title as strings.
 */
package com.obritor.zhongyililiao.erqi.model;

public class OrderBean{


    public String id;
    public String order_no;
    public String money_total;
    public String money_real;
    public String member_id;
    public String deal_title;
}
