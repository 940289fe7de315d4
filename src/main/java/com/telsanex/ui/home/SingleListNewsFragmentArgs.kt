/*
 * Carries the arguments for a single-list news screen and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "newsCatNavigation", "title" and "engTitle". When writing,
 * the category's storage form is picked by checking the NewsCatNavigation class at runtime, and
 * the readers accept either form. The category is required and must be non-null. Each title falls
 * back to an empty string only when its key is absent; a present key holding null is rejected. The
 * key strings must match across all four methods for a round trip to work.
 */
package com.telsanex.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telsanex.ui.home.model.NewsCatNavigation
import java.io.Serializable

data class SingleListNewsFragmentArgs(
  val newsCatNavigation: NewsCatNavigation,
  val title: String = "",
  val engTitle: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as
    // Parcelable. The check is made on the declared class, not on the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.putParcelable("newsCatNavigation", this.newsCatNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.putSerializable("newsCatNavigation", this.newsCatNavigation as Serializable)
    } else {
      // Reached only when the class implements neither interface, so no Bundle is returned.
      throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Titles are always written, even when empty, so reading them back returns the stored string
    // rather than the default.
    result.putString("title", this.title)
    result.putString("engTitle", this.engTitle)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      // Uses the same check order as toBundle, so a category is stored in the same form in both
      // containers.
      result.set("newsCatNavigation", this.newsCatNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.set("newsCatNavigation", this.newsCatNavigation as Serializable)
    } else {
      throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    result.set("engTitle", this.engTitle)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromBundle(bundle: Bundle): SingleListNewsFragmentArgs {
      // Setting the class loader before any read lets the Bundle unmarshal a Parcelable category
      // class from this app.
      bundle.classLoader = SingleListNewsFragmentArgs::class.java.classLoader
      val __newsCatNavigation : NewsCatNavigation?
      if (bundle.containsKey("newsCatNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
          // The cast is to a nullable type so a stored null reaches the explicit check below
          // instead of failing in the cast.
          __newsCatNavigation = bundle.get("newsCatNavigation") as NewsCatNavigation?
        } else {
          throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is treated as an error, separate from a missing
        // key.
        if (__newsCatNavigation == null) {
          throw IllegalArgumentException("Argument \"newsCatNavigation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default for the category, so a Bundle without this key cannot be turned into
        // arguments.
        throw IllegalArgumentException("Required argument \"newsCatNavigation\" is missing and does not have an android:defaultValue")
      }
      val __title : String
      if (bundle.containsKey("title")) {
        // For example, a Bundle with "title" mapped to null throws, while a Bundle with no "title"
        // key yields "".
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
      return SingleListNewsFragmentArgs(__newsCatNavigation, __title, __engTitle)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SingleListNewsFragmentArgs {
      val __newsCatNavigation : NewsCatNavigation?
      if (savedStateHandle.contains("newsCatNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
          // Follows the same presence, type and null rules as fromBundle, reading from the handle
          // instead.
          __newsCatNavigation = savedStateHandle.get<NewsCatNavigation?>("newsCatNavigation")
        } else {
          throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__newsCatNavigation == null) {
          throw IllegalArgumentException("Argument \"newsCatNavigation\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newsCatNavigation\" is missing and does not have an android:defaultValue")
      }
      // The type is nullable so the stored value can be null-checked; after the check it
      // smart-casts to String for the constructor.
      val __title : String?
      if (savedStateHandle.contains("title")) {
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
      // All three values are non-null at this point, because each null or missing case above
      // either threw or set a default.
      return SingleListNewsFragmentArgs(__newsCatNavigation, __title, __engTitle)
    }
  }
}
