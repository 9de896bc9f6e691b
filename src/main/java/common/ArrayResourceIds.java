package common;

import com.fenvobex.cbsenotes.R;

/**
 * Array ids, read at run time.
 */
public final class ArrayResourceIds
{
    public static int colors = R.array.colors;
}
