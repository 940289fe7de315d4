/*
 * Extension helpers shared by the app's screens: image loading, lifecycle-bound coroutines, pixel
 * and locale conversion, input checks, date formatting tied to India Standard Time, share intents,
 * scroll paging, snackbars and API-state views. The date helpers form one chain: getDateObject
 * parses a server string, getCurrentTimeMillisInIST and isIndianTimeZone move "now" onto the same
 * clock, and appendIST marks the output when the device is in another zone. The share helpers each
 * come in a Fragment form that forwards to the host Activity and does nothing once the fragment is
 * detached. Most of the Activity share helpers fall back to textShareIntent's chooser when the
 * target app cannot take the intent.
 */
package com.telsanex.base

import android.app.Activity
import android.app.ActivityOptions
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.common.util.ClientLibraryUtils
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.telsanex.ApiState
import com.telsanex.PkApp
import com.telsanex.R
import com.telsanex.ui.WebViewActivity
import com.telsanex.utils.LottieHelper
import com.telsanex.utils.PkConstants
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * BindingAdapter requires all of its attributes by default, so this adapter only runs when a
 * layout sets both imageUrl and placeholder; the default placeholder only applies to calls made
 * from code. A null or failing URL shows the placeholder, and the image is center-cropped with a
 * cross-fade.
 */
@BindingAdapter("imageUrl", "placeholder")
fun ImageView.setImageUrl(
    url: String?,
    placeHolder: Drawable? = ContextCompat.getDrawable(context, android.R.color.transparent)
) {
    Glide.with(context).load(url)
        .placeholder(placeHolder)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(placeHolder)
        .into(this)
}

/**
 * Same load as setImageUrl but without cropping, so the image keeps the view's own scale type. The
 * default placeholder is the news image drawable.
 */
fun ImageView.setUrl(
    url: String?,
    placeHolder: Drawable? = ContextCompat.getDrawable(context, R.drawable.placeholder_news_img)
) {
    Glide.with(context).load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(placeHolder)
        .error(placeHolder)
        .into(this)
}

/**
 * Uses the view lifecycle, so it must be called while the fragment's view exists (after
 * onCreateView). The block is cancelled each time the view drops below minActiveState and started
 * again from the top when it comes back.
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

/**
 * Activity form of the same helper: it is bound to the activity's own lifecycle, and the block
 * restarts on every return to minActiveState.
 */
fun BaseActivity.launchAndRepeatWithViewLifecycle(
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(minActiveState) {
            block()
        }
    }
}

/**
 * Divides by the system density and truncates, so on a density of 3.0, 31.px gives 10.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Multiplies by the system density and truncates, so on a density of 2.75, 10.dp gives 27.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * A null language becomes "en". The call changes the JVM default locale and the receiver's own
 * configuration object, and only the returned context carries the new locale and layout direction.
 */
fun Context.setAppLocale(language: String?): Context {
    val locale = Locale(language ?: "en")
    Locale.setDefault(locale)
    val configuration: Configuration = resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    return createConfigurationContext(configuration)
}

/**
 * Empty strings fail before the regex runs, and the whole string must match the platform email
 * pattern.
 */
fun String.isEmailValid(): Boolean =
    !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Needs more than 7 characters after trimming the ends, so "1234567" fails and "12345678" can
 * pass. The whole string must also match the platform phone pattern.
 */
fun String.isValidPhone() =
    !TextUtils.isEmpty(this) && TextUtils.getTrimmedLength(this) > 7 && Patterns.PHONE.matcher(
        this
    ).matches()

/**
 * Checks length only: 6 to 16 characters inclusive, with any content.
 */
fun String.isPasswordValid(): Boolean =
    !TextUtils.isEmpty(this) && this.length >= 6 && this.length <= 16

/**
 * Width is a share of the full display width, not of the parent. For example, 90 on a 1080 px wide
 * screen gives 972 px, while the height wraps its content. It has no effect until the dialog and
 * its window exist.
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val screenWidth =
        (percentage.toFloat() / 100) * Rect(
            0,
            0,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        ).width()
    dialog?.window?.setLayout(screenWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Both dimensions fill the screen; it does nothing while the dialog or its window is null.
 */
fun DialogFragment.setFullScreen() {
    val dialogWindow = dialog?.window
    dialogWindow?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}

/**
 * In full screen, content draws behind the system bars, the bars are hidden and come back only
 * briefly on a swipe. On API 28 and up it also lets the layout reach into the display cutout on
 * short edges. Passing false undoes each of these steps.
 */
fun Activity.changeScreenSystemUiController(isFullScreen: Boolean) {
    val window: Window = window ?: return
    WindowCompat.setDecorFitsSystemWindows(window, !isFullScreen)
    val insetsController: WindowInsetsControllerCompat =
        WindowCompat.getInsetsController(window, window.decorView)
    insetsController.systemBarsBehavior =
        if (isFullScreen) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE else WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
    if (isFullScreen) {
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.layoutInDisplayCutoutMode =
            if (isFullScreen) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        window.attributes = layoutParams
    }
}

/**
 * Assigning filters replaces every filter already set on the field. Each inserted character whose
 * type is SURROGATE (either half of a supplementary character, which covers most emoji) or
 * OTHER_SYMBOL is dropped. The builder that is returned replaces the text being inserted.
 */
fun EditText.filterEmoji() {
    filters = arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
        val keepOriginal = StringBuilder()
        for (i in source.indices) {
            val type = Character.getType(source[i])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                continue
            }
            keepOriginal.append(source[i])
        }
        keepOriginal
    })
}

/**
 * Only adds the filter when true; false leaves any earlier filter in place.
 */
@BindingAdapter("disableEmoji")
fun bindDisableEmoji(view: EditText, disableEmoji: Boolean = true) {
    if (disableEmoji) view.filterEmoji()
}

/**
 * Uses the device's default locale, so month and day names follow the device language.
 */
fun Date.formatToCustomPattern(pattern: String): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * Shifts the epoch time by the IST offset minus the device offset. On a UTC device, for example,
 * 19,800,000 ms (5 h 30 min) is added. The result is a wall-clock-shifted value, not a real
 * instant.
 */
fun getCurrentTimeMillisInIST(): Long {
    return if (isIndianTimeZone()) {
        System.currentTimeMillis()
    } else {
        val currentTimeMillis = System.currentTimeMillis()
        val timeZoneOffsetIST =
            TimeZone.getTimeZone("Asia/Kolkata").getOffset(currentTimeMillis).toLong()
        val deviceTimeZoneOffset =
            TimeZone.getDefault().getOffset(currentTimeMillis).toLong()
        val timeDifference = timeZoneOffsetIST - deviceTimeZoneOffset
        val adjustedTimeMillis = currentTimeMillis + timeDifference
        adjustedTimeMillis
    }
}

/**
 * getDateObject reads the string in the device zone, and "now" is shifted by the same
 * IST-to-device offset, so both values sit on one scale and the span fits strings written in IST
 * wall time. If parsing fails, the !! throws, and the catch returns the input unchanged.
 */
fun String.toRelativeTime(): String {
    return try {
        val date = this.getDateObject()!!
        val relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(
            date.time, getCurrentTimeMillisInIST(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
        relativeTimeSpanString + appendIST()
    } catch (e: Exception) {
        this
    }
}

/**
 * 12-hour clock with an English AM/PM marker. An unparseable input comes back as it was.
 */
fun String.toHHmmAA(): String {
    return try {
        val date = this.getDateObject()
        val dateFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        dateFormat.format(date!!) + appendIST()
    } catch (e: Exception) {
        this
    }
}

/**
 * The input is a millisecond count. It keeps minutes within the hour and seconds within the
 * minute, so hours drop out: "3725000" is 62 min 5 s, giving minutes 62-60=2 and seconds
 * 3725-3720=5, hence "02:05". Input that is not a number is returned unchanged.
 */
fun String.tommSS(): String {
    return try {
        val milliseconds: Long = this.toLong()
        val mm = String.format(
            "%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(milliseconds)
            )
        )
        val ss = String.format(
            "%02d",
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(milliseconds)
            )
        )
        "$mm:$ss"
    } catch (e: Exception) {
        this
    }
}

/**
 * Like toRelativeTime but with day resolution, so times within the same day read as today rather
 * than as minutes or hours.
 */
fun String.toRelativeDayInNotification(): String {
    return try {
        val date = this.getDateObject()!!
        val relativeTimeSpanString = DateUtils.getRelativeTimeSpanString(
            date.time, getCurrentTimeMillisInIST(), DateUtils.DAY_IN_MILLIS
        )
        relativeTimeSpanString.toString() + appendIST()
    } catch (e: Exception) {
        this
    }
}

/**
 * The elvis return hands back the original string when no known format parses it.
 */
fun String.toFullDateTime(): String {
    return SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.ENGLISH).format(this.getDateObject() ?: return this).plus(appendIST())
}

fun String.toFullDate(): String {
    return SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(this.getDateObject() ?: return this).plus(appendIST())
}

/**
 * Full English weekday name. Unlike the full-date helpers, it adds no IST suffix.
 */
fun String.toDay(): String {
    return SimpleDateFormat("EEEE", Locale.ENGLISH).format(this.getDateObject() ?: return this)
}

/**
 * 24-hour time without an IST suffix; an unparseable input is returned as is.
 */
fun String.toTime(): String {
    return SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(this.getDateObject() ?: return this)
}


/**
 * Compares the device's default zone against the Asia/Kolkata zone object.
 */
fun isIndianTimeZone(): Boolean {
    val defaultTimeZone = TimeZone.getDefault()
    val indiaTimeZone = TimeZone.getTimeZone("Asia/Kolkata") // IANA ID for India's time zone
    return defaultTimeZone == indiaTimeZone
}

/**
 * Empty in India's zone, otherwise " (IST)", so every formatted time shows which clock it uses.
 */
fun appendIST() = if (isIndianTimeZone()) "" else " (IST)"

/**
 * Tries the patterns in order and stops at the first that parses; if none parse it returns null.
 * No zone is set on the formatter, so the wall time is read in the device's default zone. Parsing
 * only needs a match from the start of the string, so a pattern listed earlier wins over a later
 * one when both fit.
 */
fun String.getDateObject(): Date? {
    val formats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "MM/dd/yyyy hh:mm:ss aa",
        "yyyy-MM-dd HH:mm:ss"
    )
    var dateObject: Date? = null
    for (format in formats) {
        try {
            val dateFormat = SimpleDateFormat(format, Locale.ENGLISH)
            dateObject = dateFormat.parse(this)
            break
        } catch (e: Exception) {
            // Continue to the next format if parsing fails
        }
    }
    return dateObject
}

/**
 * Null or unparseable input gives false. Whole days are truncated, so an age of 71 hours counts as
 * 2 days and passes, while 72 hours also passes and 73 still does. A date in the future gives a
 * negative difference and also passes.
 */
fun String?.isLessThanTwoDaysOld(): Boolean {
    val date = if (this != null) this.getDateObject() else null
    return if (date != null) {
        val currentDate = Date()
        val diffInMillis = currentDate.time - date.time
        val diffInDays = diffInMillis / (24 * 60 * 60 * 1000)
        diffInDays <= 2
    } else {
        false
    }
}

/**
 * Does nothing when the fragment has no host activity.
 */
fun Fragment.openLinkInBrowser(url: String) {
    activity?.openLinkInBrowser(url)
}

/**
 * Any failure to start the view intent, such as no app handling the URL, is swallowed without
 * feedback.
 */
fun Activity.openLinkInBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (_: Exception) {

    }
}

fun Fragment.twitterShareIntent(newsUrl: String, body: String) {
    activity?.twitterShareIntent(newsUrl, body)
}

/**
 * Both the URL and the text are URI-encoded into the query, and the result opens through
 * openLinkInBrowser.
 */
fun Activity.twitterShareIntent(newsUrl: String, body: String) {
    openLinkInBrowser("http://www.twitter.com/intent/tweet?url=${Uri.encode(newsUrl)}&text=${Uri.encode(body)}")
}

fun Fragment.whatsappShareIntent(newsUrl: String, body: String) {
    activity?.whatsappShareIntent(newsUrl, body)
}

/**
 * The shared text is body, newline, URL, then the common suffix. If the WhatsApp package cannot
 * take the intent, the chooser opens instead with the same body and URL, and textShareIntent adds
 * the suffix once.
 */
fun Activity.whatsappShareIntent(newsUrl: String, body: String) {
    try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, body + "\n" + newsUrl + PkConstants.commonText())
        sendIntent.setPackage("com.whatsapp")
        startActivity(sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: Exception) {
        textShareIntent("Share via Whatsapp", body + "\n" + newsUrl)
    }
}

/**
 * Always goes through a system chooser and appends PkConstants.commonText() to the body. Unlike
 * the other helpers, it does not catch failures to start the activity.
 */
fun Activity.textShareIntent(title: String, body: String) {
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
    sendIntent.putExtra(Intent.EXTRA_TEXT, body + PkConstants.commonText())
    startActivity(Intent.createChooser(sendIntent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * With the app installed, the chooser is pinned to that package. Without it, the browser opens the
 * sharer page with the body encoded as its u parameter.
 */
fun Activity.fbShareIntent(title: String, body: String) {
    if (isPackageInstalled("com.facebook.katana")) {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sendIntent.putExtra(Intent.EXTRA_TEXT, body + PkConstants.commonText())
            sendIntent.setPackage("com.facebook.katana")
            startActivity(Intent.createChooser(sendIntent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
            textShareIntent(title, body)
        }
    } else openLinkInBrowser("https://www.facebook.com/sharer/sharer.php?u=${Uri.encode(body)}")
}

/**
 * Falls back to the plain chooser both when the app is not installed and when the pinned intent
 * fails.
 */
fun Activity.telegramShareIntent(title: String, body: String) {
    if (isPackageInstalled("org.telegram.messenger")) {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sendIntent.putExtra(Intent.EXTRA_TEXT, body + PkConstants.commonText())
            sendIntent.setPackage("org.telegram.messenger")
            startActivity(Intent.createChooser(sendIntent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (_: Exception) {
            textShareIntent(title, body)
        }
    } else textShareIntent(title, body)
}

fun Fragment.telegramShareIntent(title: String, body: String) {
    activity?.telegramShareIntent(title, body)
}

fun Fragment.textShareIntent(title: String, body: String) {
    activity?.textShareIntent(title, body)
}

fun Fragment.fbShareIntent(title: String, body: String) {
    activity?.fbShareIntent(title, body)
}


/**
 * Reports true when the lookup returns non-null; a NameNotFoundException counts as not installed.
 */
fun Activity.isPackageInstalled(packageName: String): Boolean {
    return try {
        ClientLibraryUtils.getPackageInfo(this, packageName) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * scrollingUp fires only while a fling is settling, with true for upward motion. bottom fires on
 * each downward scroll event while the last item is visible and the item count exceeds minCount,
 * so callers must ignore repeat calls while a page is loading.
 */
fun RecyclerView.onFullScroll(
    bottom: () -> Unit,
    scrollingUp: ((scroll: Boolean) -> Unit)? = null,
    minCount: Int = 0,
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                if (dy != 0) scrollingUp?.invoke(dy < 0)
            }
            if (dy > 0) {
                val layoutManager = this@onFullScroll.layoutManager
                if (layoutManager != null) {
                    val lastVisibleItem = try {
                        (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    } catch (e: Exception) {
                        (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    }
                    val totalItemCount = layoutManager.itemCount
                    if (lastVisibleItem == totalItemCount - 1 && totalItemCount > minCount) {
                        bottom()
                    }
                }
            }
        }
    })
}

/**
 * Shortcut to the context of the holder's item view.
 */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context


/**
 * Takes drawable resource ids, where 0 clears that side; the drawables keep their intrinsic size.
 */
fun TextView.drawable(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * Splits on single spaces, so runs of spaces survive as empty words. Only the first letter of each
 * word is raised; the rest keep their case.
 */
fun String.capitalFirst(): String {
    val words = this.split(" ")
    return words.joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }
}


/**
 * onComplete gets only the first result, and it is never called when nothing is found. On API 33
 * and up the geocoder's async callback is moved to the UI thread. Below that, the call waits until
 * the activity is started, makes the blocking lookup on the IO dispatcher, resumes on the
 * lifecycle scope's main thread, and ignores any failure.
 */
fun getCityName(lat: Double, lng: Double, activity: BaseActivity, onComplete: ((Address) -> Unit)) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Geocoder(activity, Locale.ENGLISH).getFromLocation(lat, lng, 1) { addresses ->
            if (addresses.isNotEmpty() && addresses.firstOrNull() != null) {
                activity.runOnUiThread { onComplete.invoke(addresses[0]) }
            }
        }
    } else {
        @Suppress("Deprecation")
        activity.lifecycleScope.launch {
            activity.lifecycle.withStarted {}
            try {
                val address = withContext(Dispatchers.IO) {
                    Geocoder(activity, Locale.ENGLISH).getFromLocation(lat, lng, 1)
                }
                if (!address.isNullOrEmpty() && address.firstOrNull() != null) {
                    onComplete.invoke(address[0])
                }
            } catch (_: Exception) {
            }
        }
    }
}

/**
 * Uses the default locale, so the separator may be a comma; 3.14 gives "3.1".
 */
fun Double.roundOneDecimal(): String {
    return String.format("%.1f", this)
}

/**
 * On API 33 and up the typed lookup is used. Below that, the value is cast unchecked, so a wrong
 * class is not caught at this call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <Z : Serializable> Intent.getSerialExtra(key: String, className: Class<Z>): Z? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, className)
    else getSerializableExtra(key) as Z?

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <Z> Intent.getParcelExtra(key: String, className: Class<Z>): Z? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, className)
    else getParcelableExtra<Parcelable>(key) as Z?

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <Z> Bundle.getParcelExtra(key: String, className: Class<Z>): Z? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, className)
    else getParcelable<Parcelable>(key) as Z?

@BindingAdapter("strike")
fun bindTextView(view: TextView, strike: Boolean) {
    // Striking adds the strike-through and anti-alias flags. Clearing sets the flags to anti-alias
    // alone, which also drops any other paint flags the view had.
    if (strike) view.paintFlags =
        view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG else view.paintFlags = Paint.ANTI_ALIAS_FLAG
}

/**
 * Disabled views are also shown at half opacity.
 */
fun View.enableClick(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1.0f else 0.5f
}

/**
 * Sends the string as a multipart/form-data typed part.
 */
fun String.toReqBody(): RequestBody {
    return toRequestBody(MultipartBody.FORM)
}

fun View.showSnackBar(
    message: String?,
    duration: Int = Snackbar.LENGTH_LONG,
    onDismiss: (() -> Unit)? = null
) {
    // A null message shows the generic error string. The text may wrap up to five lines, and
    // onDismiss runs whatever the reason for dismissal.
    Snackbar.make(this, message ?: context.getString(R.string.unknown_error), duration).apply {
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 5
    }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onDismiss?.invoke()
        }
    }).show()
}

fun View.showNoInternetSnackBar(
    message: String? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    onDismiss: (() -> Unit)? = null
) {
    // Same callback wiring as showSnackBar, with the no-internet text by default and an info icon
    // on the left, padded by 10.dp.
    Snackbar.make(
        this,
        message ?: context.getString(R.string.no_internet_connection),
        duration,
    ).apply {
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.compoundDrawablePadding = 10.dp
        textView.drawable(R.drawable.outline_info_24, 0, 0, 0)
    }.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onDismiss?.invoke()
        }
    }).show()
}

/**
 * mutate() keeps the tint from spreading to other views that share the same drawable state; empty
 * slots are skipped.
 */
fun TextView.setTextViewDrawableColor(color: Int) {
    for (drawable in compoundDrawablesRelative) {
        drawable?.mutate()
        drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Null lists count as size 0.
 */
fun List<Any?>?.sizeOrZero(): Int{
    return this?.size ?: 0
}

/**
 * Reaches ViewPager2's inner RecyclerView through reflection and multiplies its touch slop by f,
 * so a swipe must travel farther before paging starts. Each call multiplies again, so two calls
 * with 4 give 16 times the base. Any reflection failure leaves the pager unchanged.
 */
fun ViewPager2.reduceDragSensitivity(f: Int = 4) {
    try {
        val recyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply {
            isAccessible = true
        }.get(this) as RecyclerView
        val touchSlop =
            RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        touchSlop.set(recyclerView, touchSlop.get(recyclerView) as Int * f) // multiplies the current touch slop by "f"
    } catch (ignore: Exception) {
    }
}

/**
 * Only selection events reach the lambda, and null tabs are skipped. The listener is returned so
 * the caller can remove it later.
 */
inline fun TabLayout.setOnTabSelectedListener(
    crossinline onTabSelected: (tab: TabLayout.Tab) -> Unit,
): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { onTabSelected.invoke(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
    addOnTabSelectedListener(listener)
    return listener
}

/**
 * Error shows an animation only for network errors or no data; any other error just stops the
 * spinners. Loading with start shows the top bar and clears old animations; Loading without start
 * hides the top bar, the bottom bar and the refresh spinner. Other states change nothing.
 */
fun ApiState.setApiState(
    topProgress: ProgressBar? = null,
    swipeRefresh: SwipeRefreshLayout? = null,
    bottomProgressView: ProgressBar? = null,
    lottieFrame: FrameLayout? = null,
    onRefreshClick: (() -> Unit)? = null
) {
    when (this) {
        is ApiState.Error -> {
            if (pkErrors == PkErrors.NETWORK_ERROR) {
                LottieHelper.addInternetErrorLottie(lottieFrame, onRefreshClick)
            } else if (pkErrors == PkErrors.NO_DATA) {
                LottieHelper.addNoDataLottie(lottieFrame, onRefreshClick)
            }
            swipeRefresh?.isRefreshing = false
            bottomProgressView?.visibility = View.GONE
            topProgress?.visibility = View.GONE
        }
        is ApiState.Loading -> {
            topProgress?.visibility = if (start) View.VISIBLE else View.GONE
            if (start) {
                lottieFrame?.removeAllViews()
            } else {
                swipeRefresh?.isRefreshing = false
                bottomProgressView?.visibility = View.GONE
            }
        }
        else -> {}
    }
}

/**
 * Disables the clicked view before running click and enables it again after time ms, so taps
 * during that window are ignored. A null receiver sets no listener.
 */
fun View?.onClick(time: Long = 300, click: ((view: View) -> Unit)) {
    this?.setOnClickListener { icon ->
        icon.isEnabled = false
        click(icon)
        icon.postDelayed({
            icon.isEnabled = true
        }, time)
    }
}


/**
 * Passes the type under the "type" key and starts the screen with a scene transition; a null
 * activity does nothing.
 */
fun Activity?.openWebView(type: WebViewActivity.Type) {
    if (this != null) {
        Intent(this, WebViewActivity::class.java).apply {
            putExtra("type", type)
        }.let {
            startActivity(it, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
    }
}

/**
 * Available from API 26. Groups are deleted first, which also removes their channels, then
 * whatever channels remain; a failure on one item is ignored and the loop goes on.
 */
fun Context.deleteNotificationChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        mNotificationManager?.notificationChannelGroups?.forEach { group ->
            try {
                mNotificationManager.deleteNotificationChannelGroup(group.id)
            } catch (_: Exception) {
            }
        }
        mNotificationManager?.notificationChannels?.forEach { channel ->
            try {
                mNotificationManager.deleteNotificationChannel(channel.id)
            } catch (_: Exception) {
            }
        }
    }
}

/**
 * Reads only fields declared on the static type T, not on its superclasses, forcing access on each
 * one; null values are left out of the map.
 */
inline fun <reified T : Any> T.logObject(): Map<String, Any>{
    return T::class.java.declaredFields
        .onEach { it.isAccessible = true }
        .associate { it.name to it.get(this) }
        .filterValues { it != null }.mapValues { it.value!! }
}

/**
 * In the NT flavor the id is the path segment before the last one, so "a/b/123/slug" gives "123".
 * Otherwise it is the text after the last hyphen, so "some-title-456" gives "456". A null receiver
 * gives null, and with no hyphen the whole string comes back.
 */
val String?.newsId get() = when {
    PkApp.flavor == PkApp.Flavors.NT -> this?.substringBeforeLast("/")?.substringAfterLast("/")
    else -> this?.substringAfterLast("-")
}
