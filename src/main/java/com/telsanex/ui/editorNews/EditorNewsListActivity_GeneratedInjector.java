package com.telsanex.ui.editorNews;

/**
 * A component implements this to fill an EditorNewsListActivity's injected fields.
 */
public interface EditorNewsListActivity_GeneratedInjector {
  void injectEditorNewsListActivity(EditorNewsListActivity editorNewsListActivity);
}
