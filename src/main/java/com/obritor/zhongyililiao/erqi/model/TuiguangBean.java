package com.obritor.zhongyililiao.erqi.model;

public class TuiguangBean{


    /**
     * info : {"hyd_num":"会员店数量","lsd_num":"流水店数量","jmd_num":"集卖店数量","shear_num":"商圈分店数量","today_money":"今日收益","mouth_money":"当月收益","all_money":"累计收益"}
     */

    public TuiguangInfo info;

    /**
     * Every count and earning arrives as a string. Field names, including mouth_money, mirror the
     * keys in the sample above.
     */
    public class TuiguangInfo{
        /**
         * hyd_num : 会员店数量
         * lsd_num : 流水店数量
         * jmd_num : 集卖店数量
         * shear_num : 商圈分店数量
         * today_money : 今日收益
         * mouth_money : 当月收益
         * all_money : 累计收益
         */

        public String hyd_num;
        public String lsd_num;
        public String jmd_num;
        public String shear_num;
        public String today_money;
        public String mouth_money;
        public String all_money;
    }
}
