/*
 * Binds the top category grid cells, each an icon and a title that open a shop list for that
 * category. The position field, set from outside, turns on a special case: when it is 1, the cell
 * at layout position 7 shows a fixed "查看更多" entry that opens the project class screen instead. The
 * icon and the title both carry the same click action. The tabPosition given to the constructor is
 * passed on to whichever screen opens.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;

/**
 * Function: 顶部分类适配器
 */
public class HomeMediaCateAdapter extends BaseQuickAdapter<HomeTopDataInfo.CategoryBeanChild, BaseViewHolder> {

    private Context context;
    /**
     * Set once at construction and forwarded on every click.
     */
    private int tabPosition;

    /**
     * Only the value 1 turns on the more-entry at layout position 7. Any other value binds every
     * cell from its item.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HomeMediaCateAdapter(Context context, @LayoutRes int layoutResId, int tabPosition) {
        super(layoutResId);
        this.context = context;
        this.tabPosition = tabPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTopDataInfo.CategoryBeanChild item) {
        final ImageView imageView = helper.getView(R.id.iv_icon);
        TextView textView = helper.getView(R.id.tv_title);

        // With position 1, the eighth cell (index 7) ignores its item and shows the more-entry.
        // With position 0, cell 7 is bound normally.
        if (position == 1 && helper.getLayoutPosition() == 7) {
            helper.setText(R.id.tv_title, "查看更多");
            helper.setVisible(R.id.iv_hot, false);
            imageView.setImageResource(R.drawable.more_icon_nor);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context.
                    CommonIntent.startProjectClassActivity((Activity) context, 2, tabPosition);
                }
            });
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonIntent.startProjectClassActivity((Activity) context, 2, tabPosition);
                }
            });

        } else {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setVisible(R.id.iv_hot, item.getIs_hot() == 1);
            // A null icon hides the image but keeps its space with INVISIBLE, so the titles stay
            // aligned.
            if (item.getIcon() == null) {
                imageView.setVisibility(View.INVISIBLE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(item.getIcon())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor)
                    .dontAnimate().into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes this cell's id and title along with type 3 and the tab.
                    CommonIntent.startNewShopActivity((Activity) context, 3, tabPosition, item.getId(), item.getTitle());
                }
            });

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonIntent.startNewShopActivity((Activity) context, 3, tabPosition, item.getId(), item.getTitle());
                }
            });
        }

    }
}
