/*
 * Photo-editing screen that loads the image named by the "path" extra into an EditorView once its
 * surface exists, then lets the user apply LUT filters, add picture or text stickers, and save.
 * The filter and sticker buttons set filterMode before showing their panel, and applyItem reads
 * that flag to decide whether a position indexes lutNames or Utils.getStickerData(). Both panels
 * are StickerFragment instances that share the fl_make_model container, and showFragment hides
 * whichever one was shown before. Saving locks the sticker view, asks the editor for its rendered
 * bitmap, and merges the sticker layer over it on a worker thread. The result is written to a
 * file, its path is recorded in a PictureModel, and the screen closes on the UI thread.
 */
package com.velrazo.baweiyuan.activty

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.text.Layout
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.jfn.editorview.EditorView
import com.velrazo.baweiyuan.R
import com.velrazo.baweiyuan.ViewIds
import com.velrazo.baweiyuan.base.BaseActivity
import com.velrazo.baweiyuan.base.BaseFragment
import com.velrazo.baweiyuan.entity.PictureModel
import com.velrazo.baweiyuan.fragment.StickerFragment
import com.velrazo.baweiyuan.images.ImageUtils
import com.velrazo.baweiyuan.images.Utils
import com.velrazo.baweiyuan.view.sticker.StickerDrawable
import com.velrazo.baweiyuan.view.sticker.StickerTextView
import com.velrazo.baweiyuan.view.sticker.StickerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import java.io.IOException

class ImgEditActivity : BaseActivity() {
    /**
     * Set by the filter and sticker buttons before their panel opens; applyItem reads it to pick
     * between LUTs and stickers.
     */
    private var filterMode = false
    private var stickerFragment: StickerFragment? = null
    private var filterFragment: StickerFragment? = null
    /**
     * The fragment last shown in fl_make_model; showFragment hides it when a different fragment is
     * shown.
     */
    private var currentFragment: BaseFragment? = null
    /**
     * Index-aligned with the positions applyItem receives in filter mode; entries are asset names
     * without the ".png" suffix.
     */
    private val lutNames: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_img_edit
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topBarEdit).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<QMUITopBarLayout>(ViewIds.topBarEdit).addRightImageButton(R.mipmap.iv_save, R.id.qmui_dialog_edit_right_icon).setOnClickListener { saveImage() }
        // Each call appends all names again, so the list is filled only here, during view setup.
        initLutNames()

        findViewById<QMUIAlphaImageButton>(ViewIds.btnFilter).setOnClickListener {
            setFilterMode(true)
            showFilterPanel()
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.btnSticker).setOnClickListener {
            setFilterMode(false)
            showStickerPanel()
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.btnText).setOnClickListener { showTextInputDialog() }
        // The bitmap from the "path" extra is handed to the editor only inside the surface-created
        // callback, once the editor's surface exists.
        findViewById<EditorView>(ViewIds.editorView).setOnSurfaceCreatedListener(object : EditorView.OnSurfaceCreatedListener {
            override fun onSurfaceCreated() {
                try {
                    findViewById<EditorView>(ViewIds.editorView).setBitmap(BitmapFactory.decodeFile(intent.getStringExtra("path")))
                    findViewById<EditorView>(ViewIds.editorView).requestRedraw()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
        initAd(findViewById<FrameLayout>(ViewIds.flAd))
    }

    private fun initLutNames() {
        // Index 0 holds the sentinel that applyItem treats as "no LUT", so the first panel item
        // resets the image.
        lutNames.add("0")
        lutNames.add("xt_abg_lut1")
        lutNames.add("xt_bilifu_lut")
        lutNames.add("xt_guojiu_lut")
        lutNames.add("xt_huachun_lut1")
        lutNames.add("xt_kameier_lut1")
        lutNames.add("xt_laoyouji_lut")
        lutNames.add("xt_lvyan_lut")
        lutNames.add("xt_maiami_lut")
        lutNames.add("xt_naixi_lut")
        lutNames.add("xt_pulinsidun_lut")
        lutNames.add("xt_siyu_lut")
        lutNames.add("xt_ss20_lut")
        lutNames.add("xt_tongqu_lut")
        lutNames.add("xt_yuansheng_lut")
        lutNames.add("xt_zhuguanghong_lut")
        lutNames.add("xt_zhuguanglan_lut")
    }

    private fun saveImage() {
        // Stickers are locked before the capture, and the loading indicator stays up until
        // SaveDoneRunnable hides it.
        findViewById<StickerView>(ViewIds.sticker_view).setLocked(true)
        val model = PictureModel()
        showLoading("")
        findViewById<EditorView>(ViewIds.editorView).requestResultBitmap(SaveBitmapListener(this, model))
    }

    /**
     * Holds the activity and the model so that SaveTask and SaveDoneRunnable can reach both
     * through this listener.
     */
    private class SaveBitmapListener(private val activity: ImgEditActivity, private val model: PictureModel) : EditorView.BitmapCallback {

        /**
         * The sticker view is drawn into its bitmap here, on the UI thread that saveImage calls
         * from, and the worker thread only merges and writes.
         */
        override fun onResult(bitmap: Bitmap) {
            Thread(SaveTask(this, bitmap, activity.findViewById<StickerView>(ViewIds.sticker_view).createBitmap())).start()
        }

        /**
         * Runs off the UI thread in a fixed order: merge the layers, write the file, store its
         * path, save the model, then post completion.
         */
        private class SaveTask(private val listener: SaveBitmapListener, private val bitmap: Bitmap, private val stickerBitmap: Bitmap) : Runnable {

            override fun run() {
                val activity = listener.activity
                val newBitmap = activity.mergeBitmaps(bitmap, stickerBitmap)
                // The path is set before model.save() so that the stored record carries the file
                // location.
                listener.model.setPath(ImageUtils.saveBitmap(activity, newBitmap))
                listener.model.save()
                // Hiding the loading indicator, showing the Toast and finishing the activity are
                // UI work, so they are posted back to the UI thread.
                activity.runOnUiThread(SaveDoneRunnable(this))
            }

            private class SaveDoneRunnable(private val task: SaveTask) : Runnable {

                override fun run() {
                    val activity = task.listener.activity
                    activity.hideLoading()
                    Toast.makeText(activity.mActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    activity.finish()
                }
            }
        }
    }

    /**
     * bitmapB is the editor result (background) and bitmapF is the sticker layer (foreground).
     * Scaling is per axis, so the aspect ratio can change: B 2000x1000 with F 1000x1000 gives
     * factors 2.0 and 1.0, and F becomes 2000x1000.
     */
    private fun mergeBitmaps(bitmapB: Bitmap, bitmapF: Bitmap): Bitmap {
        var newBitmap: Bitmap
        Log.d("Q_TAG", "takePhoto:bitmapB.size=" + bitmapB.width + "_" + bitmapB.height)
        Log.d("Q_TAG", "takePhoto:bitmapF.size=" + bitmapF.width + "_" + bitmapF.height)
        // Scaling happens when the background exceeds the foreground in either dimension; if F is
        // at least as large in both, it is combined unscaled.
        if (bitmapB.width > bitmapF.width || bitmapB.height > bitmapF.height) {
            // The foreground layer is scaled to the background size before combining
            val matrix = Matrix()
            matrix.postScale(bitmapB.width.toFloat() / bitmapF.width.toFloat(), bitmapB.height.toFloat() / bitmapF.height.toFloat())
            // The final true enables bilinear filtering while scaling.
            val resizeBmp = Bitmap.createBitmap(bitmapF, 0, 0, bitmapF.width, bitmapF.height, matrix, true)
            Log.d("Q_TAG", "takePhoto:resizeBmp.size=" + resizeBmp.width + "_" + resizeBmp.height)
            newBitmap = ImageUtils.combineBitmap(bitmapB, resizeBmp)
        } else {
            newBitmap = ImageUtils.combineBitmap(bitmapB, bitmapF)
        }
        return newBitmap
    }

    private fun showFilterPanel() {
        // Created lazily and kept, so later taps show the already-added fragment instead of adding
        // a new one.
        if (filterFragment == null) {
            filterFragment = StickerFragment(this)
        }
        showFragment(filterFragment!!)
    }

    private fun showTextInputDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(mActivity)
        builder.setPlaceholder("请输入内容")
                .setInputType(EditorInfo.TYPE_CLASS_TEXT)
                .addAction("取消", DismissClickListener)
                .addAction("确定") { dialog, index ->
                    val content = builder.editText.text.toString().trim()
                    // On empty input the dialog stays open and only a Toast is shown.
                    if (content.isNotEmpty()) {
                        val stickerView = StickerTextView(mContext)
                        stickerView.setText(content)
                        stickerView.setTextColor(Color.WHITE)
                        stickerView.setAlignment(Layout.Alignment.ALIGN_CENTER)
                        stickerView.refresh()
                        findViewById<StickerView>(ViewIds.sticker_view).addSticker(stickerView)
                        dialog.dismiss()
                    } else {
                        Toast.makeText(mActivity, "请输入内容", Toast.LENGTH_SHORT).show()
                    }
                }
                .show()
    }

    private fun showStickerPanel() {
        if (stickerFragment == null) {
            stickerFragment = StickerFragment(this)
        }
        showFragment(stickerFragment!!)
    }

    /**
     * A fragment is added to fl_make_model the first time and only shown afterwards. The previous
     * fragment is hidden in the same transaction.
     */
    private fun showFragment(fragment: BaseFragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_make_model, fragment)
        }
        // Showing the fragment that is already current does not hide it.
        if (currentFragment != null && currentFragment !== fragment) {
            transaction.hide(currentFragment!!)
        }
        currentFragment = fragment
        // commit() schedules the transaction rather than running it immediately, and the container
        // is then revealed 100 ms later.
        transaction.commit()
        findViewById<FrameLayout>(ViewIds.fl_make_model).postDelayed({
            findViewById<FrameLayout>(ViewIds.fl_make_model).visibility = View.VISIBLE
        }, 100)
    }

    /**
     * In filter mode, position 0 resets the editor. Any other position loads "<name>.png" from
     * assets; for example, position 1 loads "xt_abg_lut1.png".
     */
    fun applyItem(position: Int) {
        if (filterMode) {
            // "0" stands for the original image without a LUT
            if (lutNames[position] != "0") {
                try {
                    // use closes the asset stream. If decodeStream returns null, the editor is
                    // left unchanged.
                    val bitmap = assets.open(lutNames[position] + ".png").use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        findViewById<EditorView>(ViewIds.editorView).reset()
                        findViewById<EditorView>(ViewIds.editorView).applyLut(bitmap, lutNames[position])
                        findViewById<EditorView>(ViewIds.editorView).requestRedraw()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                findViewById<EditorView>(ViewIds.editorView).reset()
                findViewById<EditorView>(ViewIds.editorView).requestRedraw()
            }
        } else {
            // In sticker mode, position indexes the resource list from Utils.getStickerData(), and
            // the drawable is wrapped as a new sticker on each call.
            findViewById<StickerView>(ViewIds.sticker_view).addSticker(StickerDrawable(resources.getDrawable(Utils.getStickerData()[position])))
        }
    }

    /**
     * Hides both the panel container and the flMosaic container.
     */
    fun hidePanels() {
        findViewById<FrameLayout>(ViewIds.fl_make_model).visibility = View.GONE
        findViewById<FrameLayout>(ViewIds.flMosaic).visibility = View.GONE
    }

    fun isFilterMode(): Boolean {
        return filterMode
    }

    fun setFilterMode(filterMode: Boolean) {
        this.filterMode = filterMode
    }

    /**
     * A single shared listener used for the dialog's cancel action; it only dismisses the dialog.
     */
    private object DismissClickListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog, index: Int) {
            dialog.dismiss()
        }
    }
}
