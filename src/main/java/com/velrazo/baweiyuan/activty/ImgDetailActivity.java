/*
 * Shows a list of image strings in a SlidingRecyclerView, starting at a given position. Callers
 * use start, which packs the position and the list into the intent. initViews reads them back,
 * fills an ImageAdapter and scrolls to the start item, and the adapter reports later moves through
 * onPositionChanged.
 */
package com.velrazo.baweiyuan.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrazo.baweiyuan.R;
import com.velrazo.baweiyuan.base.BaseActivity;
import com.velrazo.baweiyuan.adapter.ImageAdapter;
import com.velrazo.baweiyuan.view.SlidingRecyclerView;

import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements ImageAdapter.OnPositionChangeListener {

    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;
    private ImageAdapter adapter;
    /**
     * Last position the adapter reported, seeded from the "position" extra.
     */
    private int currentPosition;
    private ArrayList<String> imageList = new ArrayList<>();

    /**
     * pos and list travel as the "position" and "imgList" extras that initViews reads back.
     */
    public static void start(Context context, int pos, ArrayList<String> list) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", pos);
        intent.putStringArrayListExtra("imgList", list);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initViews() {
        // A missing "position" extra falls back to 0, the first image.
        currentPosition = getIntent().getIntExtra("position", 0);
        adapter = new ImageAdapter(this, this);
        rvImage.setAdapter(adapter);
        // The "imgList" extra must be present, because getStringArrayListExtra returns null
        // without it and addAll would then throw.
        imageList.addAll(getIntent().getStringArrayListExtra("imgList"));
        adapter.setData(imageList);
        // Scrolling runs after setData so the target item exists in the adapter.
        rvImage.scrollToItem(currentPosition);

    }

    @OnClick({R.id.back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onPositionChanged(int pos) {
        this.currentPosition = pos;
    }
}
