package com.belnoro.market.feature.dealactivation.dealreceipt

import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.belnoro.market.binding.ReceiptBinding

class DealReceiptView(val binding: ReceiptBinding) {

        init {
            setupToolbar(binding.toolbar)

            enableZoom()
        }

        private fun enableZoom() {
            binding.receiptImage.setZoomable(true)
        }

        private fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
            val context = binding.root.context
            // Requires the root view's context to be an AppCompatActivity; any other context makes
            // this cast throw.
            val activity = context as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Cleared so the toolbar shows only the up arrow.
            activity.supportActionBar?.title = null

        }

        fun showReceipt(receiptUrl: String) {
            // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha: a 1000x3000 receipt
            // needs about 6 MB, not 12 MB. SIZE_ORIGINAL keeps full resolution so zooming stays
            // sharp.
            Glide.with(binding.root.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .load(receiptUrl)
                .apply(RequestOptions().override(Target.SIZE_ORIGINAL).clone())
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still hand the failure to the image target.
                        binding.viewModel?.onImageLoading()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide still set the drawable on the image view.
                        binding.viewModel?.onImageLoaded()
                        return false
                    }
                })
                .into(binding.receiptImage)
        }
}
