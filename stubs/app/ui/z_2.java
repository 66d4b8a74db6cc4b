// Stand-in for AppCompat's DropDownListView (R8 name app.ui.z_2): the list a drop-down popup shows.
package app.ui;

import android.content.Context;
import android.widget.ListView;

public class z_2 extends ListView {
    public z_2(Context context) {
        super(context);
    }
}
