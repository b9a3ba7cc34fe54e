/*
 * Serializable two-level item model. Each top-level entry holds name, price, description and type
 * strings, plus a list of second-level ProjectBean entries with the same four string fields.
 */
package com.obritor.zhongyililiao.home.mode;

import java.io.Serializable;
import java.util.List;

public class ProjectClassInfo implements Serializable {
    /**
     * 商品名称
     */
    public String goodName;
    /**
     * 商品价格
     */
    public String goodPrice;
    /**
     * 商品描述
     */
    public String goodDescribe;
    /**
     * 商品类型
     */
    public String goodType;
    /**
     * 二级 列表
     */
    public List<ProjectBean> list;

    /**
     * Sets only the name and child list. Price, description and type stay null until assigned
     * directly.
     */
    public ProjectClassInfo(String goodName, List<ProjectBean> list) {
        this.goodName = goodName;
        this.list = list;
    }

    public static class ProjectBean implements Serializable {
        public String goodName;
        public String goodPrice;
        public String goodDescribe;
        public String goodType;

        public ProjectBean(String goodName) {
            this.goodName = goodName;
        }
    }
}
