/*
 * Describes one payment option with a title, a method code and an icon index, and getPayIcon turns
 * that index into a drawable from a fixed table.
 */
package com.obritor.zhongyililiao.erqi.model;

import com.obritor.zhongyililiao.R;

    public class PayMethod {

        // 图标下标
        public int value = 1;
        public String title;

        public int pay_method;
        private int payIcon;
        /**
         * Indexed by value: 0 gives the WeChat icon, 1 Alipay, 2 balance pay.
         */
        int[] icons = {
                R.drawable.pay_icon_weixinnew_nor//微信支付
                , R.drawable.pay_icon_zhifubaonew_nor//支付宝
                , R.drawable.ic_pay_icon_balancepay_3x
        };

        public PayMethod(String title, int value, int pay_method) {
            this.value = value;
            this.title = title;
            this.pay_method = pay_method;
        }

        /**
         * Returns this so the call can be chained.
         */
        public PayMethod setValue(int value) {
            this.value = value;
            return this;
        }

        public int getPayIcon() {
            // A non-zero payIcon wins; otherwise value must be 0 to 2 or the array lookup throws.
            return payIcon == 0 ? icons[value] : payIcon;
        }
    }
