/*
 * Shows the login form, or skips straight to MainActivity when a stored flag says the user is
 * already logged in. Tapping the login button checks both fields and marks each bad field with an
 * error background. LoginAsync runs only when no field failed the checks.
 */
package com.quavevo.togenitapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quavevo.togenitapp.Util.PreferenceManager;
import com.quavevo.togenitapp.Util.Utility;
import com.quavevo.togenitapp.async.LoginAsync;

public class LoginActivity extends Activity implements View.OnClickListener{

	Button btnLogin;
	
	EditText edtEmail;
	EditText edtPassword;
	
	LinearLayout layoutEmail;
	LinearLayout layoutPassword;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.login_view);
		
		setViews();
		
		
		btnLogin = findViewById(R.id.btnLogin);
		btnLogin.setOnClickListener(this);
		
		// The stored login flag is cleared on logout in MainActivity. While it is true, this
		// screen finishes itself so that it stays out of the back stack.
		boolean isAppAlreadyLogin = PreferenceManager.getAppAlreadyLogin(getApplicationContext());
		
		if(isAppAlreadyLogin){

			Intent mainActivity = new Intent(this, MainActivity.class);
			finish();
			startActivity(mainActivity);

		}
	}
	
	private void setViews(){
		
		edtEmail = findViewById(R.id.edtEmail);
		edtPassword = findViewById(R.id.edtPassword);
		
		layoutEmail = findViewById(R.id.layoutEmail);
		layoutPassword = findViewById(R.id.layoutPassword);
		
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btnLogin:
			
			// Counts the fields that failed; any count above zero blocks the request. For example,
			// an empty email with a filled password gives a count of 1, a red email box and no
			// login.
			int errorMsgCount = 0;
			
			Log.v("TTT", "Email..."+Utility.isEmailValid(edtEmail.getText().toString()));
			
			// The empty check and the format check set the same error background, so the user
			// cannot tell which one failed.
			if(edtEmail.getText().toString().equals("")){
				
				layoutEmail.setBackgroundResource(R.drawable.loginview_textview_error_back);
				errorMsgCount ++;
				
			}else if(!Utility.isEmailValid(edtEmail.getText().toString())){
				
				layoutEmail.setBackgroundResource(R.drawable.loginview_textview_error_back);
				errorMsgCount ++;
				
			}else{
				
				// A field that now passes gets its normal background back, which clears an error
				// left by an earlier attempt.
				layoutEmail.setBackgroundResource(R.drawable.loginview_textview_back);

			}
			
			if(edtPassword.getText().toString().equals("")){
				
				layoutPassword.setBackgroundResource(R.drawable.loginview_textview_error_back);
				errorMsgCount ++;
				
			}else{
				
				layoutPassword.setBackgroundResource(R.drawable.loginview_textview_back);

			}
			
			if(errorMsgCount == 0){
				
				// The task receives the raw field text and this activity.
				new LoginAsync(edtEmail.getText().toString(), edtPassword.getText().toString(), this).execute();
			}
			
			break;

		default:
			break;
		}
		
	}
	
	
}
