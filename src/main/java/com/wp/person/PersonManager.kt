/*
 * Opens the given PersonalInfoActivity subclass, which supplies the rows.
 */
package com.wp.person

import android.content.Context
import android.content.Intent

object PersonManager {
    fun toPerson(context: Context, activityClass: Class<out PersonalInfoActivity>) = context.startActivity(Intent(context, activityClass))
}
