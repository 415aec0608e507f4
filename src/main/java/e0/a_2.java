package e0;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under the short name some files call.
 */
public class a_2 extends ContextCompat {
    protected a_2() {
    }
}
