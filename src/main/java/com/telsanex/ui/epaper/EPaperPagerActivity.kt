/*
 * Shows the pages of one e-paper edition in a swipeable pager with a seek bar and page counter,
 * and lets the user share the current page's link or crop part of it. Intent extras supply the
 * sub-edition id, date and title, and the view model's page list feeds setData, which builds the
 * adapter and keeps the pager and seek bar in step. The crop path writes the visible page bitmap
 * to a temporary JPEG in the cache directory and launches the cropper. It deletes that file when
 * the result returns and opens EPaperCropActivity with a successful crop. The cut button is
 * disabled for that round trip and enabled again in onStart.
 */
package com.telsanex.ui.epaper

import com.telsanex.base.BaseActivityX
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ortiz.touchview.TouchImageView
import com.telsanex.ApiState
import com.telsanex.R
import com.telsanex.base.showSnackBar
import com.telsanex.base.textShareIntent
import com.telsanex.base.toFullDate
import com.telsanex.data.model.EPaperPageResp
import com.telsanex.databinding.ActivityEPaperPagerBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(BaseActivityX::class)
class EPaperPagerActivity : Hilt_EPaperPagerActivity<ActivityEPaperPagerBinding>(R.layout.activity_e_paper_pager) {

    private val viewModel: EPaperViewModel by viewModels()
    /**
     * Falls back to -1 when the extra is absent, and that value is passed to the fetch unchanged.
     */
    private val subEditionId by lazy { intent.getIntExtra("subEditionId", -1) }
    private val date by lazy { intent.getStringExtra("date") ?: "" }
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    private var cropSourceFile: File? = null

    /**
     * The launcher is registered as the activity is constructed, because results can only be
     * registered before the activity reaches the started state.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        cropSourceFile?.delete()
        cropSourceFile = null
        if (result.isSuccessful) {
            result.uriContent?.let { showPhoto(it) }
        } else {
            binding.root.showSnackBar(result.error?.message)
        }
    }

    private fun showPhoto(imageUri: Uri) {
        val intent = Intent(this, EPaperCropActivity::class.java)
        intent.putExtra("imageUri", imageUri)
        // Passes the displayed title and date text, so the date arrives already formatted by
        // toFullDate rather than as the raw extra.
        intent.putExtra("imageTitle", binding.textTitle.text.toString())
        intent.putExtra("imageDate", binding.textDate.text.toString())
        startActivity(intent)
    }

    override fun initComponents(savedInstanceState: Bundle?) {
        binding.imageNavBack.setOnClickListener { finish() }
        binding.textTitle.text = pageTitle
        binding.textDate.text = date.toFullDate()

        viewModel.ePaperPages.observe(this) { setData(it) }
        viewModel.apiState.observe(this) { state ->
            when (state) {
                is ApiState.Loading -> binding.progressBar.visibility =
                    if (state.start) View.VISIBLE else View.GONE
                is ApiState.Error -> {
                    handleError(state)
                }
            }
        }
        // Only the part before "T" is sent, so "YYYY-MM-DDThh:mm" becomes "YYYY-MM-DD". A date
        // with no "T" is sent whole.
        viewModel.fetchEPaperPages(subEditionId, date.substringBefore("T"))

        binding.imageShare.setOnClickListener {
            // getOrNull returns null before the pages load or for an out-of-range index, and the
            // click then does nothing.
            val resp = viewModel.ePaperPages.value?.getOrNull(binding.viewPager.currentItem)
            val url = resp?.shareUrl
            if (url.isNullOrEmpty())
                return@setOnClickListener
            textShareIntent("Share E-Paper Link", url)
        }

        binding.imageCut.setOnClickListener {
            // Disabled at once to block repeat taps while a crop is being prepared. It is
            // re-enabled here if there is no bitmap, or by onStart after the cropper returns.
            binding.imageCut.isEnabled = false
            // Pages are tagged with their position in instantiateItem
            val imageView = binding.viewPager.findViewWithTag<AppCompatImageView>("tag_${binding.viewPager.currentItem}")
            // Null while the page has no drawable, for example before Glide has delivered the
            // image.
            val bitmap = (imageView?.drawable as BitmapDrawable?)?.bitmap
            if (bitmap != null) {
                // "temp.jpg" is only the prefix, so the file gets a generated name with the
                // default ".tmp" suffix.
                val tempFile = File.createTempFile("temp.jpg", null, cacheDir)
                cropSourceFile = tempFile
                tempFile.outputStream().use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                val options = CropImageOptions().apply {
                    guidelines = CropImageView.Guidelines.OFF
                    outputCompressQuality = 100
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
                    allowRotation = false
                    allowFlipping = false
                    // The initial crop window is inset from each edge by a quarter of the image.
                    initialCropWindowPaddingRatio = 0.25f
                }
                cropImage.launch(CropImageContractOptions(Uri.fromFile(tempFile), options))
            } else {
                binding.imageCut.isEnabled = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs again when the user comes back from the cropper or from EPaperCropActivity, which
        // re-enables cutting.
        binding.imageCut.isEnabled = true
    }

    private fun setData(list: List<EPaperPageResp>) {
        binding.seekBar.visibility = View.VISIBLE
        // Progress maps directly to page index, so 12 pages give a range of 0 to 11.
        binding.seekBar.max = list.size.minus(1)
        binding.textPageCount.text = "[1/${list.size}]"
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags move the pager; onPageSelected sets progress in code, and acting
                // on that would loop back into setCurrentItem.
                if (fromUser) {
                    binding.viewPager.setCurrentItem(progress, true)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.viewPager.adapter = AdapterImages(list)
        // Keeps two pages on each side alive, so their tagged views stay findable for cropping.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.textPageCount.text = "[${position + 1}/${list.size}]"
                binding.seekBar.progress = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Each page is a zoomable image view created on demand; the view itself serves as the page key
     * object.
     */
    inner class AdapterImages(private val list: List<EPaperPageResp>) : PagerAdapter() {

        override fun getCount(): Int {
            return list.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view, so comparing it with the page object is enough.
            return view.equals(`object`)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val touchImageView = TouchImageView(this@EPaperPagerActivity)
            touchImageView.maxZoom = 6f
            touchImageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Keep the pager from stealing the gesture while zooming or panning inside the image
            touchImageView.setOnTouchListener { v, event ->
                if (event.pointerCount >= 2 || v.canScrollHorizontally(1) && touchImageView.canScrollHorizontally(
                        -1
                    )
                ) {
                    // The pager is blocked from intercepting when two or more fingers are down, or
                    // when the zoomed image can still scroll both left and right. At an edge of
                    // the image, the pager can take the swipe.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            touchImageView.parent.requestDisallowInterceptTouchEvent(true)
                            false
                        }
                        MotionEvent.ACTION_UP -> {
                            // Lifting the finger hands interception back so the pager can swipe
                            // again.
                            touchImageView.parent.requestDisallowInterceptTouchEvent(false)
                            true
                        }
                        else -> true
                    }
                } else {
                    true
                }
            }

            // SIZE_ORIGINAL loads the image at full resolution, so zooming to 6x and the bitmap
            // copied for cropping keep the source detail.
            Glide.with(this@EPaperPagerActivity).load(list[position].pageImgUrl)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL)).into(touchImageView)
            container.addView(touchImageView)
            // The tag format must match the lookup in the cut handler, "tag_" plus the page
            // position.
            touchImageView.tag = "tag_$position"
            return touchImageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
