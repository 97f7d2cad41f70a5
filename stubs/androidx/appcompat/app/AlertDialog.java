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
        public android.app.AlertDialog a() {
            return new android.app.AlertDialog.Builder(P.a)
                    .setIcon(P.c)
                    .setTitle(P.e)
                    .setMessage(P.g)
                    .setPositiveButton(P.h, P.i)
                    .setNegativeButton(P.j, P.k)
                    .setCancelable(P.l)
                    .create();
        }
    }
}
