/*
 * One row of the personal-info list: type, scene, info and purpose.
 */
package com.wp.person

import com.wp.commonlib.enums.PersonEnum

class PersonChild(val type: PersonEnum, val scene: String, val info: String, val purpose: String)
