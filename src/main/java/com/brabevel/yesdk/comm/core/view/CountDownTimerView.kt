/*
 * A text view subclass that adds no behaviour of its own.
 */
package com.brabevel.yesdk.comm.core.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class CountDownTimerView(context: Context) : AppCompatTextView(context)
