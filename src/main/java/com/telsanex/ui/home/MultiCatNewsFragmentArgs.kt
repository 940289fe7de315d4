/*
 * Carries three navigation arguments for a multi-category news screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same three keys. The from-methods mirror the
 * to-methods: a missing key falls back to the constructor default, which is a null list or an
 * empty string, while a title key that is present but holds null throws IllegalArgumentException.
 * Writers and readers must agree on the exact key strings.
 */
package com.telsanex.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telsanex.ui.home.model.NewsCatNavigation

data class MultiCatNewsFragmentArgs(
  val newsCatNavigationList: Array<NewsCatNavigation>? = null,
  val title: String = "",
  val engTitle: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("newsCatNavigationList", this.newsCatNavigationList)
    result.putString("title", this.title)
    result.putString("engTitle", this.engTitle)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newsCatNavigationList", this.newsCatNavigationList)
    result.set("title", this.title)
    result.set("engTitle", this.engTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiCatNewsFragmentArgs {
      // Sets the class loader so the NewsCatNavigation parcelables stored in the array can be
      // unmarshalled when read back.
      bundle.classLoader = MultiCatNewsFragmentArgs::class.java.classLoader
      val __newsCatNavigationList : Array<NewsCatNavigation>?
      if (bundle.containsKey("newsCatNavigationList")) {
        // The untyped getParcelableArray returns Array<Parcelable>. Each element is cast to
        // NewsCatNavigation, so any other Parcelable type stored under this key throws
        // ClassCastException, while a stored null array yields null.
        @Suppress("DEPRECATION")
        __newsCatNavigationList = bundle.getParcelableArray("newsCatNavigationList")?.map { it as NewsCatNavigation }?.toTypedArray()
      } else {
        __newsCatNavigationList = null
      }
      val __title : String
      if (bundle.containsKey("title")) {
        // A present key holding null is rejected here, whereas an absent key silently becomes ""
        // in the else branch.
        __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = ""
      }
      val __engTitle : String
      if (bundle.containsKey("engTitle")) {
        __engTitle = bundle.getString("engTitle") ?: throw IllegalArgumentException("Argument \"engTitle\" is marked as non-null but was passed a null value.")
      } else {
        __engTitle = ""
      }
      return MultiCatNewsFragmentArgs(__newsCatNavigationList, __title, __engTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiCatNewsFragmentArgs {
      val __newsCatNavigationList : Array<NewsCatNavigation>?
      if (savedStateHandle.contains("newsCatNavigationList")) {
        // The list is stored as an array of Parcelable, so it is read back that way and each
        // element is cast, with the same failure on a foreign type as in fromBundle.
        __newsCatNavigationList = savedStateHandle.get<Array<Parcelable>?>("newsCatNavigationList")?.map { it as NewsCatNavigation }?.toTypedArray()
      } else {
        __newsCatNavigationList = null
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Reads with an inferred String? type, so a null value passes the read and is caught by
        // the explicit check below.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = ""
      }
      val __engTitle : String?
      if (savedStateHandle.contains("engTitle")) {
        __engTitle = savedStateHandle["engTitle"]
        if (__engTitle == null) {
          throw IllegalArgumentException("Argument \"engTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        __engTitle = ""
      }
      return MultiCatNewsFragmentArgs(__newsCatNavigationList, __title, __engTitle)
    }
  }
}
