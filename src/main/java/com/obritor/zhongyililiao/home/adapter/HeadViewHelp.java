/*
 * Fills the home screen header once, from a HomeTopDataInfo, as soon as the object is constructed.
 * It sets up four activity tiles whose images are masked into a background shape, a flipping
 * ticker of recent dynamics, an image banner, a text news banner, and a tab bar that drives a
 * paged grid of media categories. Downloaded tile bitmaps arrive through Glide callbacks and pass
 * through combineBitmap. Each tab selection swaps a new MyPagerAdapter into the ViewPager. ctx is
 * cast to Activity for every navigation click, so it must be an Activity.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.util.BannerUtils;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HeadViewHelp {

    /**
     * These are the unselected tab icons. Index i pairs with index i of mIconSelectIds, so both
     * arrays must keep the same length and order, and together they fix the tab count at four.
     */
    private int[] mIconUnselectIds        = {
            R.drawable.index_btn_kang_nor, R.drawable.index_btn_kin_nor,
            R.drawable.index_btn_medical_nor, R.drawable.index_btn_check_nor};


    private int[] mIconSelectIds          = {
            R.drawable.index_btn_kang_sel, R.drawable.index_btn_kin_sel,
            R.drawable.index_btn_medical_sel, R.drawable.index_btn_check_sel};

    /**
     * Filled by initView with one entry per icon pair, then handed to the tab layout.
     */
    ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
    private ConvenientBanner vpBanner;
    private ConvenientBanner vpHealth;
    private ViewPager        vpMedia;
    private View header;

    private HomeMediaCateAdapter homeMediaCateAdapter;

    private Context ctx;
    private HomeTopDataInfo homeTopDataInfo;

    /**
     * initView runs inside the constructor, so the header must already be inflated and the data
     * present when the object is created.
     */
    public HeadViewHelp(Context context, View header, HomeTopDataInfo homeTopDataInfo) {
        this.header = header;
        this.ctx = context;
        this.homeTopDataInfo = homeTopDataInfo;
        initView();
    }
    public ViewFlipper vf;
    /**
     * Masks bmp02 with the home_activity_bg drawable and returns a new bitmap the size of that
     * drawable. bmp02 is only read, never drawn into.
     */
    Bitmap combineBitmap(Bitmap bmp02) {
        Bitmap bmp01= BitmapFactory.decodeResource(ctx.getResources(), R.drawable.home_activity_bg);
        // The output has the mask's width, height and config, so every tile matches the background
        // shape whatever size Glide delivers.
        Bitmap bmp=Bitmap.createBitmap(bmp01.getWidth(),bmp01.getHeight(),bmp01.getConfig());
        Canvas canvas=new Canvas(bmp);
        Paint paint=new Paint();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds=true;
        int imagewidth = options.outWidth;
        int imageheight = options.outHeight;
        float wb=(float)imagewidth*1.0f/bmp.getWidth();
        float hb=(float)imageheight*1.0f/bmp.getHeight();
        if(hb>wb){
            options.inSampleSize=(int)wb;
        }else{
            options.inSampleSize=(int)hb;

        }
        Rect rectSrc=new Rect();
        rectSrc.left=(bmp02.getWidth()-bmp.getWidth())/2;
        rectSrc.top=(bmp02.getHeight()-bmp.getHeight())/2;
        rectSrc.right=(bmp02.getWidth()+bmp.getWidth())/2;
        rectSrc.bottom=(bmp02.getHeight()+bmp.getHeight())/2;
        options.inJustDecodeBounds=false;
        // draw the loaded image, then keep only the parts covered by the background mask
        canvas.drawBitmap(bmp02,null,new Rect(0,0,bmp.getWidth(),bmp.getHeight()),paint);
        // DST_IN keeps the drawn image's colours but multiplies its alpha by the mask's alpha.
        // Wherever the mask is fully transparent, the result becomes transparent too.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bmp01,0,0,paint);
        return bmp;
    }

    void initView() {
        // When activities is present it must hold at least four entries, because slots 0 to 3 are
        // read by fixed index.
        if(homeTopDataInfo.getActivities()!=null){
            final ImageView ivOne = (ImageView) header.findViewById(R.id.ivAtyOne);
            final ImageView ivTwo = (ImageView) header.findViewById(R.id.ivAtyTwo);
            final ImageView ivThree = (ImageView) header.findViewById(R.id.ivAtyThree);
            final ImageView ivFour = (ImageView) header.findViewById(R.id.ivAtyFour);

            TextView tvTitle1 = (TextView) header.findViewById(R.id.tv_title1);
            TextView tvTitle2 = (TextView) header.findViewById(R.id.tv_title2);
            TextView tvTitle3 = (TextView) header.findViewById(R.id.tv_title3);
            TextView tvTitle4 = (TextView) header.findViewById(R.id.tv_title4);
            TextView tvRemark1 = (TextView) header.findViewById(R.id.tv_remark1);
            TextView tvRemark2 = (TextView) header.findViewById(R.id.tv_remark2);
            TextView tvRemark3 = (TextView) header.findViewById(R.id.tv_remark3);
            TextView tvRemark4 = (TextView) header.findViewById(R.id.tv_remark4);
            // asBitmap hands a decoded Bitmap to the SimpleTarget. The masking runs in
            // onResourceReady, before the result is set on the tile.
            Glide.with(ctx).load(homeTopDataInfo.getActivities().get(0).getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivOne.setImageBitmap(combineBitmap(resource));

                }
            });
            ivOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tiles one and two open the same new-shop screen and differ only in the
                    // second argument, 1 or 2.
                    CommonIntent.startNewShopActivity((Activity) ctx,1,-1,"","");
                }
            });
            Glide.with(ctx).load(homeTopDataInfo.getActivities().get(1).getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivTwo.setImageBitmap(combineBitmap(resource));
                }
            });
            ivTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonIntent.startNewShopActivity((Activity) ctx,2,-1,"","");
                }
            });
            Glide.with(ctx).load(homeTopDataInfo.getActivities().get(2).getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivThree.setImageBitmap(combineBitmap(resource));
                }
            });
            ivThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tile three opens the cheap shop list, and tile four opens the festival shop
                    // list with "0" as its first argument.
                    CommonIntent.startCheapShopActivity((Activity) ctx);
                }
            });
            Glide.with(ctx).load(homeTopDataInfo.getActivities().get(3).getIcon()).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    ivFour.setImageBitmap(combineBitmap(resource));
                }
            });
            ivFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonIntent.startFestivalShopActivity((Activity) ctx,"0","");
                }
            });

            // Titles and remarks are set right away, while the tile images arrive later through
            // the Glide callbacks above.
            tvTitle1.setText(homeTopDataInfo.getActivities().get(0).getTitle());
            tvTitle2.setText(homeTopDataInfo.getActivities().get(1).getTitle());
            tvTitle3.setText(homeTopDataInfo.getActivities().get(2).getTitle());
            tvTitle4.setText(homeTopDataInfo.getActivities().get(3).getTitle());
            tvRemark1.setText(homeTopDataInfo.getActivities().get(0).getRemark());
            tvRemark2.setText(homeTopDataInfo.getActivities().get(1).getRemark());
            tvRemark3.setText(homeTopDataInfo.getActivities().get(2).getRemark());
            tvRemark4.setText(homeTopDataInfo.getActivities().get(3).getRemark());
            }

        if(homeTopDataInfo.getDynamic()!=null){
        vf = (ViewFlipper) header.findViewById(R.id.vf);
        //循环将List里的元素添加到ViewFlpper里
        for (int i = 0; i < homeTopDataInfo.getDynamic().size(); i++) {
            // Inflated with no parent and then added to the flipper, so each dynamic entry becomes
            // one child, shown in list order.
            LinearLayout flvPerson= (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.item_home_message,null);

            TextView tvPay = (TextView) flvPerson.findViewById(R.id.tvPay);

            vf.addView(flvPerson);
            // The text is the nickname and title joined by a full-width colon. For example,
            // nickname "A" and title "B" show as "A：B".
            tvPay.setText(homeTopDataInfo.getDynamic().get(i).getNickname()+"："+homeTopDataInfo.getDynamic().get(i).getTitle());

        }
        // Flipping starts only after every child has been added.
        vf.startFlipping();
        }
        vpBanner = (ConvenientBanner) header.findViewById(R.id.vpBanner);
        List<Banner> list=new ArrayList<>();
        // Unlike activities and dynamic, the banner list is iterated with no null check, so the
        // data must carry one. Each entry is converted into the Banner model that BannerUtils
        // takes.
        for(HomeTopDataInfo.BannerBean bean:homeTopDataInfo.getBanner()){
            list.add(new Banner(bean.getBanner(),bean.getId(),bean.getType(),bean.getUrl(),bean.getTitle()));
        }
        BannerUtils.setNetBanner(vpBanner, list, true, ctx);


        vpHealth = (ConvenientBanner) header.findViewById(R.id.vpHealth);
        BannerUtils.setNetBannerText(vpHealth, homeTopDataInfo.getNews(), true, ctx);

        CommonTabLayout tabLayout = (CommonTabLayout) header.findViewById(R.id.tab_layout);

        // Builds one tab per icon pair, in array order, so tab position i lines up with category i
        // below.
        for (int i = 0; i < mIconUnselectIds.length; i++) {

            customTabEntities.add(BottomTab.createTab(mIconSelectIds[i], mIconUnselectIds[i]));

        }

        tabLayout.setTabData(customTabEntities);
        vpMedia = (ViewPager) header.findViewById(R.id.vpMediaCat);

        // Tab 0 is preselected, so the first pager adapter is built for category 0 to match it.
        tabLayout.setCurrentTab(0);
        if(homeTopDataInfo.getCategory()!=null){
            // With no category data, myPagerAdapter stays null, and the pager is given that null
            // adapter at the end of initView.
            myPagerAdapter=new MyPagerAdapter(homeTopDataInfo.getCategory().get(0),0);

        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // The pager resets to its first page before its adapter is replaced. The new
                // adapter shows the category at the same index as the tapped tab.
                vpMedia.setCurrentItem(0);
                if(homeTopDataInfo.getCategory()==null){
                    return;
                }
                myPagerAdapter=new MyPagerAdapter(homeTopDataInfo.getCategory().get(position),position);
                vpMedia.setAdapter(myPagerAdapter);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Runs last, with the adapter built for tab 0, or with null when there is no category
        // data.
        vpMedia.setAdapter(myPagerAdapter);




    }
/**
 * Holds the adapter for the selected tab. It is replaced, not updated, on every tab change.
 */
private MyPagerAdapter myPagerAdapter;
    /**
     * Splits one category's children into at most two grid pages of four columns each. Pages are
     * built lazily in instantiateItem and cached in views, so scrolling back re-adds the same view
     * instead of inflating it again.
     */
    class MyPagerAdapter extends PagerAdapter {
/**
 * One slot per page, null until that page is first instantiated. destroyItem takes the page out of
 * the container but leaves it in this array.
 */
View[] views;
        int tabPosition;
        HomeTopDataInfo.CategoryBean bean;
        public MyPagerAdapter(HomeTopDataInfo.CategoryBean bean, int tabPosition) {
            this.bean=bean;
            this.tabPosition=tabPosition;
            // Fewer than 9 children give one page, and 9 or more give two. For example, 8 children
            // fit on a single page, while 9 split into 8 and 1. getChild() must be non-null, and
            // an empty list still gives one empty page.
            if(bean.getChild().size()<9){
                num=1;
            }
            if(bean.getChild().size()>=9){
                num=2;
            }
            views=new View[num];
        }


        @Override
        public int getCount() {
            return num;
        }

        private int num;
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            if (views[position] == null) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.item_home_media_cate, null);

                RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
                LinearLayout layoutIndOne = (LinearLayout) layout.findViewById(R.id.layout_ind_one);
                LinearLayout layoutIndTwo = (LinearLayout) layout.findViewById(R.id.layout_ind_two);
                View viewIndThree = layout.findViewById(R.id.view_ind_three);
                recyclerView.setLayoutManager(new GridLayoutManager(ctx,4));
                // Each page gets its own adapter. The shared homeMediaCateAdapter field ends up
                // pointing at whichever page was built most recently.
                homeMediaCateAdapter = new HomeMediaCateAdapter(ctx, R.layout.item_home_media,tabPosition);
                recyclerView.setAdapter(homeMediaCateAdapter);
                // The indicator shown depends on the page: viewIndThree for a lone page,
                // layoutIndOne on page 0 of two, and layoutIndTwo on page 1 of two.
                if(num==1&&position==0){
                    viewIndThree.setVisibility(View.VISIBLE);
                    layoutIndOne.setVisibility(View.GONE);
                    layoutIndTwo.setVisibility(View.GONE);
                }
                if(num==2&&position==0) {
                    viewIndThree.setVisibility(View.GONE);
                    layoutIndOne.setVisibility(View.VISIBLE);
                    layoutIndTwo.setVisibility(View.GONE);
                }
                if(num==2&&position==1){
                    viewIndThree.setVisibility(View.GONE);
                    layoutIndOne.setVisibility(View.GONE);
                    layoutIndTwo.setVisibility(View.VISIBLE);
                }

                if(num==1&&position==0){
                    homeMediaCateAdapter.setNewData(bean.getChild());
                }
                // Page 0 takes indices 0 to 7. Page 1 starts at index 8 and runs to the end when
                // there are 15 or fewer children, otherwise it stops before 16 and calls
                // setPosition(1). For example, 12 children put indices 8 to 11 on page 1, and 20
                // children put indices 8 to 15 there.
                if(num==2){
                    if(position==0){
                        homeMediaCateAdapter.setNewData(bean.getChild().subList(0,8));
                    }
                    if(position==1&&bean.getChild().size()<=15){
                        homeMediaCateAdapter.setNewData(bean.getChild().subList(8,bean.getChild().size()));
                    } if(position==1&&bean.getChild().size()>15){
                        homeMediaCateAdapter.setNewData(bean.getChild().subList(8,16));
                        homeMediaCateAdapter.setPosition(1);
                    }
                }

                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // The page is cached only after it is fully bound, so a later call for this
                // position goes straight to addView.
                views[position] = layout;
            }

            // The cached view is added on each call. This depends on destroyItem having removed it
            // first, because ViewGroup.addView throws IllegalStateException for a view that
            // already has a parent.
            container.addView(views[position], ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            return views[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views[position]);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key, so a reference comparison
            // is enough.
            return arg0 == arg1;
        }
    }


}
