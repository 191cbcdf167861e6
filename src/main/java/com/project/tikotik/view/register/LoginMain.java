/*
 * Offers four ways into an account: the email login screen, the registration screen, Facebook
 * login and Google sign-in. Both social flows end on the same path. The account id goes to
 * RegisterPresenter as a social registration, or straight to login once the stored "social_login"
 * flag is set. A successful registration triggers a login. A successful login saves the session
 * through SharedHelper and replaces the task with the language screen or the main screen. initView
 * must run first, because it binds the views, attaches the presenter and registers the Facebook
 * callback that onActivityResult relies on.
 */
package com.project.tikotik.view.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.firebase.client.Firebase;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.project.tikotik.R;
import com.project.tikotik.base.ActivityManager;
import com.project.tikotik.base.BaseActivity;
import com.project.tikotik.data.SharedHelper;
import com.project.tikotik.data.model.Follow_Pojo;
import com.project.tikotik.data.model.Login_Pojo;
import com.project.tikotik.data.model.Register_Pojo;
import com.project.tikotik.view.activity.MainActivity;
import com.project.tikotik.view.activity.language.LanguageActivity;
import com.project.tikotik.view.login.Login_Activity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginMain extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, RegisterIView
{
    /**
     * Request code for the Google sign-in screen. onActivityResult matches on it to tell that
     * result apart from the Facebook ones.
     */
    public static final int SIGN_IN_CODE = 111;
    @BindView(R.id.email_layout)
    RelativeLayout email_layout;
    @BindView(R.id.facebook_layout)
    RelativeLayout facebook_layout;
    @BindView(R.id.gmail_layout)
    RelativeLayout gmail_layout;
    private CallbackManager mCallbackManager;
    private AccessTokenTracker mAccessTokenTracker;
    private AccessToken mAccessToken;
    private GoogleApiClient googleApiClient;
    private Firebase myFirebaseRef;
    /**
     * socialId holds the id of the last Google or Facebook account. onSuccessRegisterSocial reads
     * it later to build the login request.
     */
    String GoogleEmailID, socialId;
    @BindView(R.id.login_layout)
    LinearLayout login_layout;
    /**
     * The presenter is attached in initView. Each of its calls needs the attached view, because
     * the progress dialog is built from its activity.
     */
    private RegisterPresenter<LoginMain> presenter = new RegisterPresenter<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The presenter is attached before any click listener is set, so every presenter call
        // finds a view.
        presenter.attachView(this);

        fbRegisterCallback();

        // requestEmail makes the sign-in result carry the account email that goes into the
        // registration map.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();
        myFirebaseRef = new Firebase("https://demo-project.firebaseio.example/");
        email_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(LoginMain.this, Login_Activity.class));
            }
        });
        facebook_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login result comes back through onActivityResult and mCallbackManager into
                // the callback registered in fbRegisterCallback.
                LoginManager.getInstance().logInWithReadPermissions(LoginMain.this, Arrays.asList("public_profile", "email"));
            }
        });

        gmail_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                googleApiClient.maybeSignOut();
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                startActivityForResult(signInIntent, SIGN_IN_CODE);

            }
        });

        login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(LoginMain.this,Register_Activity.class));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first. It handles only its own
        // requests, so the Google check below still runs.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SIGN_IN_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    private void handleSignInResult(GoogleSignInResult result) {
        // On failure only a toast is shown and no request is sent.
        if (result.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            String id = googleSignInAccount.getId();
            GoogleEmailID = googleSignInAccount.getEmail();
            String first_name = googleSignInAccount.getDisplayName();
            Log.e("GmailId", id);
            socialId = id;
            // The stored flag chooses between register and login. While it is false, the account
            // is registered. Once onSuccessRegisterSocial has set it, only the social id is sent
            // to login.
            if (!SharedHelper.getBoolKey(LoginMain.this, "social_login", false)) {
                // The login type is always "social_media" and the mobile number is sent empty.
                SocialLogin("social_media", first_name,
                        GoogleEmailID,
                        "", "Google", id);
            } else {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("social_media_id", socialId);
                presenter.postlogin(hashMap);
            }
        } else {
            Toast.makeText(this, "not sign in google account", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the social registration body. For example, a Google account with id 42 gives
     * login_type social_media, social_media_type Google and social_media_id 42, plus device type
     * android and the device token and id read through getFCMKey.
     */
    private void SocialLogin(String login_type, String first_name, String email, String mobile, String social_media_type, String social_media_id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("login_type", login_type);
        hashMap.put("first_name", first_name);
        hashMap.put("email", email);
        hashMap.put("mobile", mobile);
        hashMap.put("social_media_type", social_media_type);
        hashMap.put("social_media_id", social_media_id);
        hashMap.put("device_type", "android");
        hashMap.put("device_token", SharedHelper.getFCMKey(this, "device_token"));
        hashMap.put("device_id", SharedHelper.getFCMKey(this, "device_id"));
        presenter.postregister(hashMap);
    }

    private void fbRegisterCallback() {
        // The callback manager must exist before onActivityResult runs, because that method passes
        // every result to it.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFbData(loginResult);
            }

            @Override
            public void onCancel() {
                Toast.makeText(getApplicationContext(), "Login canceled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // Each new token is stored in the tracker's own mAccessToken field, which hides the
        // activity field of the same name.
        mAccessTokenTracker = new AccessTokenTracker() {
            public AccessToken mAccessToken;

            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                mAccessToken = currentAccessToken;
            }
        };
    }


    private void getFbData(LoginResult loginResult) {
        mAccessToken = AccessToken.getCurrentAccessToken();

        // The callback runs when the Graph API responds. Only id and name are used, and the email
        // argument to SocialLogin is empty.
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {

                try {
                    // getString throws JSONException when id is missing, so no request is sent. A
                    // null object from a failed request ends in the NullPointerException catch
                    // instead.
                    String facebook_id = object.getString("id").toString();
                    String name = object.optString("name").toString();
                    SocialLogin("social_media", name, "", "", "Facebook", facebook_id);

                    // socialId is set after the registration request has started.
                    // onSuccessRegisterSocial reads it only when that response arrives.
                    socialId = facebook_id;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        Bundle parameters = new Bundle();
        // The fields list selects which profile fields the me request returns.
        parameters.putString("fields", "id,name,link,email");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    @Override
    public void onSuccessRegister(Register_Pojo response) {

    }

    @Override
    public void onSuccessRegisterSocial(Follow_Pojo response) {
        // Sets the flag first, so later Google sign-ins go straight to login. Then logs in with
        // the same social id and the device fields.
        SharedHelper.putKey(this, "social_login", true);
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put("social_media_id",socialId);
        hashMap.put("device_type",  "android");
        hashMap.put("device_token", SharedHelper.getFCMKey(this,"device_token"));
        hashMap.put("device_id", SharedHelper.getFCMKey(this,"device_id"));
        presenter.postlogin(hashMap);
    }

    @Override
    public void onSuccessLogin(Login_Pojo response) {
        // The token is stored with its scheme already prefixed; for example, token abc is saved as
        // "Bearer abc".
        SharedHelper.putKey(this, "access_token", "Bearer " + response.getToken());
        SharedHelper.putKey(this, "first_name", response.getFirstName());
        SharedHelper.putKey(this, "last_name", response.getLastName());
        SharedHelper.putKey(this, "user_id", Integer.valueOf(response.getId()));
        SharedHelper.putKey(this, "logged_in", true);

        // The stored "newUser" flag picks the destination: true opens language selection,
        // otherwise the main screen opens.
        if(SharedHelper.getBoolKey(activity(),"newUser",false)){

            // finishAffinity closes this task's activities, so back navigation cannot return to
            // the login screens.
            finishAffinity();
            ActivityManager.redirectToActivityWithoutBundle(LoginMain.this, LanguageActivity.class);
            overridePendingTransition(0,0);
            finish();
        }else{
            finishAffinity();
            ActivityManager.redirectToActivityWithoutBundle(LoginMain.this, MainActivity.class);
            overridePendingTransition(0,0);
            finish();
        }
    }
}
