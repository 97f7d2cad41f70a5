// Stand-in for androidx.appcompat's AlertController: only its dialog parameters (AlertParams), which AlertDialog.Builder builds from.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;

        public AlertParams(Context context) {
            a = context;
        }
    }
}
