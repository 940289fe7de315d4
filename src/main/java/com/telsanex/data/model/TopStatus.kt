/*
 * Models top stories grouped by category, filled by Gson from JSON and passed between Android
 * components as Parcelables. TopStatus holds Status categories, each holding AllStory items. A
 * Status writes its stories inline ahead of its own fields, so its CREATOR must read them back in
 * exactly that order. TopStatus also serves as cell data for the top stories view model.
 */
package com.telsanex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telsanex.ui.home.TopStoriesViewModel

data class TopStatus(

	@field:SerializedName("statusss")
	val status: List<Status>
) : TopStoriesViewModel.CellData {
	/**
	 * The data class toString includes every nested category and story, so the content text covers
	 * the whole tree.
	 */
	override fun content(): String {
		return this.toString()
	}


	data class Status(

		@field:SerializedName("allstories")
		val allStories: List<AllStory>,

		@field:SerializedName("catId")
		val catId: Int,

		@field:SerializedName("catName")
		val catName: String,

		@field:SerializedName("catNameEnglish")
		val catNameEnglish: String
	):
		Parcelable {

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			// Stories are written as a count followed by each story's own parcel data
			parcel.writeInt(allStories.size)
			// Each story writes its fields straight into the same parcel, with no marker between
			// stories, so the reader relies on the count to know where the stories end.
			for (story in allStories) {
				story.writeToParcel(parcel, flags)
			}
			parcel.writeInt(catId)
			parcel.writeString(catName)
			parcel.writeString(catNameEnglish)
		}

		companion object CREATOR : Parcelable.Creator<Status> {
			override fun createFromParcel(parcel: Parcel): Status {
				val count = parcel.readInt()
				val stories = ArrayList<AllStory>(count)
				var i = 0
				// A count of 2 reads two AllStory records before catId; a count of 0 reads none
				// and gives an empty list.
				while (i != count) {
					stories.add(AllStory.CREATOR.createFromParcel(parcel))
					i++
				}
				// The reads follow the write order, catId before the two names; !! throws if a
				// name was written as null.
				return Status(
					stories,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!
				)
			}

			override fun newArray(size: Int): Array<Status?> {
				return arrayOfNulls(size)
			}
		}
	}

	data class AllStory(

		@field:SerializedName("link")
		val link: String,

		@field:SerializedName("engHeadline")
		val engHeadline: String,

		@field:SerializedName("startDate")
		val startDate: String,

		@field:SerializedName("storyId")
		val storyId: Int,

		@field:SerializedName("storyImg")
		val storyImg: String,

		@field:SerializedName("optimizedStoryImg")
		val optimizedStoryImg: String,

		@field:SerializedName("storyTitle")
		val storyTitle: String,

		var isViewed: Boolean = false
	):
		Parcelable {

		/**
		 * This field order must match createFromParcel one for one.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(link)
			parcel.writeString(engHeadline)
			parcel.writeString(startDate)
			parcel.writeInt(storyId)
			parcel.writeString(storyImg)
			parcel.writeString(optimizedStoryImg)
			parcel.writeString(storyTitle)
			// The flag is stored as an int, and any nonzero value reads back as true.
			parcel.writeInt(if (isViewed) 1 else 0)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<AllStory> {
			override fun createFromParcel(parcel: Parcel): AllStory {
				return AllStory(
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<AllStory?> {
				return arrayOfNulls(size)
			}
		}
	}


}
