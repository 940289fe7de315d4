/*
 * Lets the user save a clip for a rectangle on the current page. onCreate reads the session token,
 * viewer type, page number and rectangle from the intent, and ASynk_loadLookupData then fetches
 * clip categories off the main thread and builds one radio button per category. On save, onClick
 * checks the caption, setCoordinates resolves the rectangle, chosen category and page key, and
 * createClip posts them as a form through DataLoader. The LoaderCallback methods VPreExecute,
 * VResponse and VError open and close a progress dialog and report the outcome; a successful
 * response broadcasts the new clip id and finishes the activity.
 */
package com.android.viewerlib.clips;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.viewerlib.R;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.core.CurrentVolume;
import com.android.viewerlib.core.VolumePageMeta;
import com.android.viewerlib.helper.APIURLHelper;
import com.android.viewerlib.helper.Helper;
import com.android.viewerlib.utility.RWException;
import com.android.viewerlib.utility.RWViewerLog;
import app.request.DataLoader;
import app.request.LoaderCallback;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateClipActivity extends AppCompatActivity implements LoaderCallback {

    // GENERAL DECLARATION
    public  String TAG = "com.example.app.v3.activity.CreateClipActivity";

    private static final String CREATE_CLIP_VOLLEY_TAG = "CreateClip.Volley";

    private  CreateClipActivity _instance;

    private Context mContext;
    public ProgressDialog pd;

    private LinearLayout ll_cancel, ll_save;
    private TextView tv_caption;
    private TextView et_caption;
    private ScrollView sc_category;
    private ProgressBar progress;

    // VOLLEY
    private DataLoader volley;

    final ArrayList<String> checked_items = new ArrayList<String>();

    private RectF coord;
    private float left, top, right, bottom;

    public String userToken;

    private Toast toast;

    /**
     * Page number from the intent; -1 means none was given, and setCoordinates then keeps the page
     * already current in CurrentVolume.
     */
    private int currentPageNumber;

    // CATEGORY
    public ArrayList<ClipCategory> _clipCategory;
    private String category_name;
    public RadioGroup rgp;
    /**
     * Zero means no category was chosen, and createClip then leaves category_id out of the
     * request.
     */
    private int category_id;

    private String caption = null;
    private String viewer_type;

    private String page_key;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.clipdata);

        _instance=this;
        mContext = this;
        toast = new Toast(mContext);
        // FIND DATA FROM REQUEST INTENT
        Bundle _extraMap = getIntent().getExtras();
        // Without extras there is no token, page or rectangle to work with, so the activity closes
        // before any view is set up.
        if (_extraMap == null) {
            finish();
            return;

        }else {

            userToken = _extraMap.getString("userToken");
            viewer_type = _extraMap.getString("viewer_type");
            currentPageNumber = _extraMap.getInt("current_page",-1);
            // Rectangle of the selected area from the "cord" extra; setCoordinates copies its four
            // edges into the fields sent as x0, y0, x1 and y1.
            coord = (RectF) _extraMap.get("cord");

        }

        initialize();

        new ASynk_loadLookupData().execute(new Void[0]);


    }

    public void onClick(View v) {


        if (v == ll_cancel) {

            _instance.finish();

        } else if (v == ll_save) {

            RWViewerLog.d(TAG," clip save clicked");
            if (userToken != null) {
                // Concatenating with "" yields a non-null string, so an empty field becomes an
                // empty caption. A 141-character caption is refused and nothing is posted, while
                // 140 is accepted; with no token the caption stays null and is not sent.
                caption = "" + et_caption.getText();
                if (caption != null && caption.length() > 140) {
                    Toast.makeText(_instance, "Only 140 characters allowed in caption", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // GA
            Helper.AnalyticsEvent(mContext, "clip_create", "clicked", CreateClipActivity.class.getSimpleName(), 0);

            // ----
            if (Helper.isNetworkAvailable(_instance)) {
                // setCoordinates must run first: it resets page_key to null and fills it only when
                // the page lookup succeeds, which lets createClip detect a failed lookup.
                setCoordinates();
                createClip();
            } else {

                showShortToast("Sorry, no internet connectivity.");
            }

        }

    }

    private void initialize(){

        ll_cancel = findViewById(R.id.ll_cancel);
        ll_save = findViewById(R.id.ll_save);

        tv_caption = findViewById(R.id.tv_caption);
        et_caption = findViewById(R.id.et_caption);

        sc_category = findViewById(R.id.sc_category);
        progress = findViewById(R.id.progress);

        if (userToken != null) {
            tv_caption.setVisibility(View.VISIBLE);
            et_caption.setVisibility(View.VISIBLE);
        }

    }

    private void setCoordinates(){

            left = coord.left;
            top = coord.top;
            right = coord.right;
            bottom = coord.bottom;

            Log.d("clip_create",left+">"+top+">"+right+">"+bottom);

            // Clearing these on every save keeps a category or page key from an earlier attempt
            // from being sent again.
            category_name = null;
            category_id = 0;
            page_key = null;

            if(rgp != null){
                int checked_id = rgp.getCheckedRadioButtonId();
                View  radioButton = rgp.findViewById(checked_id);
                // With nothing checked, the lookup gives no view and index -1.
                int index = rgp.indexOfChild(radioButton);

                // Buttons are added in the same order as _clipCategory, so the child index of the
                // checked button is also its index in the category list.
                if (index >= 0) {
                    category_name = _clipCategory.get(index).getName();
                    category_id = _clipCategory.get(index).getId();
                }
            }

        try {

            // A page number from the intent overwrites the shared current page in CurrentVolume
            // before the key is read.
            if (currentPageNumber != -1)
                CurrentVolume.setCurrentPageNum(currentPageNumber);

            // PDF viewers take the full key from the PDF holder of the current page; other viewers
            // read the page meta list at the one-based page number minus one, so page 3 reads
            // element 2.
            page_key = viewer_type.equalsIgnoreCase("pdf") ? CurrentVolume.getPdfHolder(CurrentVolume.getCurrentPageNum()).getFullkey() : ((VolumePageMeta) CurrentVolume.getPageMetaList().get(CurrentVolume.getCurrentPageNum() - 1)).getKey();

        } catch (RWException ex) {

            // Any failure in the lookup shows a toast and leaves page_key null, which createClip
            // then rejects.
            showShortToast("Please try later.");
            return;
        }catch (Exception e){
            showShortToast("Please try later.");
            return;
        }

    }

    // ASSYNC - fetch category data
    public class ASynk_loadLookupData extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... strings) {
            boolean status = false;

            String url = APIURLHelper.getAPIBaseURLForGetReq(mContext)+"v1/clip/getcategories";
            ClipCategoryLoader clipData = new ClipCategoryLoader(mContext,url);

            if (isCancelled()) {
                RWViewerLog.d(TAG,  "task canselled .....returning from backdround>>>>>>>>>>>>>>>");
                return status;
            }

            _clipCategory = clipData.getTitleList();

            // Only a non-null, non-empty list counts as success; an empty list just hides the
            // progress bar with no message.
            if (_clipCategory != null && _clipCategory.size() > 0) {

                return true;
            }

            return status;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // CHECK FOR INTERNET CONNECTIVITY !!!
            if (!aBoolean && !Helper.isNetworkAvailable(mContext)) {

                // With no categories and no network the user is told about connectivity; with the
                // network up, a toast appears only when the list is null.
                progress.setVisibility(View.GONE);
                showShortToast("Sorry, no internet connectivity.");

            } else if (!aBoolean) {

                progress.setVisibility(View.GONE);
                if (_clipCategory == null)
                    showShortToast("Please try later.");
            }

            // The category area is made visible only on success; otherwise a clip can still be
            // saved, with category_id left at zero.
            if (aBoolean) {

                progress.setVisibility(View.GONE);
                sc_category.setVisibility(View.VISIBLE);
                inflate_data();
            }
        }


       

        public void inflate_data() {

            rgp = new RadioGroup(_instance);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 8, 0, 8);

            for (int i = 0; i< _clipCategory.size();i++){

                RadioButton rdbtn = new RadioButton(_instance);

                // Button ids run from 0 to size minus 1, one per category in list order.
                rdbtn.setId(i);
                rdbtn.setText(_clipCategory.get(i).getName());

                rdbtn.setTextColor(getResources().getColor(R.color.themeTextColor));

                rdbtn.setTextSize(16);
                rdbtn.setLayoutParams(params);
                rdbtn.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.themeTextColor)));
                rdbtn.setHighlightColor(getResources().getColor(R.color.themeTextColor));

                rgp.addView(rdbtn);
            }

            sc_category.addView(rgp);

        }

    }

    // CREATE CLIP API
    private void createClip(){

        // A null page_key means setCoordinates could not resolve the page, so nothing is posted.
        if (page_key == null) {
            showShortToast("Please try later.");
            return;
        }

        String url = APIURLHelper.getAPIBaseURLForPostReq()+"v1/clip/create";

        RWViewerLog.d(TAG +" category_name "+category_name);
        RWViewerLog.d(TAG,left+"");
        RWViewerLog.d(TAG,top+"");
        RWViewerLog.d(TAG,right+"");
        RWViewerLog.d(TAG,bottom+"");

        // the session token itself is not written to the log
        RWViewerLog.d(TAG,"userToken"+(userToken != null));
        RWViewerLog.d(TAG,"page_key"+page_key);
        RWViewerLog.d(TAG,"caption"+caption);
        RWViewerLog.d(TAG,"category_id"+category_id);

        HashMap<String, String> params = new HashMap<String, String>();

        try {

            params.put("platform", "android");
            params.put("x0", left+"");
            params.put("y0", top+"");
            params.put("x1", right+"");
            params.put("y1", bottom+"");
            params.put("page_key", page_key);

            // Optional fields go in only when they hold a value: session_key with a token, caption
            // when it was read, category_id when not zero; platform, page_key and the four
            // coordinates are always sent.
            if (userToken != null) {
                params.put("session_key", userToken);
            }
            if (caption != null) {
                params.put("caption", caption);
            }

            if (category_id != 0) {
                params.put("category_id", category_id+"");
            }

        } catch (Exception e) {
            RWViewerLog.d(TAG,e+"");
        }

        // This activity is passed as the LoaderCallback whose VPreExecute, VResponse and VError
        // methods it implements.
        volley = new DataLoader(mContext,this);
        volley.postForm(url, CREATE_CLIP_VOLLEY_TAG, params);
    }




    @Override
    public void VPreExecute() {
        // The dialog cannot be cancelled, so the user waits until VResponse or VError dismisses
        // it; onDestroy also dismisses it if the activity goes away first.
        pd = new ProgressDialog(_instance);
        pd.setTitle("Creating clip...");
        pd.setMessage("Please wait.");


        pd.setCancelable(false);
        pd.setIndeterminate(true);
        pd.show();
    }

    @Override
    public void VResponse(JSONObject result, String requestTag) {

        RWViewerLog.d(TAG," VResponse "+result.toString());
        try {


            // Dismissing before parsing closes the dialog even when the JSON turns out malformed.
            if (pd != null)
                pd.dismiss();

            // Success needs status true plus a data object; anything else shows the failure toast
            // and leaves the activity open for another try.
            if (result.has("status") && result.getBoolean("status") && result.has("data")) {

                setUpResult(result.getJSONObject("data"));

            } else {
                showShortToast("Failed to create clip.Please try later.");
            }

        } catch (JSONException e) {
            RWViewerLog.d(TAG,e+"");
        }


    }

    private void setUpResult(JSONObject result){

        RWViewerLog.d(TAG,"setUpResult :: " + result);

        if (result == null)
            return;

        try {

           // getString("key") throws when the key is missing, which skips the broadcast; for any
           // non-null data the activity still finishes afterwards.
           if (result.has("clipid")) {

               String clipId = result.getString("clipid");
               result.getString("key");


               // BROADCAST FIRED
                Intent _myIntent = new Intent(VIEWERBroadcastConstant.VIEWER_CLIP_CREATED);
                 _myIntent.putExtra("clip_id", clipId);
                 _myIntent.putExtra("position", 0);

                 mContext.sendBroadcast(_myIntent);
           }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        _instance.finish();
    }

    @Override
    public void VError(VolleyError error, String errorType) {

        RWViewerLog.d(TAG,"VError >>");

        String message = null;

        if (pd != null)
            pd.dismiss();

        // Network errors get the connectivity message; the other Volley types get the generic
        // failure text with the type name added, and the result is both shown and logged.
        if (error instanceof NetworkError) {
            message = "Sorry, no internet connectivity.";
        } else if (error instanceof ServerError) {
            message = "Failed to create clip.Please try later." + " " + " server error ";
        } else if (error instanceof AuthFailureError) {
            message = "Failed to create clip.Please try later." + " " + " AuthFailureError ";
        } else if (error instanceof ParseError) {
            message = "Failed to create clip.Please try later." + " " + " ParseError ";
        } else if (error instanceof NoConnectionError) {
            message = "Failed to create clip.Please try later." + " " + " NoConnectionError ";
        } else if (error instanceof TimeoutError) {
            message = "Failed to create clip.Please try later." + " " + " TimeoutError ";
        } else {
            message = "Failed to create clip.Please try later.";
        }

        showShortToast(message);

        RWViewerLog.d(TAG,message);
    }

    public void showShortToast(String message) {
        toast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    // DISMISS PROGRESSDIALOG
    private void dismissProgressDialog() {

        if (pd != null && pd.isShowing())
            pd.dismiss();
    }

    // ON DESTROY

    @Override
    protected void onDestroy() {

        // Dismissing before super keeps a showing dialog from outliving the destroyed activity's
        // window.
        dismissProgressDialog();

        super.onDestroy();
    }

}
