/*
 * Declares the one method through which dependencies are injected into a CommentsActivity.
 */
package com.telsanex.ui.comments;

public interface CommentsActivity_GeneratedInjector {
  void injectCommentsActivity(CommentsActivity commentsActivity);
}
