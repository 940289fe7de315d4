/*
 * Exposes a post's comments, comment count, top comment and like state as LiveData fed from the
 * repository, and passes user actions on to it. The comment-list and like-state fetches run as
 * long-lived flow collectors, and each new call cancels the one before it. Count and top-comment
 * fetches start a fresh coroutine on every call. Comment likes, post likes and dislikes share one
 * job, so while any of them runs, further calls to these three are dropped.
 */
package com.telsanex.ui.comments

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telsanex.base.BaseViewModel
import com.telsanex.data.model.Comment
import com.telsanex.data.model.LikeModel
import com.telsanex.data.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class CommentsViewModel @Inject constructor(private val repository: Repository) : BaseViewModel(repository) {
  private val _commentList = MutableLiveData<List<Comment>>()
  private val _topComment = MutableLiveData<Comment>()
  private val _commentCount = MutableLiveData<Long>()
  private val _likeModel = MutableLiveData<LikeModel>()
  /**
   * Shared by likeComment, likePost and disLikePost, so one active request blocks all three.
   */
  private var job: Job? = null
  private var commentsJob: Job? = null
  private var likeModelJob: Job? = null

  fun getCommentList(): LiveData<List<Comment>> = _commentList

  fun getCommentCount(): LiveData<Long> = _commentCount

  fun getTopComment(): LiveData<Comment> = _topComment

  fun getLikeModel(): LiveData<LikeModel> = _likeModel

  fun fetchComments(postId: String) {
    // A new fetch replaces the running collector, so the list is followed once.
    commentsJob?.cancel()
    commentsJob = viewModelScope.launch {
      showLoading(true)
      repository.fetchComments(postId).collect {
        _commentList.value = it
        // Loading clears on the first list and again on every later emission, while the collector
        // keeps running until the next fetch or until viewModelScope is cancelled.
        showLoading(false)
      }
    }
  }

  fun fetchCommentCount(postId: String) {
    viewModelScope.launch {
      showLoading(true)
      // Assigning .value is valid here because viewModelScope runs on the main thread.
      _commentCount.value = repository.fetchCommentCount(postId)
      showLoading(false)
    }
  }

  fun fetchTopComment(postId: String) {
    viewModelScope.launch {
      showLoading(true)
      repository.fetchTopComment(postId).collectLatest {
        _topComment.value = it
      }
      // Runs only after the top-comment flow completes, so loading stays on while that flow keeps
      // emitting.
      showLoading(false)
    }
  }

  fun fetchLikeModel(postId: String) {
    // Cancelling the old collector keeps a single like-state stream writing to _likeModel.
    likeModelJob?.cancel()
    likeModelJob = viewModelScope.launch {
      showLoading(true)
      repository.fetchLikeModel(postId).collect {
        _likeModel.value = it
        showLoading(false)
      }

    }
  }

  /**
   * Not guarded by job, so repeated calls each launch their own repository request.
   */
  fun addComment(postId: String, message: String) {
    viewModelScope.launch {
      repository.addComment(postId, message)
    }
  }

  fun likeComment(postId: String, comment: Comment) {
    // If a like is tapped twice quickly, the second call returns here while the first request is
    // still active.
    if (job?.isActive == true) return
    job = viewModelScope.launch {
      repository.likeComment(postId, comment)
    }
  }

  fun deleteComment(postId: String, comment: Comment) {
    viewModelScope.launch {
      repository.deleteComment(postId, comment)
    }
  }

  fun likePost(postId: String, likeModel: LikeModel) {
    if (job?.isActive == true) return
    job = viewModelScope.launch {
      repository.likePost(postId, likeModel)
    }
  }

  fun disLikePost(postId: String, likeModel: LikeModel) {
    if (job?.isActive == true) return
    job = viewModelScope.launch {
      repository.disLikePost(postId, likeModel)
    }
  }
}
