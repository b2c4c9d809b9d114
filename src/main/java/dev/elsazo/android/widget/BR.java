/*
 * Holds the id that ViewMessageBindingImpl.setVariable matches to accept a MessageView.
 */
package dev.elsazo.android.widget;

public class BR {

    public static final int messageView = 2;

}
