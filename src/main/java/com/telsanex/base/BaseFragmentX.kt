/*
 * Fragment base that inflates a data-binding layout, ties it to the view lifecycle, runs
 * initComponents after the view is created and then fires an optional init callback. Callers
 * register that callback through onInitComplete. It runs at once if a binding is already held and
 * again on a later onViewCreated, until onDestroyView clears it. The class also opens the image
 * pager for a photo album and shows errors as snack bars on the root view.
 */
package com.telsanex.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telsanex.ApiState
import com.telsanex.data.model.PhotosListResp
import com.telsanex.ui.detail.ImagePagerActivity

abstract class BaseFragmentX<T : ViewDataBinding>(private val layout: Int) : BaseFragment() {
    private var _binding: T? = null

    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, layout, container, false)
        _binding?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
        onInitComplete?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the callback here stops it from being replayed when the view is recreated,
        // unless the caller registers it again.
        onInitComplete = null
    }

    private var onInitComplete: (() -> Unit)? = null

    fun onInitComplete(onInitComplete: () -> Unit) {
        this.onInitComplete = onInitComplete
        // _binding is cleared only in onDestroy, so this also runs when the view was destroyed but
        // the fragment is still alive.
        _binding?.root?.run {
            onInitComplete()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun openImagePager(photoAlbum: PhotosListResp) {
        val intent = Intent(requireContext(), ImagePagerActivity::class.java)
        // Names and titles go out as two parallel lists in gallery order, so index i of one
        // matches index i of the other.
        intent.putStringArrayListExtra("images",ArrayList(photoAlbum.galleryImages.map { it.galleryFileName }))
        intent.putStringArrayListExtra("titles",ArrayList(photoAlbum.galleryImages.map { it.galleryTitle }))
        startActivity(intent)

    }

    fun handleError(error: ApiState.Error) {
        // Network errors get the dedicated no-internet snack bar; every other error shows its own
        // errorString.
        if(error.pkErrors==PkErrors.NETWORK_ERROR){
            binding.root.showNoInternetSnackBar()
        }else {
            binding.root.showSnackBar(error.errorString)
        }
    }

}
