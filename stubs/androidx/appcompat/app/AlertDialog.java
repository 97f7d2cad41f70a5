// Stand-in for androidx.appcompat's AlertDialog and its Builder: builds a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** Creates the dialog from the parameters in P. */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setIcon(P.mIconId)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .setCancelable(P.mCancelable)
                    .create();
        }
    }
}
