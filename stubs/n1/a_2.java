// Stand-in for the PDF viewer's default scroll handle: a plain TextView, never shown by the
// stand-in viewer.
package n1;

import android.content.Context;
import android.widget.TextView;

public class a_2 extends TextView {
    public a_2(Context context) {
        super(context);
    }
}
