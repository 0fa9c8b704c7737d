// Stand-in for FlycoRoundView's RoundTextView: a plain TextView.
package com.flyco.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class RoundTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
