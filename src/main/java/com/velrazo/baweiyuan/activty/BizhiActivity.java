/*
 * Hosts three wallpaper pages in a view pager that a radio group drives. initViews wires the back
 * button, maps each radio id to a page index, then builds three WallpaperFragment instances whose
 * "type" argument matches their pager index and hands them to FragmentPageAdapter. Every view
 * lookup goes through findCachedView, which keeps found views in a lazily created map.
 */
package com.velrazo.baweiyuan.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.ViewIds;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.adapter.FragmentPageAdapter;
import com.velrazo.baweiyuan.fragment.WallpaperFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 壁纸列表界面
 */
public final class BizhiActivity extends BaseActivity {

    /**
     * Map from id to view behind findCachedView; created on the first lookup.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizhi;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) this.findCachedView(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BizhiActivity.this.finish();
            }
        });
        ((RadioGroup) this.findCachedView(ViewIds.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int id) {
                // radio1, radio2 and radio3 select pages 0, 1 and 2; any other id leaves the pager
                // where it is.
                switch (id) {
                    case R.id.radio1:
                        ((QMUIViewPager) BizhiActivity.this.findCachedView(ViewIds.viewPager)).setCurrentItem(0);
                        break;
                    case R.id.radio2:
                        ((QMUIViewPager) BizhiActivity.this.findCachedView(ViewIds.viewPager)).setCurrentItem(1);
                        break;
                    case R.id.radio3:
                        ((QMUIViewPager) BizhiActivity.this.findCachedView(ViewIds.viewPager)).setCurrentItem(2);
                }
            }
        });
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment wallpaper1 = new WallpaperFragment();
        Fragment wallpaper2 = new WallpaperFragment();
        Fragment wallpaper3 = new WallpaperFragment();
        Bundle b1 = new Bundle();
        Bundle b2 = new Bundle();
        Bundle b3 = new Bundle();
        // The type values 0 to 2 line up with the pager positions the radio listener selects, so
        // checking radio2 shows the fragment built with type 1.
        b1.putInt("type", 0);
        b2.putInt("type", 1);
        b3.putInt("type", 2);
        wallpaper1.setArguments(b1);
        wallpaper2.setArguments(b2);
        wallpaper3.setArguments(b3);
        fragmentList.add(wallpaper1);
        fragmentList.add(wallpaper2);
        fragmentList.add(wallpaper3);
        ((QMUIViewPager) this.findCachedView(ViewIds.viewPager)).setAdapter(new FragmentPageAdapter(this.getSupportFragmentManager(), fragmentList));
    }

    /**
     * Returns a view by id and asks findViewById only when the map has no entry. A null result is
     * stored too, but a null from get counts as a miss, so that id is looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
