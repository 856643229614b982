/*
 * Base for a search bar layout with no bindable variables; the constructor accepts six views but
 * stores none of them, so they are reachable only through the root view.
 */
package com.brineto.vedioshop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView searchIcon, android.widget.TextView searchHint, android.widget.Button searchButton, android.widget.EditText searchInput, android.widget.TextView view0) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
