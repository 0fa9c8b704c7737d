/*
 * Overrides appList so the inherited personal-info screen gets a one-item list, rebuilt on every
 * read, that holds a single PersonEnum.App entry.
 */
package com.ixreno.app.ixreno

import com.wp.commonlib.enums.PersonEnum
import com.wp.person.PersonChild
import com.wp.person.PersonalInfoActivity

class YoukuPersonInfoActivity: PersonalInfoActivity() {
    override val appList: List<PersonChild>
        get() {
            val list = ArrayList<PersonChild>()
            list.add(
                PersonChild(PersonEnum.App, "设置", "手机应用列表",
                "用户自定义需要解锁的应用")
            )
            return list
        }
}
