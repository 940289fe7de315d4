/*
 * Shows the comments for one post and lets a signed-in user add, like and delete them, sending
 * signed-out users to the login screen instead. The post id read from the launching intent is
 * passed to every view model call. Each emission of the logged-in user toggles the sign-in banner
 * and the avatar, then fetches comments again, so the list reloads whenever the login state
 * changes. The comment list LiveData feeds the adapter.
 */
package com.telsanex.ui.comments

import com.telsanex.base.BaseActivityX
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telsanex.R
import com.telsanex.base.enableClick
import com.telsanex.base.setImageUrl
import com.telsanex.data.model.Comment
import com.telsanex.databinding.ActivityCommentsBinding
import com.telsanex.ui.login.LoginActivity
import com.telsanex.utils.AnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityX::class)
class CommentsActivity : Hilt_CommentsActivity<ActivityCommentsBinding>(R.layout.activity_comments) {

    private val viewModel: CommentsViewModel by viewModels()
    /**
     * A missing postId extra becomes an empty id, which is then used for fetch, add, like and
     * delete.
     */
    private val postId by lazy { intent.getStringExtra("postId") ?: "" }

    /**
     * deleteComment runs only from the positive button; Cancel just dismisses the dialog.
     */
    private fun deleteConfirmation(postId: String, comment: Comment) {
        MaterialAlertDialogBuilder(this, R.style.MaterialAlertTheme)
            .setTitle("Are you sure want to delete?")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteComment(postId, comment) }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun initComponents(savedInstanceState: Bundle?) {
        AnalyticsHelper.logScreen(AnalyticsHelper.ScreenNames.COMMENTS)
        binding.imageNavBack.setOnClickListener { finish() }
        // Post starts disabled; the text watcher enables it once the field holds any text.
        binding.textPost.enableClick(false)

        viewModel.loggedInUser.observe(this) {
            binding.layoutSignIn.isVisible = it == null
            binding.imageProfile.setImageUrl(it?.profilePicture)
            // Also runs when the user is null, so signed-out users still see the comments.
            viewModel.fetchComments(postId)
        }

        binding.buttonSignIn.setOnClickListener { startActivity(Intent(this, LoginActivity::class.java)) }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.textPost.enableClick(!s.isNullOrEmpty())
            }
        })

        binding.textPost.setOnClickListener {
            viewModel.addComment(postId, binding.editText.text.toString())
            // Clearing the field fires afterTextChanged with empty text, which disables Post
            // again.
            binding.editText.setText("")
        }

        // Every child of layoutEmoji is cast to TextView, so adding any other view type there
        // would crash on click.
        binding.layoutEmoji.children.forEach {
            it.setOnClickListener { view ->
                binding.editText.append((view as TextView).text)
            }
        }

        // Login state is checked at click time; click types other than LIKE and DELETE are
        // ignored.
        val adapter = CommentListAdapter { type, comment ->
            if (viewModel.loggedInUser.value == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                when (type) {
                    CommentListAdapter.ClickType.LIKE -> {
                        viewModel.likeComment(postId, comment)
                    }

                    CommentListAdapter.ClickType.DELETE -> {
                        deleteConfirmation(postId, comment)
                    }

                    else -> return@CommentListAdapter
                }
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.getCommentList().observe(this) {
            // Scroll to the top only when new comments were added
            val shouldScroll = adapter.currentList.size < it.size
            // The sizes are compared before submitList replaces currentList; e.g. 3 to 4 items
            // scrolls, while 4 to 3 after a delete does not.
            adapter.submitList(it) {
                if (shouldScroll) binding.recyclerView.smoothScrollToPosition(0)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Set on every stop, including when the login screen opens over this one.
        AnalyticsHelper.setPreviousScreen(AnalyticsHelper.ScreenNames.COMMENTS)
    }

}
