/*
 * Configures ConvenientBanner carousels from server data. setNetBanner shows Banner images and
 * sends each tap to a screen chosen by the item's type. setNetBannerText shows news covers with
 * titles, and it refreshes in place when the pager already holds an adapter. Both methods store
 * their data list as the view pager's tag, and setNetBannerText reads that tag back on later
 * calls. Each nested holder builds one page view and binds it per position with Glide.
 */
package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;

import java.util.List;

public class BannerUtils {


    /**
     * Every call rebuilds the pages. Looping and five-second auto-turning are switched on only
     * when isLooper is true and there are at least two items. A single item stays still and gets
     * no indicator. The context must be an Activity because taps cast it to one.
     */
    public static void setNetBanner(ConvenientBanner banner, final List<Banner> info, boolean isLooper, final Context context) {

        CBLoopViewPager viewPager = (CBLoopViewPager) banner.getViewPager();
        viewPager.getAdapter();
        if (isLooper && info.size() > 1) {
            banner.startTurning(5000);
            banner.setCanLoop(true);
        } else {
            banner.setCanLoop(false);
        }
        // Puts the list in the same tag slot that setNetBannerText uses to find its live data on
        // later calls.
        viewPager.setTag(info);
        banner.setPages(new CBViewHolderCreator<NetImageHolderView>() {
            @Override
            public NetImageHolderView createHolder() {
                return new NetImageHolderView();
            }
        }, info);

        banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps on items without a url do nothing. Type "2" treats the url as an integer id
                // parsed with Integer.parseInt. Type "3" opens the url as a news page, and type
                // "4" passes the url along with the title. Any other type is ignored.
                if (info.get(position).getUrl() == null) return;
               if(info.get(position).getType().equals("2")) {
                    CommonIntent.startShopDetailActivity((Activity) context, Integer.parseInt(info.get(position).getUrl()));
                }
                if(info.get(position).getType().equals("3")) {
                    CommonIntent.startNewsActivity((Activity) context, info.get(position).getUrl());
                }

                if(info.get(position).getType().equals("4")) {
                    CommonIntent.startNewShopActivity((Activity) context,4,-1,info.get(position).getUrl(),info.get(position).getTitle());
                }
            }
        });
        banner.setManualPageable(true);
        //设置指示器
        if (info.size() > 1) {
            // Two drawables give the indicator its two states, and the indicator is added only
            // when there is more than one page.
            banner.setPageIndicator(new int[]{R.drawable.shape_indicator_huan, R.drawable.shape_indicator_yuan}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }

    }



    /**
     *  轮播图文字
     */
    public static void setNetBannerText(ConvenientBanner banner, final List<HomeTopDataInfo.NewsBean>info, boolean isLooper, final Context context) {

        CBLoopViewPager viewPager = (CBLoopViewPager) banner.getViewPager();
        CBPageAdapter adapter = (CBPageAdapter) viewPager.getAdapter();
        // After the first call, the tagged list is the same object that the holders and the click
        // listener captured. Clearing and refilling it, then calling notifyDataSetChanged, shows
        // the new items. The looping and listener set on the first call stay in place.
        if (adapter != null && viewPager.getTag() != null) {
            List<HomeTopDataInfo.NewsBean> data = (List<HomeTopDataInfo.NewsBean>) viewPager.getTag();
            data.clear();
            data.addAll(info);
            adapter.notifyDataSetChanged();
        } else {
            // Unlike setNetBanner, looping here depends only on isLooper, not on how many items
            // there are, and no page indicator is set.
            if (isLooper) {
                banner.startTurning(5000);
                banner.setCanLoop(true);
            } else {
                banner.setCanLoop(false);
            }
            viewPager.setTag(info);
            banner.setPages(new CBViewHolderCreator<NetImageTextHolderView>() {


                @Override
                public NetImageTextHolderView createHolder() {
                    return new NetImageTextHolderView(info);
                }
            }, info);

            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Every tap opens the tapped item's url as a news page, whatever the item is.
                    CommonIntent.startNewsActivity((Activity) context, info.get(position).getUrl());
                }
            });
            banner.setManualPageable(true);
        }
    }

    /**
     * Reads the cover and title from the list passed at construction instead of from UpdateUI's
     * data argument. Because of this, it picks up the in-place refills done by setNetBannerText.
     */
    public static class NetImageTextHolderView implements com.bigkoo.convenientbanner.holder.Holder {
        private ImageView imageView;
        private FrameLayout linearLayout;
        private TextView textView;
        List<HomeTopDataInfo.NewsBean> list;
        public NetImageTextHolderView(List<HomeTopDataInfo.NewsBean> list) {
            this.list = list;
        }

        @Override
        public View createView(Context context) {
            // Inflates with no parent, so the layout's root must be a FrameLayout for this cast to
            // work.
            linearLayout=(FrameLayout) LayoutInflater.from(context).inflate(R.layout.item_home_health_top,null);
            imageView =linearLayout.findViewById(R.id.iv_news);
            textView=linearLayout.findViewById(R.id.tv_title);
            return linearLayout;
        }

        @Override
        public void UpdateUI(Context context, final int position, Object data) {
                Glide.with(context)
                        .load(list.get(position).getCover())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(imageView);

                textView.setText(list.get(position).getTitle());
        }
    }

    /**
     * Binds from the data argument cast to Banner, and FIT_XY stretches the image to fill the
     * whole page.
     */
    public static class NetImageHolderView implements com.bigkoo.convenientbanner.holder.Holder {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, int position, Object data) {
            Glide.with(context)
                    .load(((Banner) data).getBanner())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        }

    }

}
