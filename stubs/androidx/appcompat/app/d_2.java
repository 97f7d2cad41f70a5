// Stand-in for androidx.appcompat's AlertDialog (d_2) and its Builder (a_2): builds a framework AlertDialog.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class d_2 {

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** Creates the dialog from the parameters in a. */
        public AlertDialog a() {
            return new AlertDialog.Builder(a.a)
                    .setIcon(a.c)
                    .setTitle(a.e)
                    .setMessage(a.g)
                    .setPositiveButton(a.h, a.i)
                    .setNegativeButton(a.j, a.k)
                    .setCancelable(a.l)
                    .create();
        }
    }
}
