/*
 * Holds the single required NewsCatNavigation argument for PhotoListFragment. It converts that
 * argument to and from a Bundle and a SavedStateHandle, always under the key "newsCatNavigation".
 * The writers choose the Parcelable or Serializable form by checking at runtime which interface
 * NewsCatNavigation implements, and they try Parcelable first. The readers accept either form and
 * cast the value back. Both readers throw IllegalArgumentException when the key is absent or holds
 * null. Every method throws UnsupportedOperationException if the type implements neither
 * interface.
 */
package com.telsanex.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telsanex.ui.home.model.NewsCatNavigation
import java.io.Serializable

/**
 * Implementing NavArgs lets the fragment obtain this class through the navArgs delegate.
 */
data class PhotoListFragmentArgs(
  val newsCatNavigation: NewsCatNavigation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A type that implements both interfaces is stored as Parcelable, because that check runs
    // first. The cast cannot fail, since the check has already proved the interface.
    if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.putParcelable("newsCatNavigation", this.newsCatNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.putSerializable("newsCatNavigation", this.newsCatNavigation as Serializable)
    } else {
      throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and order of checks as toBundle, so fromSavedStateHandle reads back exactly
   * what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.set("newsCatNavigation", this.newsCatNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
      result.set("newsCatNavigation", this.newsCatNavigation as Serializable)
    } else {
      throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotoListFragmentArgs {
      // Giving the bundle this class's loader lets it unmarshal the app's own NewsCatNavigation
      // class when reading the value.
      bundle.classLoader = PhotoListFragmentArgs::class.java.classLoader
      val __newsCatNavigation : NewsCatNavigation?
      if (bundle.containsKey("newsCatNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
          // The cast is to the nullable type, so a stored null reaches the explicit check below
          // rather than failing at the cast.
          __newsCatNavigation = bundle.get("newsCatNavigation") as NewsCatNavigation?
        } else {
          throw UnsupportedOperationException(NewsCatNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a bundle that maps the key to null passes containsKey but is rejected here.
        if (__newsCatNavigation == null) {
          throw IllegalArgumentException("Argument \"newsCatNavigation\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"newsCatNavigation\" is missing and does not have an android:defaultValue")
      }
      return PhotoListFragmentArgs(__newsCatNavigation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PhotoListFragmentArgs {
      val __newsCatNavigation : NewsCatNavigation?
      if (savedStateHandle.contains("newsCatNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(NewsCatNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(NewsCatNavigation::class.java)) {
          // The generic getter infers NewsCatNavigation? from the declared type of the variable it
          // is assigned to.
          __newsCatNavigation = savedStateHandle["newsCatNavigation"]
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
      return PhotoListFragmentArgs(__newsCatNavigation)
    }
  }
}
