/*
 * Binds an order to a row and turns its status entries into actions. Each status entry with button
 * flag 1 becomes a tag in a TagFlowLayout, and an entry with flag 0 becomes the plain status text
 * next to a doubt icon. Clicking a tag dispatches on its label. Review, refund and pay post
 * MessageEvents on the default EventBus with the order id, and paying the remaining amount opens
 * PayMoneyActivity directly.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.activity.PayMoneyActivity;
import com.obritor.zhongyililiao.mine.bean.MineOrderInfo;
import com.sunrun.sunrunframwork.uiutils.TextColorUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderInfo, BaseViewHolder> {
    private Context context;

    public MineOrderAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineOrderInfo item) {
        helper.setText(R.id.tv_order_no, "订单编号:" + item.getOrder_no());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_pay_num, "X" + item.getPay_num());
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_photo));
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flow_layout);
        // lists holds the button labels given to the tag adapter. values collects labels as tag
        // views are built, and the click handler reads it by position.
        final List<String> lists = new ArrayList<>();
        final List<String> values = new ArrayList<>();
        boolean button = false;
        // Entries with a flag other than 0 or 1 add no tag and set no text.
        for (int i = 0; i < item.getStatus_txt().size(); i++) {
            if (item.getStatus_txt().get(i).getButton() == 1) {
                lists.add(item.getStatus_txt().get(i).getTitle());
            }
            if (item.getStatus_txt().get(i).getButton() == 0) {
                // If several entries have flag 0, each overwrites the text, so the last one is
                // shown.
                helper.setText(R.id.tv_text, item.getStatus_txt().get(i).getTitle());
                TextColorUtils.setCompoundDrawables((TextView) helper.getView(R.id.tv_text), 0, 0, R.drawable.list_btn_doubt, 0);
            }
            // button latches: it stays false until an entry with flag 0 appears, then stays true.
            // For flags [1, 0, 1] it becomes true at the second entry and the status text shows;
            // for [1, 1] it stays false and the text is hidden.
            if (button !=true && item.getStatus_txt().get(i).getButton() !=0){
                button = false;
            }else {
                button = true;
            }
        }
        helper.setVisible(R.id.tv_text,button);
        //设置适配器
        tagFlowLayout.setAdapter(new TagAdapter<String>(lists) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_square_mine_order, parent, false);
                tv.setText(lists.get(position));
                values.add(lists.get(position));
                // Only the pay-now tag is restyled, with the orange background and title-bar text
                // colour; other tags keep the layout's default look.
                if (lists.get(position).equals("去付款")) {
                    tv.setBackground(context.getResources().getDrawable(R.drawable.shape_square_tag_mine_order_orange_bg));
                    tv.setTextColor(context.getResources().getColor(R.color.title_bar_bg));
                }
                return tv;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //评价
                if (values.get(position).equals("评价")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("order_evaluation");
                    messageEvent.setId(item.getOrder_id());
                    EventBus.getDefault().post(messageEvent);
                }
                //退款
                if (values.get(position).equals("退款")) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("order_refund");
                    messageEvent.setId(item.getOrder_id());
                    EventBus.getDefault().post(messageEvent);
                }
                //去付款
                if (values.get(position).equals("去付款")) {
                    // Unlike the review and refund events, which carry only the order id, the pay
                    // event also carries the price in its content field, plus the title and the
                    // order number.
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("order_pay");
                    messageEvent.setId(item.getOrder_id());
                    messageEvent.setContent(item.getPrice());
                    messageEvent.setTitle(item.getTitle());
                    messageEvent.setOrder_no(item.getOrder_no());
                    EventBus.getDefault().post(messageEvent);
                }
                //支付剩余金额
                if (values.get(position).equals("支付剩余金额")) {
                    // This action starts the payment screen straight from the adapter's context
                    // with type 1, the order id and the price as all_money, instead of posting an
                    // event.
                    Intent intent = new Intent(context, PayMoneyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("order_id", item.getOrder_id());
                    intent.putExtra("all_money", item.getPrice());
                    context.startActivity(intent);


                }
                // Returning true marks every tag click as handled, including labels that match no
                // branch and do nothing.
                return true;
            }
        });
    }
}
