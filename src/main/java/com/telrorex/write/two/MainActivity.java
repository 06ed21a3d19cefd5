/*
 * Main screen: a four-page view pager driven by a bottom tab bar, plus a banner and an optional
 * full-screen video ad. initView calls initTabs, initFragments and initAds in that order; tabs are
 * added to the segment before the pager is linked, and linking without adapter titles keeps those
 * custom tabs. Swiping is turned off, so pages change only through the tabs, and tab position n
 * shows entry n of fragments.
 */
package com.telrorex.write.two;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.ad.AdConfig;
import com.telrorex.write.two.ad.AdManager;
import com.telrorex.write.two.base.BaseFragment;
import com.telrorex.write.two.fragment.CopyFrament;
import com.telrorex.write.two.fragment.HanToPinyinFragment;
import com.telrorex.write.two.fragment.HomeFrament;
import com.telrorex.write.two.fragment.SettingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {

    @BindView(R.id.view_pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.banner_div)
    FrameLayout bannerView;

    private Map<Integer, Integer> selectList = new HashMap<>();
    /**
     * Page order held by the pager adapter; filled in initFragments.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Serves the shared fragment list by position; each position returns the instance already in
     * the list rather than creating a new one.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new HanToPinyinFragment());
        fragments.add(new CopyFrament());
        fragments.add(new SettingFragment());
        // Four pages, one for each of the four tabs added in initTabs.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        // false keeps the tabs from initTabs instead of building them from adapter page titles,
        // which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for every tab and keeps its settings between build calls, so each
        // tab sets its own drawables, text and selected colour before building, while the bold
        // typeface and 11sp text apply to all.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.f);
        // Same size for the normal and selected states, so the label does not grow when chosen.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_type_normal));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_type_selected));
        tabBuilder.setText("打字练习");
        // Grey when unselected; each tab has its own selected colour.
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#4A7CEF"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab itemSpec1 = tabBuilder.build(this);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_tips_normal));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_tips_selected));
        tabBuilder.setText("打字技巧");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#D066FF"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        tabBuilder.build(this);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_pinyin_normal));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_pinyin_selected));
        tabBuilder.setText("汉字转拼音");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#FF3265"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab itemSpec2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_copy_normal));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_copy_selected));
        tabBuilder.setText("书法临摹");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#FF6432"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab itemSpec3 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_normal));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab_mine_selected));
        tabBuilder.setText("个人中心");
        tabBuilder.setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#49EECD"));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab itemSpec4 = tabBuilder.build(this);

        // Added in this order, so a tab's index equals the page index of the fragment it selects.
        tabSegment.addTab(itemSpec1);
        tabSegment.addTab(itemSpec2);
        tabSegment.addTab(itemSpec3);
        tabSegment.addTab(itemSpec4);
        // Refreshes the segment so the newly added tabs are laid out.
        tabSegment.notifyDataChanged();
    }

    /**
     * Shows nothing when ads are blocked; otherwise strategy 2 first gives the ad manager this
     * activity and preloads a full-screen video, and every unblocked path shows a banner in
     * bannerView.
     */
    private void initAds() {
        if (AdConfig.adsBlocked){
            return;
        }
        if (AdConfig.adStrategy == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenVideo(false);
        }

        showAd(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Applies the custom enter and exit animations to the transition into this screen.
        overridePendingTransition(R.anim.main_enter, R.anim.main_exit);
        initTabs();
        initFragments();
        initAds();

    }

}
