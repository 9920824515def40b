/*
 * Picture picker that reads maxCount from the intent, requests storage permission, and loads
 * pictures on a background thread once permission is granted. The pictures appear in a
 * three-column grid where each tap toggles a selection, up to maxCount. Pressing "完成" returns the
 * paths of exactly maxCount selected pictures under "imgList" with RESULT_OK. The adapter exists
 * only after loading has finished, which confirmSelection checks before reading it.
 */
package com.velrazo.baweiyuan.activty

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.velrazo.baweiyuan.R
import com.velrazo.baweiyuan.ViewIds
import com.velrazo.baweiyuan.adapter.PictureAdapter
import com.velrazo.baweiyuan.base.BaseActivity
import com.velrazo.baweiyuan.entity.PictureModel
import com.velrazo.baweiyuan.images.PermissionUtils
import com.velrazo.baweiyuan.images.PictureLoader
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class PickerPicturesActivity : BaseActivity() {
    /**
     * Serves as both the upper limit for taps and the exact number of pictures required to
     * confirm.
     */
    private var maxCount = 0
    private lateinit var adapter: PictureAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_picker_pictures
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBarPicker).setTitle("选择图片")
        findViewById<QMUITopBarLayout>(ViewIds.topBarPicker).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topBarPicker).addRightTextButton("完成", R.id.qmui_dialog_edit_right_icon).setOnClickListener { confirmSelection() }
        // Defaults to 1 when the caller passes no "maxCount" extra.
        maxCount = intent.getIntExtra("maxCount", 1)
        findViewById<RecyclerView>(ViewIds.recycler_pictures_picker).layoutManager = GridLayoutManager(this, 3)
        (findViewById<RecyclerView>(ViewIds.recycler_pictures_picker).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        requestStoragePermission()
        initAd(findViewById<FrameLayout>(ViewIds.flAd))
    }

    /**
     * Pictures load only from onGranted; without permission the grid stays empty, and confirming
     * shows the selection Toast.
     */
    private fun requestStoragePermission() {
        PermissionUtils.request(mActivity, object : PermissionUtils.PermissionCallback {
            override fun onGranted() {
                loadPictures()
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun loadPictures() {
        showLoading("")
        // Pictures are loaded on a background thread, and the adapter is built back on the UI
        // thread. The adapter exists only once this finishes, so confirmSelection checks that it
        // has been set when "完成" is pressed.
        Thread(Runnable {
            PictureLoader.load(this@PickerPicturesActivity, object : PictureLoader.OnLoadListener {
                override fun onLoaded(pictures: ArrayList<PictureModel>) {
                    runOnUiThread(Runnable {
                        hideLoading()
                        try {
                            adapter = PictureAdapter(pictures)
                            adapter.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
                                    // A tapped position that is already selected is removed.
                                    // Otherwise it is added unless the selection is full. For
                                    // example, with maxCount 3 and three pictures selected,
                                    // tapping a fourth shows a Toast and returns before
                                    // notifyItemChanged, so nothing changes.
                                    if (adapter.selectedPositions.contains(position)) {
                                        adapter.selectedPositions.remove(position)
                                    } else {
                                        if (adapter.selectedPositions.size == maxCount) {
                                            Toast.makeText(mActivity, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show()
                                            return
                                        } else {
                                            adapter.selectedPositions.add(position)
                                        }
                                    }
                                    adapter.notifyItemChanged(position)
                                }
                            })
                            findViewById<RecyclerView>(ViewIds.recycler_pictures_picker).adapter = adapter
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }
            })
        }).start()
    }

    private fun confirmSelection() {
        val paths: ArrayList<String> = ArrayList()
        // Fewer than maxCount selections, or an adapter not yet loaded, leads to the Toast instead
        // of a result.
        if (::adapter.isInitialized && adapter.selectedPositions.size == maxCount) {
            // Paths are collected in the order in which selectedPositions iterates.
            for (index in adapter.selectedPositions) {
                paths.add(adapter.getItem(index).path)
            }
            val data = Intent()
            // The caller reads the chosen paths from the "imgList" extra.
            data.putStringArrayListExtra("imgList", paths)
            setResult(RESULT_OK, data)
            finish()
        } else {
            Toast.makeText(mActivity, "请选择" + maxCount + "张照片", Toast.LENGTH_SHORT).show()
        }
    }
}
