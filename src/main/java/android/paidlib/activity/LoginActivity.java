/*
 * Acts as a pass-through. It opens the login activity class set on the library singleton with
 * request code 2 and turns that result into its own. A failed or empty result gives
 * RESULT_CANCELED and a toast. A non-empty user_token extra logs into the viewer library, is
 * stored as the session key and is returned as userToken. Any other result is read as a
 * UserIdentity parcel, whose provider and access token go to DoEpaperLogin.
 */
package android.paidlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.user.UserIdentity;

import app.storage.SessionStore;

import com.android.viewerlib.Viewerlib;

public class LoginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent loginIntent = new Intent(this, ReadwhereLibrary.getInstance().mLoginClass);
        // The login screen starts at once from onCreate; this activity sets no layout of its own.
        startActivityForResult(loginIntent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode != RESULT_OK || data == null) {
                Toast.makeText(this, "Unable to login.", Toast.LENGTH_SHORT).show();
                Intent returnIntent = new Intent();
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            } else if (data.hasExtra("user_token") && data.getExtras().getString("user_token") != null && !data.getExtras().getString("user_token").isEmpty()) {
                String userToken = data.getStringExtra("user_token");
                Log.d("arl: paidlib: LoginA:", " onSuccessfullLogin() userToken received");
                if (userToken != null && !TextUtils.isEmpty(userToken)) {
                    Viewerlib.getInstance().dologin(this, userToken);
                    SessionStore.saveSessionKey(this, userToken);
                }
                Intent returnIntent = new Intent();
                // The caller receives the token under userToken, not under the user_token key it
                // arrived with.
                returnIntent.putExtra("userToken", userToken);
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                UserIdentity user = data.getExtras().getParcelable("_user_identity");
                String provider = user.getProvider();
                Log.d("arl: paidlib: LoginA:", " onActivityResult() access_token received");
                ReadwhereLibrary.getInstance().DoEpaperLogin(provider, user.getAccess_token());
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }
}
