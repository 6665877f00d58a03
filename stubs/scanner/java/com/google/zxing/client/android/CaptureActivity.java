/*
 * Stand-in for the camera QR code scanner, a device that can't be had here: the code is typed
 * into a field, and "Scan" answers RESULT_FIRST_USER with it in the extra "RESULT", which is what
 * the app reads.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity implements View.OnClickListener {

    private EditText edtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        edtCode = new EditText(this);
        edtCode.setId(android.R.id.edit);
        edtCode.setHint("Ticket code");
        layout.addView(edtCode);
        Button btnScan = new Button(this);
        btnScan.setId(android.R.id.button1);
        btnScan.setText("Scan");
        btnScan.setOnClickListener(this);
        layout.addView(btnScan);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_FIRST_USER, new Intent().putExtra("RESULT", edtCode.getText().toString()));
        finish();
    }
}
