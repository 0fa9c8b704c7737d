/*
 * Has one value, App, which PersonalInfoActivity prints as a row's type.
 */
package com.wp.commonlib.enums

enum class PersonEnum {
    App
}
