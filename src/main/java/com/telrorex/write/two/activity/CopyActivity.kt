/*
 * Runs a tracing screen: the text passed in is drawn in a font loaded from assets, a GraffitiView
 * records the user's strokes, and the frame holding them is kept square. Two toolbar popups are
 * built on first tap and then reused; one sets the GraffitiView's stroke width and colour, the
 * other swaps the grid image and tints it. The save button calls showAdThenContinue, and
 * onAdClosed asks for storage permission and, once granted, captures the frame to a bitmap on a
 * worker thread and saves it through ImageSaver. Missing intent extras close the screen before any
 * of this is set up.
 */
package com.telrorex.write.two.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.melrivel.pickmedialib.ui.permission.PermissionDialog
import com.telrorex.write.two.R
import com.telrorex.write.two.ad.AdActivity
import com.telrorex.write.two.adapter.GridColorAdapter
import com.telrorex.write.two.adapter.TxtColorAdapter
import com.telrorex.write.two.util.ImageSaver
import com.telrorex.write.two.view.GraffitiView

class CopyActivity : AdActivity() {

    companion object Launcher {

        /**
         * Does nothing when context is null. The extra keys must match the ones read in initView,
         * and both values must be non-empty or the screen closes at once.
         */
        fun start(context: Context?, content: String, typeface: String) {
            context?.run {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, CopyActivity::class.java,
                    arrayOf(
                        "paramsContent" to content,
                        "paramsTypeface" to typeface
                    )
                )
            }
        }
    }

    /**
     * Kept after the first show, so later taps reopen the same popup and its slider position and
     * selected colour carry over.
     */
    private var textPopup: QMUIPopup? = null
    private var brushPopup: QMUIPopup? = null
    /**
     * Current grid style, 1 to 3; it starts at 1, so tapping the first style before any change
     * does nothing.
     */
    private var selectedIndex = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_copy
    }

    override fun initView() {
        val text = intent.getStringExtra("paramsContent")
        val typefacePath = intent.getStringExtra("paramsTypeface")

        // Both extras are required: the text to trace and the asset path of its font. Returning
        // here skips all the view setup after finish.
        if (text.isNullOrEmpty() || typefacePath.isNullOrEmpty()) {
            Toast.makeText(this, "临摹失败！", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(text)
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }

        showLoadingTip("")
        // The font file is loaded off the main thread
        Thread(Runnable {
            val typeface = Typeface.createFromAsset(assets, typefacePath)

            runOnUiThread {
                dismissTip()

                findViewById<TextView>(R.id.tv_copy).setTypeface(typeface)
                findViewById<TextView>(R.id.tv_copy).setText(text)
            }
        }).start()

        // The starting width of 20 matches the slider's offset, so slider position 0 stands for
        // this same width.
        findViewById<GraffitiView>(R.id.graffiti_copy).setColor(Color.BLACK)
        findViewById<GraffitiView>(R.id.graffiti_copy).setWidth(20f)

        // Make the copy area square
        findViewById<FrameLayout>(R.id.fl_copy).post {
            val params = findViewById<FrameLayout>(R.id.fl_copy).layoutParams
            params.width = findViewById<FrameLayout>(R.id.fl_copy).width
            params.height = params.width
            findViewById<FrameLayout>(R.id.fl_copy).layoutParams = params
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_copy_txt).setOnClickListener {
            showTextPopup()
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_copy_grid).setOnClickListener {
            showBrushPopup()
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_copy_reset).setOnClickListener {
            findViewById<GraffitiView>(R.id.graffiti_copy).reset()
        }

        findViewById<QMUIAlphaImageButton>(R.id.qib_copy_save).setOnClickListener {
            showAdThenContinue()
        }
        showAdWithBanner(findViewById<FrameLayout>(R.id.fl_copy_ad), findViewById<FrameLayout>(R.id.fl_copy_banner))
    }

    @SuppressLint("InflateParams")
    private fun showTextPopup() {
        // apply returns the popup itself, so run builds a new popup only while textPopup is still
        // null.
        textPopup?.apply {
            show(findViewById<QMUIAlphaImageButton>(R.id.qib_copy_txt))
        } ?: run {
            val view = LayoutInflater.from(this).inflate(R.layout.popup_copy_txt, null)

            view.findViewById<SeekBar>(R.id.sb_copy_txt_size).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The label follows the thumb live as progress plus 20, e.g. progress 15 shows
                    // 35.
                    view.findViewById<TextView>(R.id.tv_copy_txt_size).text = (progress + 20).toString()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                // The width is applied to the GraffitiView only when the drag ends, with the same
                // offset of 20, so the label and the stroke agree.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    findViewById<GraffitiView>(R.id.graffiti_copy).setWidth(view.findViewById<SeekBar>(R.id.sb_copy_txt_size).progress + 20f)
                }
            })

            // Ten swatches with black first; the adapter's selected position decides which swatch
            // is marked.
            val colorAdapter = TxtColorAdapter(
                listOf(
                    Color.BLACK,
                    Color.parseColor("#DF0000"),
                    Color.parseColor("#DE6F00"),
                    Color.parseColor("#DEDE00"),
                    Color.parseColor("#6FDE00"),
                    Color.parseColor("#00DE94"),
                    Color.parseColor("#00B9DE"),
                    Color.parseColor("#2500DE"),
                    Color.parseColor("#9400DE"),
                    Color.parseColor("#DE006F")
                )
            )
            // Marks the tapped swatch and makes its colour the GraffitiView's drawing colour.
            colorAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    colorAdapter.setSelectedPosition(position)
                    findViewById<GraffitiView>(R.id.graffiti_copy).setColor(colorAdapter.getItem(position))
                }
            })

            view.findViewById<RecyclerView>(R.id.recycler_copy_txt_color).apply {
                layoutManager = LinearLayoutManager(this@CopyActivity, LinearLayoutManager.HORIZONTAL, false)
                // Change animations are turned off below, so RecyclerView does not cross-fade an
                // item when a new swatch is marked.
                adapter = colorAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            // The popup opens above its button, stays 20 dp from the screen edges and uses the
            // same light grey for background and border.
            val window = QMUIPopups.popup(this)
            window.preferredDirection(QMUINormalPopup.DIRECTION_TOP)
            window.edgeProtection(QMUIDisplayHelper.dp2px(this, 20))
            window.view(view)
            window.animStyle(QMUINormalPopup.ANIM_GROW_FROM_CENTER)
            window.radius(QMUIDisplayHelper.dp2px(this, 10))
            window.bgColor(Color.parseColor("#F2F2F2"))
            window.borderColor(Color.parseColor("#F2F2F2"))
            // The value returned by show is kept so the next tap reuses this popup.
            textPopup = window.show(findViewById<QMUIAlphaImageButton>(R.id.qib_copy_txt))
        }
    }

    @SuppressLint("InflateParams")
    private fun showBrushPopup() {
        // Same reuse rule as the text popup: a new popup is built only while brushPopup is null.
        brushPopup?.apply {
            show(findViewById<QMUIAlphaImageButton>(R.id.qib_copy_grid))
        } ?: run {
            val view = LayoutInflater.from(this).inflate(R.layout.popup_copy_grid, null)
            // Each style tap swaps the grid picture only when it differs from selectedIndex; the
            // tint is a colour filter on the ImageView, so it carries over to the new picture.
            view.findViewById<ImageView>(R.id.iv_copy_grid_style1).setOnClickListener {
                if (selectedIndex != 1) {
                    selectedIndex = 1
                    findViewById<ImageView>(R.id.iv_copy_grid).setImageResource(R.mipmap.ic_grid_style1)
                }
            }
            view.findViewById<ImageView>(R.id.iv_copy_grid_style2).setOnClickListener {
                if (selectedIndex != 2) {
                    selectedIndex = 2
                    findViewById<ImageView>(R.id.iv_copy_grid).setImageResource(R.mipmap.ic_grid_style2)
                }
            }
            view.findViewById<ImageView>(R.id.iv_copy_grid_style3).setOnClickListener {
                if (selectedIndex != 3) {
                    selectedIndex = 3
                    findViewById<ImageView>(R.id.iv_copy_grid).setImageResource(R.mipmap.ic_grid_style3)
                }
            }

            // Three grid colours; tapping one tints the grid image and marks that swatch.
            val colorAdapter = GridColorAdapter(
                listOf(
                    Color.BLACK,
                    Color.RED,
                    Color.parseColor("#3C7BC7")
                )
            )
            colorAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    findViewById<ImageView>(R.id.iv_copy_grid).setColorFilter(colorAdapter.getItem(position))
                    colorAdapter.setSelectedPosition(position)
                }
            })

            view.findViewById<RecyclerView>(R.id.recycler_copy_grid_color).apply {
                layoutManager = LinearLayoutManager(this@CopyActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = colorAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }

            val window = QMUIPopups.popup(this)
            window.preferredDirection(QMUINormalPopup.DIRECTION_TOP)
            window.edgeProtection(QMUIDisplayHelper.dp2px(this, 20))
            window.view(view)
            window.animStyle(QMUINormalPopup.ANIM_GROW_FROM_CENTER)
            window.radius(QMUIDisplayHelper.dp2px(this, 10))
            window.bgColor(Color.parseColor("#F2F2F2"))
            window.borderColor(Color.parseColor("#F2F2F2"))
            // Stored so the brush popup is built only once.
            brushPopup = window.show(findViewById<QMUIAlphaImageButton>(R.id.qib_copy_grid))
        }
    }

    /**
     * Storage write permission is requested through PermissionDialog, and nothing is saved unless
     * onGranted runs.
     */
    override fun onAdClosed() {
        PermissionDialog.request(this, "保存图片", object : PermissionDialog.PermissionDialogCallback {
            override fun onGranted() {
                showLoadingTip("正在保存...")
                Thread(Runnable {
                    // The bitmap comes from the fl_copy frame, so it has the square size set in
                    // initView.
                    val bitmap = ImageSaver.captureView(findViewById<FrameLayout>(R.id.fl_copy))
                    val path = ImageSaver.saveBitmapToPictures(activity, bitmap)
                    runOnUiThread {
                        dismissTip()
                        // A null path from saveBitmapToPictures is the only failure signal checked
                        // here.
                        Toast.makeText(activity, if (path != null) "保存成功~" else "保存失败！", Toast.LENGTH_SHORT).show()
                    }
                }).start()
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
