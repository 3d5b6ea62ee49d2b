/*
 * Shows a privacy dialog on the activity's framework FragmentManager and passes the user's choice
 * to the listener given to showPrivacyDialog: the positive button calls onAccept and the negative
 * button calls onNotAccept.
 */
package com.dalvifen.touping.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.dalvifen.touping.R;

public class PrivacyDialogFragment extends DialogFragment {
    private PrivacyReadStateListener mListener;

    public interface PrivacyReadStateListener {
        void onNotAccept();

        void onAccept();
    }

    public static void showPrivacyDialog(Activity activity, PrivacyReadStateListener listener) {
        PrivacyDialogFragment fragment = new PrivacyDialogFragment();
        // The listener is set on the field directly and is not put in the fragment's arguments.
        fragment.mListener = listener;
        // Back presses and taps outside the dialog are blocked, so it closes only through one of
        // the two buttons, and each button reaches the listener.
        fragment.setCancelable(false);
        fragment.show(activity.getFragmentManager(), "privacy");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_text)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> mListener.onAccept())
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> mListener.onNotAccept())
                .create();
    }
}
