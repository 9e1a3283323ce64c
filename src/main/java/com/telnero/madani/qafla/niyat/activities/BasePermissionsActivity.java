/*
 * Base activity for runtime permissions. It requests either the accounts permission or the storage
 * read/write pair. When the permission is already granted it calls the subclass's
 * onPermissionSuccess at once; otherwise it does so from the result callback. A refused storage
 * request finishes the activity.
 */
package com.telnero.madani.qafla.niyat.activities;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public abstract class BasePermissionsActivity extends AppCompatActivity{
    private static final int REQUEST_PERMISSION_CODE = 1;




    /**
     * Holds the same value as REQUEST_PERMISSION_CODE, so the result callback handles both the
     * accounts and the storage requests under a single case.
     */
    private final int ACCOUNT_PERMISSION_CODE = 1;
    abstract void onPermissionSuccess();


    /**
     * Returns true after calling onPermissionSuccess when the permission is already granted.
     * Otherwise it starts the request and returns false, and the answer arrives in
     * onRequestPermissionsResult. Both branches make the same request whether or not a rationale
     * is due.
     */
    protected boolean getAccountsPermissions() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.GET_ACCOUNTS)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.GET_ACCOUNTS},
                        ACCOUNT_PERMISSION_CODE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.GET_ACCOUNTS},
                        ACCOUNT_PERMISSION_CODE);
            }
            return false;
        } else {
            onPermissionSuccess();
        }
        return true;
    }

    public void requestPermission() {
        if (!checkPermission(this)) {
            // Asks for both storage permissions in one request; the answer comes back under
            // REQUEST_PERMISSION_CODE.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        } else {
            onPermissionSuccess();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_CODE: {

                // Only the first result is checked, so for the storage pair the read permission
                // decides the outcome. An empty array, from a cancelled request, counts as a
                // refusal and finishes the activity.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionSuccess();
                } else {
                    finish();
                }
            }
            break;
        }
    }

    public boolean checkPermission(Context context) {
        int readPermissionResult = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermissionResult = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Returns true only if both read and write are granted.
        return readPermissionResult == PackageManager.PERMISSION_GRANTED &&
                writePermissionResult == PackageManager.PERMISSION_GRANTED;
    }
}
