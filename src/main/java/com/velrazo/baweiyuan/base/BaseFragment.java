/*
 * Subclasses give a layout id and may override initViews. getView() is already non-null when
 * initViews runs, so initViews can look up views through it.
 */
package com.velrazo.baweiyuan.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId, then calls initViews once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
