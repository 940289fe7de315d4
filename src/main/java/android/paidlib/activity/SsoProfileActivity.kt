/*
 * Shows and edits the signed-in user's profile. onCreate binds the views, queues a profile fetch,
 * and right away fills the form from values cached in UserSessionStore preferences. Taps on date
 * of birth, gender and country open pickers whose listener classes receive this activity. A tap on
 * the avatar goes through a media permission request and an image chooser; onActivityResult then
 * either decodes a bitmap and uploads it at once, or hands the picked file to ImageCompressTask.
 * Save uploads the pending image when selectedBitmap or imageFile is set, and otherwise posts the
 * text fields, including countryIso. The options menu adds a tinted logout action that is
 * confirmed through a dialog.
 */
package android.paidlib.activity

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.wl.paidlib.R
import android.wl.paidlib.helper.AvatarView
import android.wl.paidlib.helper.Helper
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserSessionStore
import app.request.FormPostRequest
import app.request.ProfileErrorListener
import app.request.ProfileRequest
import app.request.ProfileUpdateListener
import app.request.RequestDispatcher
import app.request.RequestHelper
import app.shelf.CartBaseActivity
import app.shelf2.CountryAdapter
import app.viewer.AppConfig
import app.viewer.BlurTransformation
import app.viewer.FileUtils
import app.viewer.ImageCompressTask
import app.viewer.ImageSelectionListener
import app.viewer.PlaceholderTransformation
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.JsonObjectRequest
import com.joanzapata.android.iconify.IconDrawable
import com.joanzapata.android.iconify.Iconify
import com.kaopiz.kprogresshud.KProgressHUD
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import app.storage.SessionStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * One instance serves as the click listener for the date, gender, country and save fields and for
 * the avatar; onClick tells them apart by view identity, or by id for the avatar.
 */
class SsoProfileActivity : CartBaseActivity(), View.OnClickListener,
    ImageSelectionListener {

    lateinit var avatarView: AvatarView
    lateinit var firstNameField: AppCompatEditText
    lateinit var lastNameField: AppCompatEditText
    lateinit var emailField: AppCompatEditText
    lateinit var saveButton: AppCompatButton
    lateinit var genderField: AppCompatEditText
    lateinit var dobField: AppCompatEditText
    lateinit var countryField: AppCompatEditText
    lateinit var aboutField: AppCompatEditText
    lateinit var backgroundImageView: AppCompatImageView
    lateinit var emailLabel: TextView
    /**
     * Second image source for uploadUserImage, read only when selectedBitmap is null; Save takes
     * the upload path whenever either of the two is non-null.
     */
    @JvmField
    var imageFile: File? = null
    /**
     * Decoded in onActivityResult from the returned content URI or from the intent's "data" extra;
     * it is reset to null before each decode, so a failed decode leaves it null rather than
     * holding the previous picture.
     */
    @JvmField
    var selectedBitmap: Bitmap? = null
    /**
     * Sent as country_iso only when non-empty; populateFields sets it from the default locale when
     * no country is cached.
     */
    @JvmField
    var countryIso: String? = null
    /**
     * Picked image resolved from the chooser's URI; its absolute path is the first argument to
     * ImageCompressTask.
     */
    lateinit var pickedFile: File
    lateinit var progressHud: KProgressHUD
    lateinit var preferences: UserSessionStore
    lateinit var toolbar6: Toolbar
    /**
     * Self-reference assigned first in onCreate and used as the Context by most methods, so
     * calling them before onCreate hits an uninitialised lateinit.
     */
    lateinit var activity: SsoProfileActivity

    /**
     * For a non-blank value, loads the image into the view through Picasso with a placeholder and
     * a blur transformation. A value containing "http" is loaded as a URL and any other value as a
     * local file path. A blank value, or any exception while the request is being set up, shows
     * the bg_shadow_s drawable instead.
     */
    fun loadProfileImage(ivProfileImage: AppCompatImageView?, profileImage: String?) {
        if (profileImage == null || TextUtils.isEmpty(profileImage)) {
            Picasso.get().load(profileImage).into(ivProfileImage)
        } else {
            try {

                // Picasso applies transformations in list order, so the placeholder transformation
                // runs before the blur.
                val transformations = ArrayList<Transformation>()
                transformations.add(
                    PlaceholderTransformation(
                        Picasso.get(),
                        R.drawable.placeholder_default_image
                    )
                )
                transformations.add(BlurTransformation(activity))
                // A whitespace-only value such as "  " gets past the outer isEmpty check but is
                // caught here and gets the fallback drawable.
                if (!TextUtils.isEmpty(profileImage.trim())) {
                    if (profileImage.contains("http")) {
                        Picasso.get().load(profileImage)
                            .transform(transformations)
                            .into(ivProfileImage)
                    } else {
                        Picasso.get().load(File(profileImage))
                            .transform(transformations)
                            .into(ivProfileImage)
                    }
                } else {
                    ivProfileImage!!.setImageResource(R.drawable.bg_shadow_s)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ivProfileImage!!.setImageResource(R.drawable.bg_shadow_s)
            }
        }
    }

    /**
     * Copies each cached profile value into its field only when it is non-empty and not the
     * literal string "null" (in any case). A stored "null" therefore leaves the field as it was
     * instead of showing the word. The same pattern repeats for every key below.
     */
    fun populateFields() {
        preferences = UserSessionStore(this)
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_FIRST_NAME",
                    ""
                )
            ) && !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_FIRST_NAME", ""
            ).equals("null", true)
        )
            firstNameField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_FIRST_NAME", ""
                )
            )
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_LAST_NAME",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_LAST_NAME", ""
            ).equals("null", true)
        ) lastNameField.setText(
            preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_LAST_NAME", ""
            )
        )
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_EMAIL",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_EMAIL", ""
            ).equals("null", true)
        )
            emailField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_EMAIL", ""
                )
            )

        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_COUNTRY",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_COUNTRY", ""
            ).equals("null", true)
        ) countryField.setText(
            preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_COUNTRY", ""
            )
        )

        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_DOB",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_DOB", ""
            ).equals("null", true)
        )
            dobField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_DOB", ""
                )
            )
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_ABOUT",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_ABOUT", ""
            ).equals("null", true)
        )
            aboutField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_ABOUT", ""
                )
            )
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_GENDER",
                    ""
                )
            ) &&
            !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_GENDER", ""
            ).equals("null", true)
        )
            genderField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_GENDER", ""
                )
            )
        // The header label prefers the email, then falls back to the mobile number, then to an
        // empty string, using the same empty/"null" test.
        var email = preferences.prefs.getString("PREF_KEY_CURRENT_USER_EMAIL", "")
        if (TextUtils.isEmpty(email) || email.equals("null", true)) {
            if (!TextUtils.isEmpty(
                    preferences.prefs.getString(
                        "PREF_KEY_CURRENT_USER_MOBILE",
                        ""
                    )
                ) &&
                !preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_MOBILE", ""
                ).equals("null", true)
            ) {
                email = preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_MOBILE", ""
                )
            } else email = ""
        }
        emailLabel.text = email

        // Country is tested a second time so that the else branch can default both the shown name
        // and countryIso from the device locale, e.g. "United States" and "US" under en_US.
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_COUNTRY",
                    ""
                )
            ) && !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_COUNTRY", ""
            ).equals("null", true)
        )
            countryField.setText(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_COUNTRY", ""
                )
            )
        else {
            countryField.setText(Locale.getDefault().displayCountry)
            countryIso = Locale.getDefault().country
        }
        // Avatar taps go to onClick, which matches them by R.id.ivProfilePic.
        avatarView.setOnClickListener(this)
        avatarView.setTextSize(32f)
        avatarView.setContext(this)
        // First and last name are joined with one space, without the empty/"null" filtering that
        // the fields get.
        avatarView.setUserFullName(
            preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_FIRST_NAME", ""
            ) + " " + preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_LAST_NAME", ""
            )
        )
        avatarView.setUserAvatarUrl(
            preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_PROFILE_IMAGE", ""
            )
        )

        // A stored value of "default" (in any case) counts as no image, so the blurred background
        // is skipped and the label stays black. With a background image the label turns white so
        // it stands out against the image.
        if (!TextUtils.isEmpty(
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_PROFILE_IMAGE",
                    ""
                )
            ) && !preferences.prefs.getString(
                "PREF_KEY_CURRENT_USER_PROFILE_IMAGE", ""
            ).equals("default", true)
        ) {
            loadProfileImage(
                backgroundImageView,
                preferences.prefs.getString(
                    "PREF_KEY_CURRENT_USER_PROFILE_IMAGE",
                    ""
                )
            )
            emailLabel.setTextColor(Color.WHITE)
        } else {
            emailLabel.setTextColor(Color.BLACK)
        }
    }


    /**
     * Acts only on request code 0, the code used to launch the image chooser, and only on
     * RESULT_OK. Every exception is printed and swallowed, so a failed pick leaves the screen
     * unchanged.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                try {
                    // This branch decodes the bitmap in memory and calls uploadUserImage
                    // immediately, without waiting for Save. When decoding gives null, the user
                    // sees "Invalid Image".
                    if (imageReturnedIntent != null &&
                        "inline-data" == imageReturnedIntent.action
                    ) {
                        try {
                            selectedBitmap = null
                            if (imageReturnedIntent.data != null)
                                // use closes the stream after decoding. If openInputStream returns
                                // null, selectedBitmap stays null.
                                selectedBitmap = contentResolver
                                    .openInputStream(imageReturnedIntent.data!!)
                                    ?.use { BitmapFactory.decodeStream(it) }
                            else
                                selectedBitmap = imageReturnedIntent.extras!!.get("data") as Bitmap?
                            uploadUserImage()
                        } catch (exception: FileNotFoundException) {
                            exception.printStackTrace()
                        }

                        if (selectedBitmap == null)
                            Helper.showToast(activity, "Invalid Image")

                    } else {

                        // Otherwise the URI is turned into a file and compressed. The output
                        // directory is the app-specific external files directory on Android 10 and
                        // later, and the shared external storage root before that.
                        pickedFile = FileUtils.getFileFromUri(this, imageReturnedIntent!!.data)
                        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            activity.getExternalFilesDir(null).toString()
                        else
                            Environment.getExternalStorageDirectory().toString()

                        // All arguments are passed as strings: source path, output directory with
                        // a trailing slash, "true" and "512".
                        ImageCompressTask(this)
                            .execute(
                                pickedFile.absolutePath,
                                "$path/",
                                true.toString(),
                                512.toString()
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Order matters here. activity must be assigned before KProgressHUD.create and the fetch use
     * it, and every view must be bound before populateFields writes to it. The fetch is only
     * queued, while populateFields fills the form synchronously from preferences right after.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        setContentView(R.layout.activity_sso_profile)

        toolbar6 = findViewById(R.id.toolbar)
        firstNameField = findViewById(R.id.firstNameET)
        lastNameField = findViewById(R.id.lastNameET)
        emailField = findViewById(R.id.emailET)
        avatarView = findViewById(R.id.ivProfilePic)
        saveButton = findViewById(R.id.btnSave)
        backgroundImageView = findViewById(R.id.ivImageBg)
        genderField = findViewById(R.id.genderET)
        dobField = findViewById(R.id.dobET)
        countryField = findViewById(R.id.countryET)
        aboutField = findViewById(R.id.aboutET)
        emailLabel = findViewById(R.id.tvEmail)
        dobField.setOnClickListener(this)
        genderField.setOnClickListener(this)
        countryField.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        setToolbarTitle("My Profile")
        // Built once here and shown by Save. setCancellable(true) lets the user dismiss it while a
        // request is still outstanding.
        progressHud = KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait...")
            .setDetailsLabel("")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        fetchUserProfile(true)
        populateFields()
    }

    /**
     * Adds a logout item with id 2, always shown as an action, with a Font Awesome sign-out icon
     * tinted in the configured iconsColor (default white). If the colour string fails to parse,
     * the exception is caught before menu.add runs, so no logout item appears.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {
            val iconColor = AppConfig.getInstance().design.toolbarConfig
                .optString("iconsColor", "#FFFFFF")
            val parsedColor = Color.parseColor(iconColor)
            val drawable: IconDrawable = IconDrawable(
                this, Iconify.IconValue
                    .fa_sign_out
            ).color(parsedColor).actionBarSize()

            val menuItemLogout = menu.add(0, 2, 0, "Logout")
            menuItemLogout.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItemLogout.icon = drawable
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreateOptionsMenu(menu)
        return true
    }

    /**
     * Item id 2 must match the id given in onCreateOptionsMenu. The logout only runs from the
     * confirmation dialog's positive button, through SsoLogoutListener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
        } else if (item.itemId == 2) {
            AlertDialog.Builder(ContextThemeWrapper(this, R.style.AppTheme_Base))
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Yes", SsoLogoutListener(this))
                .setNegativeButton("No", NoOpDialogListener())
                .show()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate, so the toolbar's navigation icon is already in place if it exists.
     * MULTIPLY blends the icon with iconsColor; a bad colour string is printed and the icon keeps
     * its original colour.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        try {
            val upArrow = toolbar6.navigationIcon
            if (upArrow != null) {
                val iconColor = AppConfig.getInstance()
                    .design.toolbarConfig.optString("iconsColor", "#FFFFFF")
                val bgColor = Color.parseColor(iconColor);
                upArrow.setColorFilter(
                    bgColor,
                    PorterDuff.Mode.MULTIPLY
                )
                toolbar6.navigationIcon = upArrow
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Code 112 is the one used by every permission request in onClick. Only the first grant result
     * is checked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            112 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val directory =
                        Environment.getExternalStorageDirectory().absolutePath
                    val imageName = System.currentTimeMillis().toString() + ".jpg"
                    val file = File(directory, imageName)
                    val outputFileUri = Uri.fromFile(file)
                    val cameraIntents: MutableList<Intent> = ArrayList()
                    val galleryIntent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )

                    // The chooser's result comes back to onActivityResult under request code 0.
                    val chooserIntent = Intent
                        .createChooser(galleryIntent, "Select Way")
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        cameraIntents.toTypedArray()
                    )
                    startActivityForResult(
                        chooserIntent,
                        0
                    )
                } else {
                    // On denial, shows a dialog whose positive button is handled by
                    // OpenSettingsListener and whose negative button by CancelDialogListener.
                    val builder =
                        AlertDialog.Builder(activity)
                    builder.setTitle("Permission Access")
                    builder.setMessage("To continue, go to settings and turn on permission")
                        .setCancelable(true)
                        .setNegativeButton("Not Now", CancelDialogListener())
                        .setPositiveButton(
                            "Go to settings",
                            OpenSettingsListener(activity)
                        )
                    builder.show()
                }
            }
        }
    }

     /**
      * Builds the form body from trimmed field values and includes only non-empty ones, so blank
      * fields are left out rather than sent empty. Gender is lower-cased with the default locale
      * (e.g. "Male" becomes "male"), session_key is always added, and the response goes to
      * ResponseHandler.
      */
     fun updateUserData() {
        val requestHelper = RequestHelper.getInstance(activity)
        val postData = HashMap<String, String>()
        if (!TextUtils.isEmpty(firstNameField.text.toString().trim()))
            postData["first_name"] = firstNameField.text.toString().trim()
        if (!TextUtils.isEmpty(lastNameField.text.toString().trim()))
            postData["last_name"] = lastNameField.text.toString().trim()
        if (!TextUtils.isEmpty(genderField.text.toString().trim()))
            postData["gender"] = genderField.text.toString().trim().lowercase(Locale.getDefault())
        if (!TextUtils.isEmpty(dobField.text.toString().trim()))
            postData["dob"] = dobField.text.toString().trim()
        if (!TextUtils.isEmpty(aboutField.text.toString().trim()))
            postData["about"] = aboutField.text.toString().trim()
        if (!TextUtils.isEmpty(countryIso))
            postData["country_iso"] = countryIso!!
        if (!TextUtils.isEmpty(countryField.text.toString().trim()))
            postData["country"] = countryField.text.toString().trim()
        postData["session_key"] = SessionStore.getSessionKey(activity)
        requestHelper.postRequest(
            "https://api.magazine.example/v1/user/profile/updateuserdata",
            postData, ResponseHandler(this)
        )
    }

    /**
     * Encodes the image as PNG, then as Base64 text, and posts it together with session_key;
     * selectedBitmap takes priority over imageFile. Android ignores the quality values 70 and 90
     * for PNG. If decoding or compressing throws, or encoding runs out of memory, a toast is shown
     * and b64Data stays empty.
     */
    fun uploadUserImage() {
        val postData = HashMap<String, String>()
        postData["session_key"] = SessionStore.getSessionKey(activity)
        var b64Data = ""
        if (selectedBitmap != null)
            try {
                val imageStream = ByteArrayOutputStream()
                selectedBitmap!!.compress(
                    Bitmap.CompressFormat.PNG, 70,
                    imageStream
                )
                val imageAsBytes = imageStream.toByteArray()
                try {
                    b64Data = Base64.encodeToString(imageAsBytes,
                        Base64.DEFAULT)
                } catch (error: OutOfMemoryError) {
                    Helper.showToast(this, "Image is too large")
                }

            } catch (exception: Exception) {
                Helper.showToast(this, "Invalid Image")
            }
        else {
            try {
                // Throws when imageFile is null or the file cannot be decoded; the catch below
                // turns either case into "Invalid Image".
                val imagePath = imageFile!!.absolutePath
                val imageStream = ByteArrayOutputStream()
                BitmapFactory.decodeFile(imagePath)
                    .compress(Bitmap.CompressFormat.PNG, 90,
                        imageStream)
                val imageAsBytes = imageStream.toByteArray()
                try {
                    b64Data = Base64.encodeToString(imageAsBytes,
                        Base64.DEFAULT)
                } catch (error: OutOfMemoryError) {
                    Helper.showToast(this, "Image is too large")
                }

            } catch (exception: Exception) {
                Helper.showToast(this, "Invalid Image")
            }
        }
        // An empty payload means an earlier step failed, so nothing is queued.
        if (TextUtils.isEmpty(b64Data)) {
            return
        }
        postData["user_image"] = b64Data
        val requestHelper = RequestHelper.getInstance(activity)
        // ActivityHolder wraps this activity and is shared by the success and error listeners of
        // the form request.
        val holder = ActivityHolder(this)
        val formRequest = FormPostRequest(
            requestHelper.context,
            "https://api.magazine.example/v1/user/profile/updateuserimage", postData,
            ProfileUpdateListener(holder), ProfileErrorListener(holder)
        )
        // Volley adds timeout × multiplier after each retry, so with a multiplier of 1 the timeout
        // doubles: 20 s for the first attempt, then 40 s.
        formRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
        )

        RequestDispatcher.getInstance(requestHelper.context)
            .addToQueue(
                formRequest,
                "https://api.magazine.example/v1/user/profile/updateuserimage"
            )
    }

    override fun onClick(v: View) {
        if (v == dobField) {
            val cal = Calendar.getInstance()
            var year = cal[Calendar.YEAR]
            var month = cal[Calendar.MONTH]
            var day = cal[Calendar.DAY_OF_MONTH]
            // A stored date is split on "-" as year-month-day, so "1990-05-17" opens at 17 May
            // 1990; the month is made zero-based for DatePickerDialog. If parsing fails partway,
            // the values parsed so far are kept and the rest stay at today's date.
            if (!TextUtils.isEmpty(dobField.text.toString().trim())) {
                val timeInfo: List<String> = dobField.text?.toString()!!.trim().split("-")
                try {
                    year = timeInfo[0].toInt()
                    month = timeInfo[1].toInt() - 1
                    day = timeInfo[2].toInt()
                } catch (exception: Exception) {
                }
            }
            val dialog = DatePickerDialog(
                this, DateSetListener(this),
                year, month, day
            )
            // The upper limit is the current time, so a future birth date cannot be chosen.
            dialog.datePicker.maxDate = Date().time
            dialog.show()
        } else if (v == genderField) {
            // Full-width sheet anchored at the bottom. Because of setCancelable(false), back
            // presses and outside taps do not close it. The cross and the three option listeners
            // are each given the dialog.
            val dialog = Dialog(this, R.style.CustomDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_gender)
            val crossImageButton = dialog.findViewById<AppCompatImageButton>(R.id.crossIB)
            val maleTextView = dialog.findViewById<AppCompatTextView>(R.id.maleTV)
            val femaleTextView = dialog.findViewById<AppCompatTextView>(R.id.femaleTV)
            val otherTextView = dialog.findViewById<AppCompatTextView>(R.id.otherTV)
            crossImageButton.setOnClickListener(DismissDialogButtonListener(dialog))
            maleTextView.setOnClickListener(
                MaleSelectListener(
                    this,
                    dialog
                )
            )
            femaleTextView.setOnClickListener(FemaleSelectListener(this, dialog))
            otherTextView.setOnClickListener(
                OtherGenderSelectListener(this, dialog)
            )
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.show()
        } else if (v == countryField) {
            val dialog = Dialog(this, R.style.CustomDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_country)
            val crossImageButton = dialog.findViewById<AppCompatImageButton>(R.id.crossIB)
            crossImageButton.setOnClickListener(DismissDialogListener(dialog))
            val countryList = dialog.findViewById<RecyclerView>(R.id.recyCountries)
            // Lists every two-letter ISO country code from Locale. The row listener is
            // ProfileDialogHandler, which is given this activity and the dialog.
            val countryAdapter = CountryAdapter(Locale.getISOCountries())
            countryList.adapter = countryAdapter
            countryAdapter.listener = ProfileDialogHandler(this, dialog)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.show()
        } else if (v == saveButton) {
            // Save uploads the pending image when there is one, and otherwise posts the text
            // fields.
            if (!progressHud.isShowing) {
                progressHud.show()
            }
            if (selectedBitmap != null || imageFile != null)
                uploadUserImage()
            else updateUserData()
        } else if (v.id == R.id.ivProfilePic) {
            // Android 13 and later asks for READ_MEDIA_IMAGES, older versions for
            // WRITE_EXTERNAL_STORAGE. All requests use code 112, and onRequestPermissionsResult
            // opens the chooser when it is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (com.android.viewerlib.helper.Helper.checkIfAlreadyhaveReadImagePermission(this)) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        112
                    )
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle("Permission Access")
                        builder.setMessage("To continue, go to settings and turn on permission")
                            .setCancelable(true)
                            .setNegativeButton("Not Now", CancelDialogListener())
                            .setPositiveButton(
                                "Go to settings",
                                OpenSettingsListener(activity)
                            )
                        builder.show()
                    } else ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        112
                    )
                }
            } else
                this.requestPermissions(
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    112
                )

        }
    }

    /**
     * Queues the profile request with the same 20-second timeout that doubles on retry. Success
     * goes to SsoProfileResponseListener, which also receives loadFromCache, and errors go to
     * SsoProfileErrorListener.
     */
    fun fetchUserProfile(loadFromCache: Boolean) {
        val preferences = UserSessionStore(activity)
        val postData = HashMap<String, String>()
        try {
            postData["sessionKey"] =
                preferences.prefs.getString("PREF_KEY_USER_SESSION_KEY", "")
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        val requestHelper = RequestHelper.getInstance(activity)
        val successListener = SsoProfileResponseListener(
            this,
            loadFromCache
        )
        val errorListener = SsoProfileErrorListener(this)
        val profileRequest: JsonObjectRequest = ProfileRequest(
            requestHelper, successListener,
            errorListener
        )
        profileRequest.retryPolicy = DefaultRetryPolicy(
            20000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
        )
        // The request is marked as cacheable, but useCache is switched off on the
        // RequestDispatcher obtained through getInstance before queueing. That change carries over
        // to every later caller of the same instance.
        profileRequest.setShouldCache(true)
        RequestDispatcher.getInstance(requestHelper.context).useCache = false
        RequestDispatcher.getInstance(requestHelper.context)
            .addToQueue(
                profileRequest,
                "https://api.magazine.example/v2/user/profile/get/"
            )
    }
}
