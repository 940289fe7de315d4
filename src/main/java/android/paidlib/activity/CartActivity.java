/*
 * Shows the signed-in user's cart as a list with a price footer, and leads on to login, checkout
 * or back to shopping. onCreate sends a user with no session key to LoginActivity under request
 * code 1; otherwise it starts a CartSyncTask. onActivityResult starts the same load after a
 * successful login, or closes the screen on cancel. Loaded data arrives in onCartCountLoaded,
 * which fills the list and footer or falls back to onErrorCode's empty message. onLoadingFinish
 * reopens the activity, and onPause starts another sync while a session and a network are present.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import androidx.appcompat.widget.Toolbar;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import app.library.CartSyncTask;
import app.shelf.CartBaseActivity;
import app.shelf2.CartAdapter;
import app.viewer.AppConfig;
import app.model.CartResponse;
import app.storage.SessionStore;

public class CartActivity extends CartBaseActivity implements View.OnClickListener
 {
    /**
     * Both fields point at this instance and serve as its context and click listener.
     */
    public CartActivity activity;
    public CartActivity activityCopy;

    public CircularProgressView progressView;
    public MyTextView noDataText;
    public ListView itemList;
    public LinearLayout cartDataLayout, footer;
    public CartResponse cartData;
    public ArrayList cartItems;
    public TextView totalPrice;
    public Button shoppingButton,checkoutButton;

    public String  itemId, cartId, itemTitle,productId;
    public CartSyncTask cartLoader;
    public ProgressDialog progressDialog;
    public Toolbar toolbar3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart);

        setToolbarTitle("Cart");

        toolbar3 = findViewById(R.id.toolbar);

        activity=this;
        activityCopy=this;


        noDataText = findViewById(R.id.no_data_text);

        progressView = findViewById(R.id.progress_view);
        itemList=findViewById(R.id.lv_itemList);
        cartDataLayout=findViewById(R.id.ll_cart_data);
        footer=findViewById(R.id.ll_cart_footer);
        totalPrice=findViewById(R.id.tv_total_price);
        shoppingButton=findViewById(R.id.btn_shopping);
        checkoutButton=findViewById(R.id.btn_checkout);


        // Only dismissed in this class, in the load callbacks, if it is showing.
        progressDialog =new ProgressDialog(activity);

        shoppingButton.setOnClickListener(activityCopy);
        checkoutButton.setOnClickListener(activityCopy);

        // A missing session key means no signed-in user; the login result is handled in
        // onActivityResult under request code 1.
        if(SessionStore.getSessionKey(activity)==null){
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivityForResult(loginIntent,1);
        }else{
            cartLoader=new CartSyncTask(this);
            cartLoader.load();
        }



    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onCartCountLoaded(CartResponse cartData) {

        if(progressView!=null)
            progressView.setVisibility(View.GONE);

        if(progressDialog!=null&&progressDialog.isShowing())
        {
            progressDialog.dismiss();
            // Nulled so that later callbacks skip the dismiss.
            progressDialog=null;
        }

        this.cartData=cartData;
        super.onCartCountLoaded(cartData);

        if(this.cartData==null){
            // Code 0 takes onErrorCode's non-1001 path, which shows "No items in cart".
            onErrorCode(0);
            return;
        }


        cartDataLayout.setVisibility(View.VISIBLE);
        cartItems=cartData.items;

        if(cartItems==null || cartItems.size()==0){
            onErrorCode(0);
        }else{
            CartAdapter cartAdapter = new CartAdapter(activityCopy, cartItems);
            itemList.setAdapter(cartAdapter);
            itemList.setOnItemClickListener(new CartItemClickListener(this));
            footer.setVisibility(View.VISIBLE);

            // Both totals arrive as strings; Double.parseDouble throws NumberFormatException on a
            // non-numeric value and NullPointerException on null.
            double total=Double.parseDouble(this.cartData.total);
            double grandTotal=Double.parseDouble(this.cartData.grandTotal);

            // When a discount applies, two lines are shown with the first struck through, e.g.
            // total 120 and grandTotal 99.5 give "INR 120.00" struck, then "INR 99.50".
            if(total>grandTotal){

                int strikeThroughPrice=0;
                totalPrice.setText("INR "+String.format("%.2f",total), TextView.BufferType.SPANNABLE);
                // The length of the first line marks where the strike span ends, e.g. "INR 120.00"
                // gives 0 to 10.
                strikeThroughPrice=totalPrice.getText().length();
                totalPrice.setText(totalPrice.getText()+System.getProperty("line.separator")+
                        "INR "+String.format("%.2f",grandTotal));

                // The plain setText above keeps the SPANNABLE buffer type from the earlier call,
                // which is why the text can be cast to Spannable.
                Spannable spannable = (Spannable) totalPrice.getText();
                spannable.setSpan(new StrikethroughSpan(), 0, strikeThroughPrice, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
            }else{
                totalPrice.setText("INR "+String.format("%.2f",total));
            }


        }

           }

    @Override
    public final void onErrorCode(int code) {
        if(code == 1001){
            finish();
        }else{
            if(progressView!=null){
                progressView.setVisibility(View.GONE);
            }

            noDataText.setText("No items in cart");
            noDataText.setVisibility(View.VISIBLE);
        }
        super.onErrorCode(code);
    }

    @Override
    public final void onLoadingStart() {
        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        Toast.makeText(activityCopy,"Unable to delete item",Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoadingFinish() {

        if(progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        finish();

        startActivity(new Intent(activityCopy,CartActivity.class));

        if(Helper.isNetworkAvailable(this)){
            new CartSyncTask(this).load();
        }
    }

    @Override
    public void onClick(View v) {
        // Continue shopping just closes the cart and returns to the previous screen.
        if(v==shoppingButton){
            Helper.AnalyticsEvent("continue-shopping", "clicked", "CartActivity", 0);
            finish();
        }

        if(v==checkoutButton){
            Helper.AnalyticsEvent("place-order", "clicked", "CartActivity", 0);
            // The network is checked before the session, so an offline user sees "No
            // connectivity." whether signed in or not.
            if(!Helper.isNetworkAvailable(activityCopy)){
                Toast.makeText(activityCopy,"No connectivity.",Toast.LENGTH_SHORT).show();
                return;
            }
            // This login is started without a request code, so onActivityResult plays no part when
            // it returns.
            if(SessionStore.getSessionKey(activity) == null){

                Toast.makeText(activityCopy,"Please login to continue.",Toast.LENGTH_SHORT).show();
                Intent intent=new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }else{
                if(!Helper.isNetworkAvailable(activity)){
                    showToast("No Network");
                    return;
                }

                // Checkout replaces the cart screen instead of stacking on top of it.
                startActivity(new Intent(activityCopy, CheckoutActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only the login started in onCreate; RESULT_OK with data and a session now
        // present loads the cart, cancel closes the screen, and any other result leaves it
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if(SessionStore.getSessionKey(activity) != null){
                    cartLoader=new CartSyncTask(this);
                    cartLoader.load();
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    public final void onPause() {

        // Syncs the cart each time the screen leaves the foreground, only with a session key and a
        // network.
        if(SessionStore.getSessionKey(activity)!=null){
            if(Helper.isNetworkAvailable(this)){
                new CartSyncTask(this).load();
            }
        }


        super.onPause();
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {

            // Applies the same icon tint as the other screens, with any failure caught and logged.
            Drawable upArrow = toolbar3.getNavigationIcon();

            if (upArrow != null) {
                upArrow.setColorFilter(Color.parseColor(AppConfig.getInstance().design.toolbarConfig.optString("iconsColor","#FFFFFF")), PorterDuff.Mode.MULTIPLY);
                toolbar3.setNavigationIcon(upArrow);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
