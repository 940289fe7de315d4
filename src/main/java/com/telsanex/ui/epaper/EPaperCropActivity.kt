/*
 * Shows the e-paper clip whose Uri, title and date arrive as Intent extras, and shares it through
 * the system chooser.
 */
package com.telsanex.ui.epaper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telsanex.R
import com.telsanex.base.BaseActivityX
import com.telsanex.base.getParcelExtra
import com.telsanex.databinding.ActivityEPaperCropBinding
import com.telsanex.utils.PkConstants

/**
 * Shows a clip cropped from an e-paper page with its title and date, and shares the clip.
 */
class EPaperCropActivity : BaseActivityX<ActivityEPaperCropBinding>(R.layout.activity_e_paper_crop) {

    /**
     * Read once from the "imageUri" extra; null when the extra is absent, in which case the image
     * stays empty and sharing does nothing.
     */
    private val imageUri by lazy { intent.getParcelExtra("imageUri", Uri::class.java) }

    override fun initComponents(savedInstanceState: Bundle?) {
        binding.imageNavBack.setOnClickListener { finish() }
        binding.textTitle.text = intent.getStringExtra("imageTitle") ?: ""
        binding.textDate.text = intent.getStringExtra("imageDate") ?: ""
        binding.imageCropped.setImageURI(imageUri)
        binding.imageShare.setOnClickListener { shareClip() }
    }

    private fun shareClip() {
        val uri = imageUri ?: return
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The share text is the shown title and date on two lines, then the app link from
            // commonText, which begins with a blank line.
            putExtra(Intent.EXTRA_TEXT, "${binding.textTitle.text}\n${binding.textDate.text}" + PkConstants.commonText())
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(sendIntent, "Share E-Paper Clip"))
    }
}
