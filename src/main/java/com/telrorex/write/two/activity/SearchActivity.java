package com.telrorex.write.two.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telrorex.write.two.R;
import com.telrorex.write.two.ad.AdActivity;
import com.telrorex.write.two.adapter.FragmentAdapter;
import com.telrorex.write.two.base.BaseFragment;
import com.telrorex.write.two.entity.SearchEvent;
import com.telrorex.write.two.fragment.SearchItemFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Search results for one query, shown as four fixed pages in a pager with a banner ad below.
 */
public final class SearchActivity extends AdActivity {
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void initView() {
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchActivity.this.finish();
            }
        });
        // A null or empty query shows a toast and closes the screen; the return stops the pages
        // below from being built without a query.
        String paramsContent = getIntent().getStringExtra("paramsContent");
        boolean pole = paramsContent == null || paramsContent.length() == 0;
        if (pole) {
            Toast.makeText(this, "搜索失败！", 0).show();
            finish();
            return;
        }
        ((EditText) _$_findCachedViewById(R.id.et_search)).setText(paramsContent);
        ((EditText) _$_findCachedViewById(R.id.et_search)).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int i, KeyEvent event) {
                // Enter key released: post the typed text as a new search
                if (i == 66) {
                    // Action 1 is ACTION_UP, so one Enter press posts once rather than on both
                    // down and up. Empty text posts nothing.
                    if (event.getAction() == 1) {
                        EditText et_search = (EditText) SearchActivity.this._$_findCachedViewById(R.id.et_search);
                        String content = et_search.getText().toString();
                        if (content.length() > 0) {
                            EventBus.getDefault().post(new SearchEvent(content));
                        }
                    }
                }
                // Returning false lets the EditText go on handling the key itself.
                return false;
            }
        });
        // A page's index is its position in this list; the radio listener below selects pages by
        // these indexes.
        ArrayList<BaseFragment> fragmentsList = new ArrayList<>();
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/楷"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/隶"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/行草"));
        fragmentsList.add(new SearchItemFragment(paramsContent, "fonts/篆"));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentsList);
        QMUIViewPager pager = (QMUIViewPager) _$_findCachedViewById(R.id.pager);
        pager.setAdapter(fragmentAdapter);
        QMUIViewPager limitPager = (QMUIViewPager) _$_findCachedViewById(R.id.pager);
        // With a limit equal to the page count (4), every page is kept alive, so switching tabs
        // does not rebuild fragments. Swiping is turned off, so pages change only through the
        // radio group.
        limitPager.setOffscreenPageLimit(fragmentsList.size());
        ((QMUIViewPager) _$_findCachedViewById(R.id.pager)).setSwipeable(false);
        ((RadioGroup) _$_findCachedViewById(R.id.radio_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // An unknown id returns before setCurrentItem, so the page stays as it is. The
                // jump happens with no scroll animation.
                int item;
                switch (i) {
                    case R.id.kai:
                        item = 0;
                        break;
                    case R.id.li:
                        item = 1;
                        break;
                    case R.id.xcao:
                        item = 2;
                        break;
                    case R.id.zhuan:
                        item = 3;
                        break;
                    default:
                        return;
                }
                ((QMUIViewPager) SearchActivity.this._$_findCachedViewById(R.id.pager)).setCurrentItem(item, false);
            }
        });
        showAdWithBanner((FrameLayout) _$_findCachedViewById(R.id.fl_banner), (FrameLayout) _$_findCachedViewById(R.id.fl_prestrain));
    }

    /**
     * Views are cached by id after the first lookup. A missing view is stored as null, which reads
     * as a miss, so it is looked up again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
