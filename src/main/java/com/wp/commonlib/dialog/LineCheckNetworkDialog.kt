/*
 * Callback for a chosen API line; as a fun interface, it accepts a lambda.
 */
package com.wp.commonlib.dialog

import com.wp.commonlib.resp.ChooseApiEntity

class LineCheckNetworkDialog {
    fun interface OnChooseNetListener {
        fun onChooseNet(entity: ChooseApiEntity)
    }
}
