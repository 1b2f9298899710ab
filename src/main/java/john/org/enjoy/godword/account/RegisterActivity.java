/*
 * Collects a username, a password and a repeated password, checks them on the UI thread, and sends
 * the pair to the web service on a background task. A progress dialog covers the call. On success
 * the returned id and the name are stored in the user and preferences singletons, then
 * BookIntroduceActivity opens and this screen finishes; on failure the service's error text is
 * shown.
 */
package john.org.enjoy.godword.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import john.org.enjoy.godword.BaseActivity;
import john.org.enjoy.godword.R;
import john.org.enjoy.godword.singleton.SPSingleton;
import john.org.enjoy.godword.singleton.UserSingleton;
import john.org.enjoy.godword.task.WebServiceUtil;
import john.org.enjoy.godword.task.WsResult;
import john.org.enjoy.godword.ui.BookIntroduceActivity;
import john.org.enjoy.godword.utils.SPDefine;
import john.org.enjoy.godword.utils.ToastUtil;
import john.org.enjoy.godword.widget.CommProgressDialog;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_password_username_EditText)
    AutoCompleteTextView usernameEditText;
    @BindView(R.id.register_password_password_EditText)
    EditText passwordEditText;
    @BindView(R.id.register_reconfirm_password_EditText)
    EditText confirmPasswordEditText;
    @BindView(R.id.register_password_Button)
    Button registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_layout);
        ButterKnife.bind(this);

        // The listener can only be set after ButterKnife.bind has filled registerButton, otherwise
        // the field is still null.
        registerButton.setOnClickListener(v -> judge());
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty username, then empty
     * password, then mismatched confirmation, each with its own short toast. Only when all three
     * pass does the task start.
     */
    private void judge(){
        if(TextUtils.isEmpty(usernameEditText.getText().toString())){
            ToastUtil.showToastShort("用户名不能为空");
            return;
        }
        if(TextUtils.isEmpty(passwordEditText.getText().toString())){
            ToastUtil.showToastShort("密码不能为空");
            return;
        }
        // TextUtils.equals compares the two texts exactly, so a difference in case or a trailing
        // space counts as a mismatch.
        if(!TextUtils.equals(passwordEditText.getText().toString(), confirmPasswordEditText.getText().toString())){
            ToastUtil.showToastShort("确认密码与密码不一致，请重新输入！");
            return;
        }
        // Parameter order matters: doInBackground reads params[0] as the username and params[1] as
        // the password.
        new RegisterNameAndPasswordAsyncTask().execute(usernameEditText.getText().toString(), passwordEditText.getText().toString());
    }

    /**
     * Runs the network call off the UI thread; wsResult carries the answer from doInBackground to
     * onPostExecute, which runs on the UI thread.
     */
    private class RegisterNameAndPasswordAsyncTask extends AsyncTask<String, Void, Void> {
        private WsResult wsResult = null;
        private CommProgressDialog progressDialog;

        @Override
        protected Void doInBackground(String... params) {
            // The call only happens when at least two parameters arrive, and that outcome is kept
            // in wsResult.
            if (params != null && params.length > 1)
                wsResult = WebServiceUtil.getEnjoyLogin(params[0], params[1]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            // The dialog is built and shown on the UI thread before doInBackground starts, and it
            // is dismissed at the end of onPostExecute.
            progressDialog = new CommProgressDialog.Builder(RegisterActivity.this)
                    .setTitle("正在登录..")
                    .create();
            progressDialog.show();
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // On success the service's numeric id is narrowed with intValue and saved along with
            // the name the user typed, which is read again from the field at this point.
            if (wsResult.getResult()) {
                UserSingleton.get().setHRID(wsResult.getID().intValue());
                UserSingleton.get().setHRName(usernameEditText.getText().toString());
                SPSingleton.get().putString(SPDefine.SP_login_user_name, usernameEditText.getText().toString());

                Intent intent = new Intent(RegisterActivity.this, BookIntroduceActivity.class);
                // The extras tell BookIntroduceActivity that it was reached through name and
                // password entry and which id to use.
                intent.putExtra("Extra_from_name_pwd", true);
                intent.putExtra("Extra_hr_id", wsResult.getID().intValue());
                startActivity(intent);

                // finish removes this screen, so going back from the book screen does not return
                // to registration.
                finish();
            } else {
                ToastUtil.showToastLong(wsResult.getErrorInfo());
            }
            // The dialog is dismissed after both branches, including after finish has been called.
            progressDialog.dismiss();
        }
    }

}
