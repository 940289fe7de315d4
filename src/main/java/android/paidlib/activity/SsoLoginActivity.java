/*
 * Runs one sign-in screen that switches between logging in and registering, and between
 * email/password and mobile/OTP entry, with cards for forgot-password and code verification. Click
 * handlers wired in initViews check the fields, show a progress indicator, and then either post a
 * form through apiClient.requester or call apiClient.login. The public methods near the end
 * (onLoginSuccess, onRegisterSuccess, onRequestError, showVerifyCodeView, showResetPasswordView,
 * onPasswordResetSuccess) close a request: they dismiss the indicators and switch cards or restart
 * the screen. The current mode is not kept in a field. Handlers read it from registerText's
 * visibility (visible means log-in) together with otpMode, so any code that toggles those views
 * must keep the two in step. Google and Facebook sign-in come back through onActivityResult, and a
 * login token then leads to a profile request.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.android.viewerlib.Viewerlib;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

import app.api.AccountApi;
import app.viewer.AppConfig;
import app.prefs.UserSessionStore;
import app.request.ProfileRequest;
import app.request.RequestDispatcher;
import app.request.RequestHelper;
import app.storage.SessionStore;

public class SsoLoginActivity extends AppCompatActivity {

    public AppCompatEditText emailField;
    public AppCompatEditText passwordField;
    public AppCompatEditText confirmPasswordField;
    public AppCompatButton loginButton;
    public AppCompatButton getOtpButton;
    public TextView registerText;
    public TextView loginText;
    public TextView dontHaveText;
    public TextView forgotPasswordText;
    public SwitchCompat loginSwitch;
    /**
     * Non-cancelable spinner shown during form submissions. It is dismissed only by the result
     * methods below, which check isShowing first.
     */
    public ProgressDialog progressDialog;
    public ImageButton googleButton;
    public ImageButton facebookButton;
    public AppCompatEditText newPasswordField;
    public CallbackManager callbackManager;
    public GoogleSignInClient googleSignInClient;
    public ImageButton closeButton;
    public CardView loginCard;
    public CardView forgotPasswordCard;
    public RelativeLayout orLoginLayout;
    public TextView loginOptionText, alreadyText;
    public TextView otpOptionText;
    /**
     * Cancellable HUD used for social sign-in. It is shown in onActivityResult and dismissed in
     * onLoginSuccess or onRequestError.
     */
    public KProgressHUD progressHud;
    public AccountApi apiClient;
    /**
     * True while the switch selects mobile/OTP entry. It decides which validation branch and
     * request onPrimaryButtonClick uses, and whether the forgot-password link may reappear.
     */
    public boolean otpMode = false;
    /**
     * Starts empty. The OTP login and OTP register branches refuse to submit while it is still
     * empty, so it must be filled in before the user presses the main button.
     */
    public String otpToken = "";
    public TextView termsText;
    public AppCompatEditText newConfirmPasswordField;
    public CardView verifyCodeCard;
    public TextView submitText;
    public AppCompatEditText verifyCodeField;
    public AppCompatEditText forgotEmailField;
    public AppCompatButton codeSubmitButton;
    public ImageButton verifyCloseButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView, because every findViewById call below looks up views in
        // the layout inflated there.
        initViews();
    }

    public final void initViews() {
        emailField = findViewById(R.id.etEmail);
        passwordField = findViewById(R.id.etPassword);
        confirmPasswordField = findViewById(R.id.etConfirmPassword);
        loginButton = findViewById(R.id.btnLogin);
        getOtpButton = findViewById(R.id.btnGetOtp);
        registerText = findViewById(R.id.tvRegister);
        loginText = findViewById(R.id.tvLogin);
        dontHaveText = findViewById(R.id.tvDontHave);
        forgotPasswordText = findViewById(R.id.tvForgotPassword);
        loginSwitch = findViewById(R.id.swLogin);
        googleButton = findViewById(R.id.imgBtnGoogle);
        facebookButton = findViewById(R.id.imgBtnFb);
        loginCard = findViewById(R.id.cardLogin);
        forgotPasswordCard = findViewById(R.id.cardForgotPassword);
        closeButton = findViewById(R.id.imgBtnClose);
        loginOptionText = findViewById(R.id.tvLoginOption);
        alreadyText = findViewById(R.id.tvAlready);
        otpOptionText = findViewById(R.id.tvOTPOption);
        newPasswordField = findViewById(R.id.etNewPassword);
        orLoginLayout = findViewById(R.id.rlOrLOgin);
        newConfirmPasswordField = findViewById(R.id.etNewConfirmPassword);
        termsText = findViewById(R.id.tvTerms);
        // The terms line is shown only in register mode. The register handler shows it and the
        // log-in handler hides it again.
        termsText.setVisibility(View.GONE);
        TermsSpan termsSpan = new TermsSpan(this);
        SpannableString spanString = new SpannableString(getString(R.string.terms_condition));
        // The clickable, blue, underlined range is fixed at character offsets 31 to 49 of the
        // terms string resource. If that text changes length, the span covers the wrong words, or
        // throws if the string becomes shorter than 49 characters.
        spanString.setSpan(termsSpan, 31, 49, 0);
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), 31, 49, 0);
        spanString.setSpan(new UnderlineSpan(), 31, 49, 0);
        // Without LinkMovementMethod, taps on the text would not reach the TermsSpan click
        // handler.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(spanString, TextView.BufferType.SPANNABLE);
        verifyCodeField = findViewById(R.id.etVerifyCode);
        codeSubmitButton = findViewById(R.id.btnCodeSubmit);
        verifyCloseButton = findViewById(R.id.imgBtnVerifyClose);
        verifyCodeCard = findViewById(R.id.cardVerifyCode);
        submitText = findViewById(R.id.btnSubmit);
        forgotEmailField = findViewById(R.id.etForgotEmail);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);// set cancelable to false
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// set progress style
        // Shows or hides the Google and Facebook buttons and the "or" divider from AppConfig
        // before any handler runs.
        updateSocialButtons();

        loginSwitch.setOnCheckedChangeListener(this::onLoginModeChanged);

        // Opens the forgot-password card with its three fields emptied. It hides the login card
        // and all social sign-in views while the card is open.
        forgotPasswordText.setOnClickListener(v -> {
            forgotEmailField.setText("");
            newPasswordField.setText("");
            newConfirmPasswordField.setText("");
            fadeInView(forgotPasswordCard);
            loginCard.setVisibility(View.GONE);
            googleButton.setVisibility(View.GONE);
            facebookButton.setVisibility(View.GONE);
            orLoginLayout.setVisibility(View.GONE);
        });
        // Closes the forgot card and restores social buttons from config through
        // updateSocialButtons, rather than forcing them visible, so unconfigured providers stay
        // hidden.
        closeButton.setOnClickListener(v -> {
            forgotPasswordCard.setVisibility(View.GONE);
            updateSocialButtons();
            fadeInView(loginCard);
        });
        submitText.setOnClickListener(this::requestNewPassword);
        verifyCloseButton.setOnClickListener(v -> {
            verifyCodeCard.setVisibility(View.GONE);
            fadeInView(loginCard);
            updateSocialButtons();
        });
        // Switches to register mode. Hiding registerText is what every other handler later reads
        // as "register mode", so this visibility change is load-bearing, not cosmetic.
        registerText.setOnClickListener(v -> {
            clearFields();
            hideKeyboard();
            loginText.setText(getResources().getString(R.string.register));
            loginButton.setText(getResources().getString(R.string.register));
            otpOptionText.setText(getResources().getString(R.string.otp_register));
            alreadyText.setVisibility(View.VISIBLE);
            loginOptionText.setVisibility(View.VISIBLE);
            registerText.setVisibility(View.GONE);
            dontHaveText.setVisibility(View.GONE);
            forgotPasswordText.setVisibility(View.GONE);
            termsText.setVisibility(View.VISIBLE);
            // Email registration needs the confirm-password field. OTP registration reuses the two
            // fields as mobile number and OTP, with literal hints.
            if (!otpMode) {
                fadeInView(confirmPasswordField);
                emailField.setHint(getString(R.string.email));
                passwordField.setHint(getString(R.string.password));
            } else {
                emailField.setHint("Mobile");
                passwordField.setHint("Enter your OTP");
            }
        });
        // Reverses the register handler: it brings back registerText, which marks log-in mode, and
        // hides the confirm field and terms.
        loginOptionText.setOnClickListener(v -> {
            clearFields();
            hideKeyboard();
            loginText.setText(getResources().getString(R.string.log_in));
            loginButton.setText(getResources().getString(R.string.log_in));
            otpOptionText.setText(getResources().getString(R.string.otp_login));
            alreadyText.setVisibility(View.GONE);
            loginOptionText.setVisibility(View.GONE);
            registerText.setVisibility(View.VISIBLE);
            dontHaveText.setVisibility(View.VISIBLE);
            confirmPasswordField.setVisibility(View.GONE);
            termsText.setVisibility(View.GONE);
            // Forgot-password applies only to email login, so it stays hidden while OTP mode is
            // on.
            if (!otpMode) {
                forgotPasswordText.setVisibility(View.VISIBLE);
            }
            updateSocialButtons();
        });

        facebookButton.setOnClickListener(this::onFacebookLoginClick);

        // Request code 1001 is the value onActivityResult checks to tell Google results apart from
        // the Facebook callback path. The null check covers a config with no Google client id,
        // where the client below is never built.
        googleButton.setOnClickListener(v -> {
            if (googleSignInClient != null) {
                startActivityForResult(googleSignInClient.getSignInIntent(), 1001);
            } else
                Toast.makeText(this, "Google client id not found", Toast.LENGTH_SHORT).show();
        });

        codeSubmitButton.setOnClickListener(this::onSubmitClick);

        loginButton.setOnClickListener(this::onPrimaryButtonClick);

        // Built after the click listener is attached. That works because the listener reads
        // googleSignInClient at click time, not when it is registered.
        if (!TextUtils.isEmpty(AppConfig.getInstance().googleCloudId))
            googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(AppConfig.getInstance().googleCloudId)
                    .requestEmail()
                    .build());

        getOtpButton.setOnClickListener(this::sendOtp);

        apiClient = new AccountApi(this, this);

        // Unlike progressDialog, the user can cancel this HUD. The dim amount of 0.5 darkens the
        // screen behind it by half.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait...")
                .setDetailsLabel("")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);

    }

    /**
     * Checks run in order: empty, then Patterns.PHONE, then send. Only the first failure is
     * reported as a snackbar, and no request is made until both checks pass.
     */
    public final void sendOtp(View v) {
        hideKeyboard();
        String mobile = emailField.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Snackbar.make(emailField, getResources().getString(R.string.please_enter_mobile), BaseTransientBottomBar.LENGTH_SHORT).show();
        } else if (
                !Patterns.PHONE.matcher(mobile).matches()) {
            Snackbar.make(emailField, getResources().getString(R.string.please_enter_valid_mobile_number), BaseTransientBottomBar.LENGTH_SHORT).show();
        } else {
            // Both OTP requests below use the same request tag. Register versus log-in is told
            // apart only by the endpoint and by which fields are sent.
            if (null != progressDialog) {
                progressDialog.setMessage("Sending OTP...");
                progressDialog.show();
            }

            // Register mode hides the register link, so this requests a sign-up OTP
            if (registerText.getVisibility() != View.VISIBLE) {
                // The sign-up OTP form sends a fixed source and country code. The log-in form
                // instead sends login_type and the app package name as src.
                HashMap<String, String> params = new HashMap<>();
                try {
                    params.put("mobile_number", mobile);
                    params.put("src", "publisher.web");
                    params.put("country_code", "+91");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiClient.requester.postForm("https://api.publisher.example/v2/user/account/generatesignupotp/", "do.otp.volley.tag", params);
            } else {
                HashMap<String, String> params = new HashMap<>();
                try {
                    params.put("mobile_number", mobile);
                    params.put("login_type", "mobile");
                    params.put("src", apiClient.context.getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiClient.requester.postForm("https://api.publisher.example/v2/user/account/generateotp", "do.otp.volley.tag", params);
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only Google results use code 1001. Every other result is handed to the Facebook
        // CallbackManager.
        if (requestCode == 1001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in fails or is cancelled. The HUD and
                // the provider login are then skipped, and the exception is only printed.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                String token = account.getIdToken();
                // Guards against a second show call if the HUD is already up from an earlier
                // attempt.
                if (!progressHud.isShowing())
                    progressHud.show();

                apiClient.loginWithProvider("google", token);
            } catch (ApiException e) {
                e.printStackTrace();
            }

        } else {
            // callbackManager is assigned only in onFacebookLoginClick, so this branch relies on
            // that click having happened first.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Clears only the main login fields and the verify code. The forgot-card fields are cleared
     * separately when that card opens.
     */
    public final void clearFields() {
        emailField.setText("");
        passwordField.setText("");
        confirmPasswordField.setText("");
        verifyCodeField.setText("");
    }

    /**
     * Makes the view visible before starting the animation so the fade is seen. Opacity rises from
     * 0.2 to 1.0 over 800 ms.
     */
    public static void fadeInView(View view) {
        view.setVisibility(View.VISIBLE);
        Animation anim = new AlphaAnimation(0.2f, 1.0f);
        anim.setDuration(800);
        view.startAnimation(anim);
    }

    /**
     * getCurrentFocus returns null when no view has focus, and the resulting NullPointerException
     * is caught here. In that case the keyboard is left as is.
     */
    public final void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each provider button depends only on whether its AppConfig id is non-empty. The "or" divider
     * hides only when both buttons end up GONE.
     */
    public final void updateSocialButtons() {
        if (!TextUtils.isEmpty(AppConfig.getInstance().facebookAppId))
            facebookButton.setVisibility(View.VISIBLE);
        else
            facebookButton.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(AppConfig.getInstance().googleCloudId))
            googleButton.setVisibility(View.VISIBLE);
        else
            googleButton.setVisibility(View.GONE);

        if (googleButton.getVisibility() == View.GONE && facebookButton.getVisibility() == View.GONE)
            orLoginLayout.setVisibility(View.GONE);
        else
            orLoginLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Starts Facebook login first and then creates and registers the callback manager. Both happen
     * in this click, before the result returns through onActivityResult, so the callback is in
     * place when the result is forwarded.
     */
    public final void onFacebookLoginClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(SsoLoginActivity.this, Arrays.asList(
                "email",
                "public_profile"));
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    /**
     * Reads the current mode from registerText visibility and rebuilds the labels for the new
     * entry type. Fields are cleared first so text typed as an email is not kept as a mobile
     * number, or the other way round.
     */
    public final void onLoginModeChanged(CompoundButton swit, boolean b) {
        clearFields();
        if (b) {
            getOtpButton.setVisibility(View.VISIBLE);
            otpMode = true;
            if (registerText.getVisibility() == View.VISIBLE) {
                loginText.setText(getString(R.string.log_in));
                loginButton.setText(getString(R.string.log_in));
                registerText.setVisibility(View.VISIBLE);
                dontHaveText.setVisibility(View.VISIBLE);
                alreadyText.setVisibility(View.GONE);
                loginOptionText.setVisibility(View.GONE);
            } else {
                loginText.setText(getString(R.string.register));
                loginButton.setText(getString(R.string.register));
                forgotPasswordText.setVisibility(View.VISIBLE);
                alreadyText.setVisibility(View.VISIBLE);
                loginOptionText.setVisibility(View.VISIBLE);
                registerText.setVisibility(View.GONE);
                dontHaveText.setVisibility(View.GONE);
            }
            // OTP entry never uses the confirm field or forgot-password, whichever branch ran
            // above.
            confirmPasswordField.setVisibility(View.GONE);
            forgotPasswordText.setVisibility(View.GONE);

            getOtpButton.setVisibility(View.VISIBLE);
            emailField.setHint("Mobile");
            passwordField.setHint("Enter your OTP");
        } else {
            getOtpButton.setVisibility(View.GONE);
            otpMode = false;
            // Turning OTP off in log-in mode restores the email layout here. In register mode it
            // calls performClick on registerText instead. Because otpMode is already false at that
            // point, the register handler takes its email branch, shows the confirm field and sets
            // email hints.
            if (registerText.getVisibility() == View.VISIBLE) {
                loginText.setText(getString(R.string.log_in));
                loginButton.setText(getString(R.string.log_in));
                emailField.setHint(getString(R.string.email));
                passwordField.setHint(getString(R.string.password));
                registerText.setVisibility(View.VISIBLE);
                dontHaveText.setVisibility(View.VISIBLE);
                forgotPasswordText.setVisibility(View.VISIBLE);
                confirmPasswordField.setVisibility(View.GONE);
                getOtpButton.setVisibility(View.GONE);
            } else
                registerText.performClick();
        }
    }

    /**
     * recreate rebuilds the activity with a new instance, so the screen returns to its default
     * log-in layout and all fields, including otpMode and otpToken, start over.
     */
    public final void onRegisterSuccess() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, "Successfully registered, Login to continue.", Toast.LENGTH_LONG).show();
        clearFields();
        recreate();
    }

    /**
     * The HUD is dismissed even when the token is null or empty. In that case nothing else
     * happens, so the user stays on the screen with no message.
     */
    public final void onLoginSuccess(String loginToken) {
        if (progressHud.isShowing())
            progressHud.dismiss();
        if (loginToken != null && !TextUtils.isEmpty(loginToken)) {
            // The token goes both to Viewerlib and to SessionStore before the profile is fetched.
            Viewerlib.getInstance().dologin(SsoLoginActivity.this, loginToken);
            SessionStore.saveSessionKey(SsoLoginActivity.this, loginToken);
            Toast.makeText(SsoLoginActivity.this, getResources().getString(R.string.successfully_logged_in), Toast.LENGTH_LONG).show();

            UserSessionStore sessionStore = new UserSessionStore(SsoLoginActivity.this);
            HashMap<String, String> params = new HashMap<>();
            try {
                // The session key is read back from the UserSessionStore preferences. An empty
                // string is the default when none is stored.
                params.put("sessionKey", sessionStore.getPrefs().getString("PREF_KEY_USER_SESSION_KEY", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestHelper requestHelper = RequestHelper.getInstance(SsoLoginActivity.this);
            SsoLoginResponseListener responseListener = new SsoLoginResponseListener(this);
            ProfileErrorListener errorListener = new ProfileErrorListener(this);
            JsonObjectRequest request = new ProfileRequest(requestHelper, responseListener, errorListener);
            // DefaultRetryPolicy arguments: a 20 000 ms timeout, one retry, and a backoff
            // multiplier of 1.0, so the retry keeps the same timeout.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.0f));
            request.setShouldCache(true);
            // The dispatcher's useCache flag is turned off just before this request is queued. The
            // result of the request goes to SsoLoginResponseListener or ProfileErrorListener.
            RequestDispatcher.getInstance(requestHelper.context).useCache = false;
            RequestDispatcher.getInstance(requestHelper.context).addToQueue(request, "https://api.publisher.example/v2/user/profile/get/");
        }
    }

    /**
     * Dismisses whichever indicator is up, since errors can come from form requests
     * (progressDialog) or from social login (progressHud).
     */
    public final void onRequestError(JSONObject errors) {
        if (null != progressDialog && progressDialog.isShowing())
            progressDialog.dismiss();

        if (progressHud.isShowing())
            progressHud.dismiss();

        // Message lookup order: the top-level "message", then error.message. If errors is null, or
        // both lookups fail, the generic text is shown.
        String errorMessage = "Something Went wrong...";
        try {
            if (null != errors)
                errorMessage = errors.getString("message");
        } catch (Exception e1) {
            // Runs only when the top-level key is missing. If "error" is absent, optJSONObject
            // returns null, and the NullPointerException from calling getString on it is caught
            // below.
            try {
                errorMessage = errors.optJSONObject("error").getString("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
            e1.printStackTrace();
        }

        Snackbar.make(emailField, errorMessage, BaseTransientBottomBar.LENGTH_LONG).show();
    }

    /**
     * Four branches: register with OTP, register with email, log in with OTP, and log in with
     * email. registerText being hidden means register mode, and otpMode picks the entry type
     * inside each.
     */
    public final void onPrimaryButtonClick(View v) {
        if (registerText.getVisibility() != View.VISIBLE) {
            if (otpMode) {
                hideKeyboard();
                // getText on an edit text may return null. requireNonNull turns that into an
                // immediate NullPointerException instead of a later one.
                String mobile = Objects.requireNonNull(emailField.getText()).toString().trim();
                String password = Objects.requireNonNull(passwordField.getText()).toString().trim();
                // The mobile number, the OTP and a non-empty otpToken are all required. Unlike the
                // log-in path, this register path does not run Patterns.PHONE.
                if (TextUtils.isEmpty(mobile))
                    Snackbar.make(emailField, "Please enter your mobile number", BaseTransientBottomBar.LENGTH_LONG).show();
                else if (TextUtils.isEmpty(password))
                    Snackbar.make(emailField, "Please enter otp", BaseTransientBottomBar.LENGTH_LONG).show();
                else if (TextUtils.isEmpty(otpToken))
                    Snackbar.make(emailField, "Invalid Otp", BaseTransientBottomBar.LENGTH_LONG).show();
                else {
                    if (null != progressDialog) {
                        progressDialog.setMessage("Loading...");
                        progressDialog.show();
                    }

                    // OTP registration sends the mobile number, the typed OTP and the stored
                    // otpToken together, with fixed platform, domain and country values.
                    HashMap<String, String> params = new HashMap<>();
                    try {
                        params.put("platform", "publisher");
                        params.put("source_domain", "com.publisher.app");
                        params.put("country_code", "+91");
                        params.put("mobile_number", mobile);
                        params.put("otp", password);
                        params.put("signup_type", "mobile");
                        params.put("token", otpToken);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    apiClient.requester.postForm("https://api.publisher.example/v2/user/account/register/", "do.otp.confirm.volley.tag", params);
                }
            } else {
                hideKeyboard();
                String email = Objects.requireNonNull(emailField.getText()).toString().trim();
                String password = Objects.requireNonNull(passwordField.getText()).toString().trim();
                String confirmPassword = Objects.requireNonNull(confirmPasswordField.getText()).toString().trim();
                if (TextUtils.isEmpty(email))
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_your_email), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (
                        !Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_valid_email), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(password))
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_password), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (password.trim().length() < 5)
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_length), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(confirmPassword))
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_confirm_password), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (!password.equals(confirmPassword))
                    Snackbar.make(passwordField, getResources().getString(R.string.password_not_match), BaseTransientBottomBar.LENGTH_SHORT).show();
                else {
                    progressDialog.setMessage("Logging in...");
                    progressDialog.show();

                    // Email registration sends the password twice, as password and re_password.
                    // Both values have already been checked as equal.
                    HashMap<String, String> params = new HashMap<>();
                    try {
                        params.put("email", email);
                        params.put("password", password);
                        params.put("re_password", confirmPassword);
                        params.put("provider", "publisher");
                        params.put("os", "Linux");
                        params.put("client", "android");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    apiClient.requester.postForm("https://api.publisher.example/v2/user/account/register/", "do.otp.register.volley.tag", params);
                }
            }
        } else {
            if (otpMode) {
                hideKeyboard();
                // Log-in with OTP is refused before any field check when otpToken is still empty,
                // so an OTP must be requested first.
                if (TextUtils.isEmpty(otpToken))
                    Snackbar.make(emailField, getResources().getString(R.string.please_sent_otp_for_login), BaseTransientBottomBar.LENGTH_SHORT).show();
                else {
                    String mobile = Objects.requireNonNull(emailField.getText()).toString().trim();
                    String password = Objects.requireNonNull(passwordField.getText()).toString().trim();
                    if (TextUtils.isEmpty(mobile))
                        Snackbar.make(emailField, getResources().getString(R.string.please_enter_mobile), BaseTransientBottomBar.LENGTH_SHORT).show();
                    else if (
                            !Patterns.PHONE.matcher(mobile).matches())
                        Snackbar.make(emailField, getResources().getString(R.string.please_enter_valid_mobile_number), BaseTransientBottomBar.LENGTH_SHORT).show();
                    else if (TextUtils.isEmpty(password))
                        Snackbar.make(emailField, getResources().getString(R.string.please_enter_otp), BaseTransientBottomBar.LENGTH_SHORT).show();
                    else {
                        progressDialog.setMessage("Logging in...");
                        progressDialog.show();

                        // OTP login passes the mobile number, an empty second argument, the typed
                        // OTP, the token and "mobile". Email login below uses the same method with
                        // the email, the password, two empty strings and "email".
                        apiClient.login(mobile, "", password, otpToken, "mobile");
                    }
                }
            } else {
                hideKeyboard();
                String email = Objects.requireNonNull(emailField.getText()).toString().trim();
                String password = Objects.requireNonNull(passwordField.getText()).toString().trim();
                if (TextUtils.isEmpty(email))
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_your_email), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (
                        !Patterns.EMAIL_ADDRESS.matcher(email).matches())
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_valid_email), BaseTransientBottomBar.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(password))
                    Snackbar.make(passwordField, getResources().getString(R.string.please_enter_password), BaseTransientBottomBar.LENGTH_SHORT).show();
                else {
                    progressDialog.setMessage("Logging in...");
                    progressDialog.show();

                    apiClient.login(email, password, "", "", "email");
                }
            }
        }
    }

    /**
     * Two modes, chosen by whether the new-password field is visible. showResetPasswordView shows
     * it, which means reset the password with the code. showVerifyCodeView hides it, which means
     * confirm the account with the code.
     */
    public final void onSubmitClick(View v) {
        if (newPasswordField.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            String code = verifyCodeField.getText().toString().trim();
            // The reset branch takes the email from the forgot-password card. The confirm branch
            // below uses the main emailField instead.
            String email = forgotEmailField.getText().toString().trim();
            String password = newPasswordField.getText().toString().trim();
            String confirmPassword = newConfirmPasswordField.getText().toString().trim();

            // Same password rules as email registration: non-empty, at least five characters, and
            // matching the confirmation.
            if (TextUtils.isEmpty(code))
                Snackbar.make(emailField, "Please enter your verification code.", BaseTransientBottomBar.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(password))
                Snackbar.make(passwordField, getResources().getString(R.string.please_enter_password), BaseTransientBottomBar.LENGTH_SHORT).show();
            else if (password.trim().length() < 5)
                Snackbar.make(passwordField, getResources().getString(R.string.please_enter_length), BaseTransientBottomBar.LENGTH_SHORT).show();
            else if (TextUtils.isEmpty(confirmPassword))
                Snackbar.make(passwordField, getResources().getString(R.string.please_enter_confirm_password), BaseTransientBottomBar.LENGTH_SHORT).show();
            else if (!password.equals(confirmPassword))
                Snackbar.make(passwordField, getResources().getString(R.string.password_not_match), BaseTransientBottomBar.LENGTH_SHORT).show();
            else {
                if (null != progressDialog) {
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }

                // The new password is sent once, together with the email and the confirmation
                // code, under the reset request tag.
                HashMap<String, String> params = new HashMap<>();
                try {
                    params.put("email", email);
                    params.put("confirmation_code", code);
                    params.put("password", password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiClient.requester.postForm("https://api.publisher.example/v2/user/account/resetpassword", "do.update.new.password.volley.tag", params);
            }
        } else {
            hideKeyboard();
            String code = verifyCodeField.getText().toString().trim();
            String email = emailField.getText().toString().trim();

            // Only an empty code is rejected here. This branch sends without showing the progress
            // dialog.
            if (TextUtils.isEmpty(code))
                Snackbar.make(emailField, "Please enter your verification code.", BaseTransientBottomBar.LENGTH_SHORT).show();
            else {
                HashMap<String, String> params = new HashMap<>();
                try {
                    params.put("email", email);
                    params.put("confirmation_code", code);
                    params.put("provider", "publisher");
                    params.put("os", "Linux");
                    params.put("client", "android");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                apiClient.requester.postForm("https://api.publisher.example/v2/user/account/confirm/", "do.confirm.volley.tag", params);
            }
        }
    }

    /**
     * Requests a reset code for the email typed on the forgot card. The response is expected to
     * lead to showResetPasswordView, which opens the code card with password fields.
     */
    public final void requestNewPassword(View view) {
        hideKeyboard();
        String email = forgotEmailField.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            Snackbar.make(passwordField, getResources().getString(R.string.please_enter_your_email), BaseTransientBottomBar.LENGTH_SHORT).show();
        } else if (
                !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Snackbar.make(passwordField, getResources().getString(R.string.please_enter_valid_email), BaseTransientBottomBar.LENGTH_SHORT).show();
        } else {
            if (null != progressDialog) {
                progressDialog.setMessage("Loading...");
                progressDialog.show();
            }
            HashMap<String, String> params = new HashMap<>();
            try {
                params.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }
            apiClient.requester.postForm("https://api.publisher.example/v2/user/account/requestnewpassword", "do.genrate.new.password.volley.tag", params);
        }
    }

    /**
     * Shows the two new-password fields, which also switches onSubmitClick to its reset branch. It
     * then replaces the forgot card with the verify-code card and hides social sign-in.
     */
    public final void showResetPasswordView(String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Snackbar.make(emailField, message, BaseTransientBottomBar.LENGTH_LONG).show();
        newConfirmPasswordField.setVisibility(View.VISIBLE);
        newPasswordField.setVisibility(View.VISIBLE);
        forgotPasswordCard.setVisibility(View.GONE);
        googleButton.setVisibility(View.GONE);
        facebookButton.setVisibility(View.GONE);
        orLoginLayout.setVisibility(View.GONE);
        fadeInView(verifyCodeCard);
        loginCard.setVisibility(View.GONE);
    }

    /**
     * After a successful reset, recreate returns the screen to its default log-in state.
     */
    public final void onPasswordResetSuccess() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Toast.makeText(this, "Password Successfully Changed.", Toast.LENGTH_LONG).show();
        verifyCodeField.setText("");
        clearFields();
        recreate();
    }

    /**
     * Hides the new-password fields so onSubmitClick takes its account-confirm branch. It then
     * shows the verify-code card in place of the login card.
     */
    public final void showVerifyCodeView(String message) {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        Snackbar.make(emailField, message, BaseTransientBottomBar.LENGTH_LONG).show();
        newConfirmPasswordField.setVisibility(View.GONE);
        newPasswordField.setVisibility(View.GONE);
        googleButton.setVisibility(View.GONE);
        facebookButton.setVisibility(View.GONE);
        fadeInView(verifyCodeCard);
        loginCard.setVisibility(View.GONE);
        orLoginLayout.setVisibility(View.GONE);
    }
}
